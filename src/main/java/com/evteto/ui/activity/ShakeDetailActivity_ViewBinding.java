/*
 * Binds the shake detail screen's views to fields on a ShakeDetailActivity and routes taps on
 * seven buttons to that activity's click handlers. The constructor looks up each view by resource
 * id in the given source view, writes it into the activity's fields, and attaches a debouncing
 * click listener to each button. unbind() reverses this: it nulls every activity field, detaches
 * each listener, and then clears the target. A second call to unbind() throws. Until unbind()
 * runs, the binding holds the activity and each button holds a listener that captures it.
 */
package com.evteto.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evteto.R;

/**
 * The type parameter lets subclasses of ShakeDetailActivity reuse this binding, because only
 * fields and handler methods declared on ShakeDetailActivity are touched.
 */
public class ShakeDetailActivity_ViewBinding<T extends ShakeDetailActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() reads null as "already cleared".
     */
    protected T target;

    /**
     * Each view that gets a click listener is kept here as well as on the target, so unbind() can
     * detach its listener. Four of these buttons have no field on the activity at all.
     */
    private View btnSeeMoreView;
    private View btnMoreCountView;
    private View btnNotifyView;
    private View btnPrizeUserListView;
    private View btnBusinessView;
    private View btnSeeMoreRewardIntroductionView;
    private View btnSeeMoreRuleView;

    /**
     * Must run on the UI thread. Each lookup throws if the id is missing from source, and the
     * quoted description names the field or method in that error, so the layout must contain every
     * id used here.
     */
    @UiThread
    public ShakeDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.imgBusiness = Utils.findRequiredViewAsType(source, R.id.img_business, "field 'imgBusiness'", ImageView.class);
        target.tvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'tvBusinessName'", TextView.class);
        target.tvBusinessSummary = Utils.findRequiredViewAsType(source, R.id.tv_business_summary, "field 'tvBusinessSummary'", TextView.class);
        target.tvTimeRange = Utils.findRequiredViewAsType(source, R.id.tv_time_range, "field 'tvTimeRange'", TextView.class);
        target.tvRewardIntroductionSummary = Utils.findRequiredViewAsType(source, R.id.tv_reward_introduction_summary, "field 'tvRewardIntroductionSummary'", TextView.class);
        target.tvRewardIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_reward_introduction, "field 'tvRewardIntroduction'", TextView.class);
        target.tvRuleSummary = Utils.findRequiredViewAsType(source, R.id.tv_rule_summary, "field 'tvRuleSummary'", TextView.class);
        target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
        target.sclBottomSheet = Utils.findRequiredViewAsType(source, R.id.scl_bottom_sheet, "field 'sclBottomSheet'", NestedScrollView.class);

        // This button is both a field and a click source, so the same view is stored on the target
        // and kept locally for unbind().
        View view = Utils.findRequiredView(source, R.id.btn_see_more, "field 'btnSeeMore' and method 'onBtnSeeMoreClick'");
        target.btnSeeMore = view;
        btnSeeMoreView = view;
        // The debouncing listener drops further clicks until the main thread re-enables it, so a
        // rapid double tap calls the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBtnSeeMoreClick();
            }
        });

        target.imgState = Utils.findRequiredViewAsType(source, R.id.img_state, "field 'imgState'", ImageView.class);
        // Looked up without a type check, so the activity sees this icon only as a plain View.
        target.iconShakeLoading = Utils.findRequiredView(source, R.id.icon_shake_loading, "field 'iconShakeLoading'");
        target.iconShakeFirst = Utils.findRequiredView(source, R.id.icon_shake_first, "field 'iconShakeFirst'");
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvShakeCount = Utils.findRequiredViewAsType(source, R.id.tv_shake_count, "field 'tvShakeCount'", TextView.class);

        view = Utils.findRequiredView(source, R.id.btn_more_count, "field 'btnMoreCount' and method 'onBtnMoreCountClick'");
        target.btnMoreCount = view;
        btnMoreCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBtnMoreCountClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_notify, "field 'btnNotify' and method 'onBtnNotifyClick'");
        target.btnNotify = view;
        btnNotifyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBtnNotifyClick();
            }
        });
        target.layoutLastPrizeUser = Utils.findRequiredViewAsType(source, R.id.layout_last_prize_user, "field 'layoutLastPrizeUser'", ViewGroup.class);
        target.imgLastPrizeUserAvatar = Utils.findRequiredViewAsType(source, R.id.img_last_prize_user_avatar, "field 'imgLastPrizeUserAvatar'", ImageView.class);
        target.tvLastPrizeUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_last_prize_user_info, "field 'tvLastPrizeUserInfo'", TextView.class);

        // Bound only for its click method; the activity never receives this view as a field.
        view = Utils.findRequiredView(source, R.id.btn_prize_user_list, "method 'onBtnPrizeUserListClick'");
        btnPrizeUserListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBtnPrizeUserListClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_business, "method 'onBtnBusinessClick'");
        btnBusinessView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBtnBusinessClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_see_more_reward_introduction, "method 'onBtnSeeMoreRewardIntroductionClick'");
        btnSeeMoreRewardIntroductionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBtnSeeMoreRewardIntroductionClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_see_more_rule, "method 'onBtnSeeMoreRuleClick'");
        btnSeeMoreRuleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBtnSeeMoreRuleClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the null check and the field clearing below work on one value.
        T target = this.target;
        // A second unbind() call lands here, because the last step of the first call sets target
        // to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the activity's view fields drops its references to the old view hierarchy.
        target.imgGoods = null;
        target.tvName = null;
        target.tvPrice = null;
        target.tvCount = null;
        target.imgBusiness = null;
        target.tvBusinessName = null;
        target.tvBusinessSummary = null;
        target.tvTimeRange = null;
        target.tvRewardIntroductionSummary = null;
        target.tvRewardIntroduction = null;
        target.tvRuleSummary = null;
        target.tvRule = null;
        target.sclBottomSheet = null;
        target.btnSeeMore = null;
        target.imgState = null;
        target.iconShakeLoading = null;
        target.iconShakeFirst = null;
        target.tvState = null;
        target.tvShakeCount = null;
        target.btnMoreCount = null;
        target.btnNotify = null;
        target.layoutLastPrizeUser = null;
        target.imgLastPrizeUserAvatar = null;
        target.tvLastPrizeUserInfo = null;

        // Each listener is removed before the reference is dropped. The anonymous listeners
        // capture target, so a view that outlived the binding would otherwise still call into the
        // activity.
        btnSeeMoreView.setOnClickListener(null);
        btnSeeMoreView = null;
        btnMoreCountView.setOnClickListener(null);
        btnMoreCountView = null;
        btnNotifyView.setOnClickListener(null);
        btnNotifyView = null;
        btnPrizeUserListView.setOnClickListener(null);
        btnPrizeUserListView = null;
        btnBusinessView.setOnClickListener(null);
        btnBusinessView = null;
        btnSeeMoreRewardIntroductionView.setOnClickListener(null);
        btnSeeMoreRewardIntroductionView = null;
        btnSeeMoreRuleView.setOnClickListener(null);
        btnSeeMoreRuleView = null;

        // Marks the binding as cleared; this is the state the guard at the top checks.
        this.target = null;
    }
}
