/*
 * Binds the four profile views of MainMeFragment and attaches debounced click listeners to its
 * seven buttons, each forwarding to the matching handler. The button views are kept in fields so
 * unbind can detach the listeners. unbind also nulls the fragment's view fields and then the
 * target, and a second call throws. Every lookup happens in the constructor, so a layout missing
 * any of these ids fails at bind time instead of on first click.
 */
package com.evteto.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evteto.R;

public class MainMeFragment_ViewBinding<T extends MainMeFragment> implements Unbinder {
  protected T target;

  private View btnMyInfoView;

  private View btnMyPrizeView;

  private View btnMyCreateView;

  private View btnMySignView;

  private View btnMyShareView;

  private View btnShareToFriendView;

  private View btnAboutView;

  @UiThread
  public MainMeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also checks the view's class, so img_avatar must be an ImageView and
    // the three text ids TextViews.
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvPromoCode = Utils.findRequiredViewAsType(source, R.id.tv_promo_code, "field 'tvPromoCode'", TextView.class);
    // The message string names the handler, so a missing button points at the method that needed
    // it.
    view = Utils.findRequiredView(source, R.id.btn_my_info, "method 'onBtnMyInfoClick'");
    btnMyInfoView = view;
    // Repeat clicks in the same frame are dropped, so a double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnMyInfoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_prize, "method 'onBtnMyPrizeClick'");
    btnMyPrizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnMyPrizeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_create, "method 'onBtnMyCreateClick'");
    btnMyCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnMyCreateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_sign, "method 'onBtnMySignClick'");
    btnMySignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnMySignClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_share, "method 'onBtnMyShareClick'");
    btnMyShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnMyShareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_to_friend, "method 'onBtnShareToFriendClick'");
    btnShareToFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnShareToFriendClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_about, "method 'onBtnAboutClick'");
    btnAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnAboutClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared through it while this.target is nulled last.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's fields stops it holding views of a discarded layout.
    target.imgAvatar = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvPromoCode = null;

    // Each listener is removed before the reference is dropped, so the buttons no longer call into
    // the fragment.
    btnMyInfoView.setOnClickListener(null);
    btnMyInfoView = null;
    btnMyPrizeView.setOnClickListener(null);
    btnMyPrizeView = null;
    btnMyCreateView.setOnClickListener(null);
    btnMyCreateView = null;
    btnMySignView.setOnClickListener(null);
    btnMySignView = null;
    btnMyShareView.setOnClickListener(null);
    btnMyShareView = null;
    btnShareToFriendView.setOnClickListener(null);
    btnShareToFriendView = null;
    btnAboutView.setOnClickListener(null);
    btnAboutView = null;

    // Clearing target last makes the check above reject any further unbind call.
    this.target = null;
  }
}
