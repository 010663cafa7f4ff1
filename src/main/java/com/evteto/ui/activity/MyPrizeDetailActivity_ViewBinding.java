/*
 * Wires MyPrizeDetailActivity's view fields and three click handlers to views found under a source
 * view, and takes them apart again in unbind. The constructor looks up each required view by
 * resource id and assigns it to the matching field on the target. It then gives each button a
 * DebouncingOnClickListener that forwards to the target's handler method. The button views are
 * also kept in private fields so unbind can clear their listeners. unbind is meant to run once
 * after construction; a second call throws because target is already null.
 */
package com.evteto.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evteto.R;

public class MyPrizeDetailActivity_ViewBinding<T extends MyPrizeDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener; the activity has no field for this button.
   */
  private View btnGoodsCodeView;

  private View btnBusinessView;

  private View btnSeeMoreRuleView;

  @UiThread
  public MyPrizeDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is absent or the view has
    // another type, so the layout must contain every id used here.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvGoodsGode = Utils.findRequiredViewAsType(source, R.id.tv_goods_code, "field 'tvGoodsGode'", TextView.class);
    target.imgBusiness = Utils.findRequiredViewAsType(source, R.id.img_business, "field 'imgBusiness'", ImageView.class);
    target.tvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'tvBusinessName'", TextView.class);
    target.tvBusinessSummary = Utils.findRequiredViewAsType(source, R.id.tv_business_summary, "field 'tvBusinessSummary'", TextView.class);
    target.tvReceiveTimeRange = Utils.findRequiredViewAsType(source, R.id.tv_receive_time_range, "field 'tvReceiveTimeRange'", TextView.class);
    target.tvReceivePlace = Utils.findRequiredViewAsType(source, R.id.tv_receive_place, "field 'tvReceivePlace'", TextView.class);
    target.tvRuleSummary = Utils.findRequiredViewAsType(source, R.id.tv_rule_summary, "field 'tvRuleSummary'", TextView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    // The button is looked up without a cast because only its click listener is needed; the quoted
    // text names the handler in any error message.
    View view = Utils.findRequiredView(source, R.id.btn_goods_code, "method 'onBtnGoodsCodeClick'");
    btnGoodsCodeView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the previous one has been
    // handled, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnGoodsCodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_business, "method 'onBtnBusinessClick'");
    btnBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnBusinessClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_see_more_rule, "method 'onBtnSeeMoreRuleClick'");
    btnSeeMoreRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSeeMoreRuleClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null check makes a second unbind fail at once instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refreshLayout = null;
    target.imgGoods = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvGoodsGode = null;
    target.imgBusiness = null;
    target.tvBusinessName = null;
    target.tvBusinessSummary = null;
    target.tvReceiveTimeRange = null;
    target.tvReceivePlace = null;
    target.tvRuleSummary = null;
    target.tvRule = null;

    // The listeners are removed because each one holds the final target, and leaving them would
    // keep the activity reachable from its views.
    btnGoodsCodeView.setOnClickListener(null);
    btnGoodsCodeView = null;
    btnBusinessView.setOnClickListener(null);
    btnBusinessView = null;
    btnSeeMoreRuleView.setOnClickListener(null);
    btnSeeMoreRuleView = null;

    // target is cleared last, which marks this binding as spent for the check at the top.
    this.target = null;
  }
}
