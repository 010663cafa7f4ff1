/*
 * Shows one shake-to-win prize event. It decodes the Goods and ShakeInfo that start() packed as
 * JSON extras, fills the prize, business, time, introduction and rule views, and derives the
 * status area from the clock, the event window, the stock and the remaining shake count. While the
 * activity is resumed it listens to the accelerometer. A strong enough reading, allowed by
 * canShake(), asks the presenter to start a shake, and the IShakeDetailView callbacks then play
 * sounds, animate and open a result dialog. The shakeLooping flag blocks new shakes from
 * onShakeStart until the dialog reports back through onShakeDialogClose or an error arrives, and
 * that dialog hands back the updated ShakeInfo.
 */
package com.evteto.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evteto.R;
import com.evteto.model.entity.shake.Goods;
import com.evteto.model.entity.shake.PrizeUser;
import com.evteto.model.entity.shake.ShakeInfo;
import com.evteto.model.util.EntityUtils;
import com.evteto.presenter.contract.IShakeDetailPresenter;
import com.evteto.presenter.implement.ShakeDetailPresenter;
import com.evteto.ui.base.AppBarActivity;
import com.evteto.ui.dialog.ProgressDialog;
import com.evteto.ui.dialog.ShakeResultNormalDialog;
import com.evteto.ui.dialog.ShakeResultPrizeDialog;
import com.evteto.ui.util.ActivityUtils;
import com.evteto.ui.util.GlideUtils;
import com.evteto.ui.util.ToastUtils;
import com.evteto.ui.view.IShakeDetailView;
import com.evteto.ui.view.IShakeDialogActionView;
import com.evteto.util.FormatUtils;
import com.evteto.util.HandlerUtils;

import java.io.IOException;

import org.joda.time.DateTime;

/**
 * 摇奖详情界面
 */

public class ShakeDetailActivity extends AppBarActivity implements IShakeDetailView, IShakeDialogActionView, SensorEventListener {

    @BindView(R.id.img_goods)
    protected ImageView imgGoods;

    @BindView(R.id.tv_name)
    protected TextView tvName;

    @BindView(R.id.tv_price)
    protected TextView tvPrice;

    @BindView(R.id.tv_count)
    protected TextView tvCount;

    @BindView(R.id.img_business)
    protected ImageView imgBusiness;

    @BindView(R.id.tv_business_name)
    protected TextView tvBusinessName;

    @BindView(R.id.tv_business_summary)
    protected TextView tvBusinessSummary;

    @BindView(R.id.tv_time_range)
    protected TextView tvTimeRange;

    @BindView(R.id.tv_reward_introduction_summary)
    protected TextView tvRewardIntroductionSummary;

    @BindView(R.id.tv_reward_introduction)
    protected TextView tvRewardIntroduction;

    @BindView(R.id.tv_rule_summary)
    protected TextView tvRuleSummary;

    @BindView(R.id.tv_rule)
    protected TextView tvRule;

    @BindView(R.id.img_state)
    protected ImageView imgState;

    @BindView(R.id.tv_state)
    protected TextView tvState;

    @BindView(R.id.tv_shake_count)
    protected TextView tvShakeCount;

    @BindView(R.id.btn_notify)
    protected View btnNotify;

    @BindView(R.id.btn_more_count)
    protected View btnMoreCount;

    @BindView(R.id.btn_see_more)
    protected View btnSeeMore;

    @BindView(R.id.scl_bottom_sheet)
    protected NestedScrollView sclBottomSheet;

    @BindView(R.id.icon_shake_first)
    protected View iconShakeFirst;

    @BindView(R.id.icon_shake_loading)
    protected View iconShakeLoading;

    @BindView(R.id.layout_last_prize_user)
    protected ViewGroup layoutLastPrizeUser;

    @BindView(R.id.img_last_prize_user_avatar)
    protected ImageView imgLastPrizeUserAvatar;

    @BindView(R.id.tv_last_prize_user_info)
    protected TextView tvLastPrizeUserInfo;

    /**
     * Keys shared by start() and onCreate; the values are JSON strings written and read with
     * EntityUtils.gson.
     */
    private static final String EXTRA_GOODS = "goods";
    private static final String EXTRA_SHAKE_INFO = "shakeInfo";

    /**
     * Built in onCreate from sclBottomSheet; its state also gates shaking in canShake() and the
     * back key in onBackPressed().
     */
    private BottomSheetBehavior bottomSheetBehavior;
    private IShakeDetailPresenter shakeDetailPresenter;

    private SensorManager sensorManager;

    /**
     * All three players are prepared synchronously in onCreate and released in onDestroy, so they
     * are non-null for the whole life of the activity.
     */
    private MediaPlayer soundShakeStart;
    private MediaPlayer soundShakeMatch;
    private MediaPlayer soundShakeNomatch;

    private ProgressDialog progressDialog;

    /**
     * True from onShakeStart until onShakeFinishWithError or onShakeDialogClose; while true
     * canShake() refuses, so further accelerometer peaks during one shake send no new requests.
     */
    private boolean shakeLooping = false;

    /**
     * Decoded once in onCreate; goods is not reassigned afterwards, while shakeInfo is replaced by
     * onShakeDialogClose with the dialog's updated copy.
     */
    private Goods goods;
    private ShakeInfo shakeInfo;

    /**
     * 启动摇奖详情界面
     * @param activity
     * @param goods
     * @param shakeInfo
     */

    public static void start(@NonNull Activity activity, @NonNull Goods goods, @NonNull ShakeInfo shakeInfo) {
        // Both entities travel as JSON strings, and onCreate decodes them with the same Gson
        // instance and keys.
        Intent intent = new Intent(activity, ShakeDetailActivity.class);
        intent.putExtra(EXTRA_GOODS, EntityUtils.gson.toJson(goods));
        intent.putExtra(EXTRA_SHAKE_INFO, EntityUtils.gson.toJson(shakeInfo));
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shake_detail);
        ButterKnife.bind(this);

        // The activity must be launched through start(): goods is dereferenced straight away, so
        // both extras have to be present and valid JSON.
        goods = EntityUtils.gson.fromJson(getIntent().getStringExtra(EXTRA_GOODS), Goods.class);
        shakeInfo = EntityUtils.gson.fromJson(getIntent().getStringExtra(EXTRA_SHAKE_INFO),
                ShakeInfo.class);

        setTitle(goods.getName());


        // 摇奖状态相关的 UI
        updateShakeViews();

        // 奖品信息
        GlideUtils.load(this, goods.getThumbnail())
                .placeholder(R.drawable.image_placeholder)
                .into(imgGoods);
        tvName.setText(goods.getName());
        // Two decimal places, e.g. a price of 12.5 shows as 价值：12.50元.
        tvPrice.setText("价值：" + String.format("%.02f", goods.getPrice()) + "元");
        // Winners are derived as num minus stock, so num 10 and stock 7 shows 共10份 | 3人已中奖.
        tvCount.setText("共" + goods.getNum() + "份 | " + (goods.getNum() - goods.getStock()) + "人已中奖");

        // 商家信息
        GlideUtils.load(this, goods.getBusiness().getImage())
                .placeholder(R.drawable.image_placeholder)
                .into(imgBusiness);
        tvBusinessName.setText(goods.getBusiness().getName());
        tvBusinessSummary.setText("主营范围：" + goods.getBusiness().getDesc());

        // 活动时间范围
        DateTime startTime = new DateTime(goods.getStartTime());
        // Start and end are epoch milliseconds, the same values updateShakeViews compares with
        // System.currentTimeMillis(); Joda formats them in the device's default time zone.
        DateTime endTime = new DateTime(goods.getEndTime());
        tvTimeRange.setText(startTime.toString("yyyy-MM-dd HH:mm") + " - " + endTime.toString("yyyy-MM-dd HH:mm"));

        // 礼品说明
        tvRewardIntroductionSummary.setText(goods.getRewardIntroduction());
        // The same text goes into the summary and the full view;
        // onBtnSeeMoreRewardIntroductionClick swaps which of the two is visible.
        tvRewardIntroduction.setText(goods.getRewardIntroduction());

        // 活动规则说明
        tvRuleSummary.setText(goods.getRule());
        tvRule.setText(goods.getRule());

        // 设置抽屉
        bottomSheetBehavior = BottomSheetBehavior.from(sclBottomSheet);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // See-more is shown only while the sheet is collapsed; every other state,
                // including dragging and settling, hides it.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    btnSeeMore.setVisibility(View.VISIBLE);
                } else {
                    btnSeeMore.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }

        });

        // 获取传感器服务
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        // 读取音效
        soundShakeStart = new MediaPlayer();
        try {
            AssetFileDescriptor fd = getResources().openRawResourceFd(R.raw.shake_sound_male);
            // The descriptor may be closed once setDataSource returns; prepare() then loads the
            // sound synchronously on the main thread.
            soundShakeStart.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            fd.close();
            soundShakeStart.prepare();
        } catch (IOException e) {
            // The sound is a bundled raw resource, so an IOException is treated as impossible and
            // turned into an AssertionError that ends the app.
            throw new AssertionError("wtf");
        }

        soundShakeMatch = new MediaPlayer();
        try {
            AssetFileDescriptor fd = getResources().openRawResourceFd(R.raw.shake_match);
            soundShakeMatch.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            fd.close();
            soundShakeMatch.prepare();
        } catch (IOException e) {
            throw new AssertionError("wtf");
        }

        soundShakeNomatch = new MediaPlayer();
        try {
            AssetFileDescriptor fd = getResources().openRawResourceFd(R.raw.shake_nomatch);
            soundShakeNomatch.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            fd.close();
            soundShakeNomatch.prepare();
        } catch (IOException e) {
            throw new AssertionError("wtf");
        }

        // 进度对话框
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(R.string.networking_$_);
        // Not cancelable, so the user can't dismiss it between onModalStart and onModalFinish.
        progressDialog.setCancelable(false);

        // The presenter is given this activity, and its asynchronous results come back through the
        // IShakeDetailView methods below.
        shakeDetailPresenter = new ShakeDetailPresenter(this, this);

        // 获取最新中奖用户
        shakeDetailPresenter.getLastPrizeUserAsyncTask(goods.getId());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing here matches the unconditional creation in onCreate; no sound can play after
        // this point.
        soundShakeStart.release();
        soundShakeMatch.release();
        soundShakeNomatch.release();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Time passes while the activity is paused, so the status, for example from upcoming to
        // running, is worked out again on each resume.
        updateShakeViews();
        // Registered here and unregistered in onPause, so shake detection runs only while the
        // activity is in the foreground.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    protected void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }

    /**
     * The branches are tested in order and the first match wins: not started, ended, out of stock,
     * no shakes left, otherwise running. For example, with the event running, stock 5 and base
     * plus added shakes equal to 0, the no-count branch shows btnMoreCount. The count line at the
     * end is set in every case.
     */
    private void updateShakeViews() {
        long now = System.currentTimeMillis();

        if (now < goods.getStartTime()) {
            // 即将开始

            imgState.setImageResource(R.drawable.ic_shake_right_away);
            tvState.setText("还有" + FormatUtils.getPeriodFormatString(goods.getStartTime() - now) + "开始");
            tvState.setVisibility(View.VISIBLE);
            btnMoreCount.setVisibility(View.GONE);
            btnNotify.setVisibility(View.VISIBLE);
        } else if (now > goods.getEndTime()) {
            // 已结束
            imgState.setImageResource(R.drawable.ic_shake_no_goods);
            tvState.setText("活动已结束");
            tvState.setVisibility(View.VISIBLE);
            btnMoreCount.setVisibility(View.GONE);
            btnNotify.setVisibility(View.GONE);
        } else if (goods.getStock() <= 0) {
            // 无礼品
            imgState.setImageResource(R.drawable.ic_shake_no_goods);
            // Shows how long the stock lasted: a start at 10:00 and a sell-out at 10:30 pass a
            // 30-minute span to FormatUtils, followed by 抢光 and the total number of items.
            tvState.setText(FormatUtils.getPeriodFormatString(
                    goods.getLootAllTime() - goods.getStartTime()) + "抢光" + goods.getNum() + "份");
            tvState.setVisibility(View.VISIBLE);
            btnMoreCount.setVisibility(View.GONE);
            btnNotify.setVisibility(View.GONE);
        } else if (shakeInfo.getBaseTime() + shakeInfo.getAddTime() <= 0) {
            // 无摇奖次数
            imgState.setImageResource(R.drawable.ic_shake_no_count);
            tvState.setText(null);
            tvState.setVisibility(View.GONE);
            btnMoreCount.setVisibility(View.VISIBLE);
            btnNotify.setVisibility(View.GONE);
        } else {
            // 正在进行中
            imgState.setImageResource(R.drawable.ic_shake_doing);
            // Started on every call that lands in the running branch; onShakeStart clears it
            // again.
            imgState.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake_doing));
            tvState.setText("还有" + FormatUtils.getPeriodFormatString(goods.getEndTime() - now) + "结束");
            tvState.setVisibility(View.VISIBLE);
            btnMoreCount.setVisibility(View.GONE);
            btnNotify.setVisibility(View.GONE);
        }

        tvShakeCount.setText("剩余摇奖次数：" + (shakeInfo.getBaseTime() + shakeInfo.getAddTime()));
    }

    @OnClick(R.id.btn_prize_user_list)
    protected void onBtnPrizeUserListClick() {
        // Opens the prize-user list for this goods.
        PrizeUserListActivity.start(this, goods, false);
    }

    @OnClick(R.id.btn_see_more)
    protected void onBtnSeeMoreClick() {
        // Expanding the sheet also hides btnSeeMore through the callback and makes canShake()
        // refuse.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @OnClick(R.id.btn_business)
    protected void onBtnBusinessClick() {
    }

    @OnClick(R.id.btn_see_more_reward_introduction)
    protected void onBtnSeeMoreRewardIntroductionClick() {
        // Each click swaps between the summary and the full text, so exactly one of the two is
        // visible after every click.
        if (tvRewardIntroductionSummary.getVisibility() == View.VISIBLE) {
            tvRewardIntroductionSummary.setVisibility(View.GONE);
            tvRewardIntroduction.setVisibility(View.VISIBLE);
        } else {
            tvRewardIntroductionSummary.setVisibility(View.VISIBLE);
            tvRewardIntroduction.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btn_see_more_rule)
    protected void onBtnSeeMoreRuleClick() {
        if (tvRuleSummary.getVisibility() == View.VISIBLE) {
            tvRuleSummary.setVisibility(View.GONE);
            tvRule.setVisibility(View.VISIBLE);
        } else {
            tvRuleSummary.setVisibility(View.VISIBLE);
            tvRule.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btn_notify)
    protected void onBtnNotifyClick() {
        // The server's reply arrives as a message in onCreateGoodsNotifyResult, which shows it as
        // a toast.
        shakeDetailPresenter.createGoodsNotifyAsyncTask(goods.getId());
    }

    @OnClick(R.id.btn_more_count)
    protected void onBtnMoreCountClick() {
        Intent intent = new Intent(this, GetMoreShakeCountActivity.class);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // The first back press collapses an expanded sheet; only a press while it is not expanded
        // leaves the activity.
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onShakeStart() {
        // 摇奖开始时回调
        shakeLooping = true;
        // shakeLooping is set before anything else, so sensor events that arrive after this point
        // are ignored.
        soundShakeStart.start();
        // Stops the running-state animation started by updateShakeViews while the shake is in
        // progress.
        imgState.clearAnimation();

        iconShakeFirst.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake_first));
        // After 1200 ms the looping loading icon appears. The isAlive check skips this if the
        // activity has gone in the meantime, and the linear interpolator keeps the loop at a
        // constant rate.
        HandlerUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ActivityUtils.isAlive(ShakeDetailActivity.this)) {
                    iconShakeLoading.setVisibility(View.VISIBLE);

                    Animation animation = AnimationUtils.loadAnimation(ShakeDetailActivity.this, R.anim.shake_loading);
                    animation.setInterpolator(new LinearInterpolator());
                    iconShakeLoading.startAnimation(animation);
                }
            }
        }, 1200);
    }

    @Override
    public void onShakeFinishWithError(@NonNull String message) {
        // 摇奖发生错误后回调
        soundShakeNomatch.start();
        // No dialog follows an error, so the flag is reset here rather than in onShakeDialogClose.
        iconShakeLoading.clearAnimation();
        iconShakeLoading.setVisibility(View.GONE);
        shakeLooping = false;

        ToastUtils.with(this).show(message);
    }

    @Override
    public void onShakeFinishWithPrize(@NonNull ShakeInfo shakeInfo, @NonNull String goodsName) {
        // 摇奖中奖后回调
        soundShakeMatch.start();
        // shakeLooping stays true here and is cleared only when the dialog calls
        // onShakeDialogClose.
        iconShakeLoading.clearAnimation();
        iconShakeLoading.setVisibility(View.GONE);

        // The dialog receives this activity as its IShakeDialogActionView, which is how
        // onShakeDialogClose gets called.
        new ShakeResultPrizeDialog(this, shakeInfo, goodsName, goods, this).show();
    }

    @Override
    public void onShakeFinishWithNotPrize(@NonNull ShakeInfo shakeInfo) {
        // 摇奖未中奖后回调
        soundShakeNomatch.start();
        iconShakeLoading.clearAnimation();
        iconShakeLoading.setVisibility(View.GONE);

        new ShakeResultNormalDialog(this, shakeInfo, this).show();
    }

    @Override
    public void onGetLastPrizeUserOk(@NonNull PrizeUser prizeUser) {
        // 获取最新中奖用户成功后回调
        GlideUtils.load(this, prizeUser.getImagePath())
                .placeholder(R.drawable.avatar_placeholder)
                .dontAnimate()
                .into(imgLastPrizeUserAvatar);
        // Joins the winner's name with a relative time built by FormatUtils from the lucky time.
        tvLastPrizeUserInfo.setText("最新中奖用户为" + prizeUser.getUserName() + "，" + FormatUtils.getRelativeTimeSpanString(prizeUser.getLuckyTime()));

        // The banner slides in, stays for 4000 ms, then slides out, and it is hidden only when the
        // exit animation ends.
        layoutLastPrizeUser.setVisibility(View.VISIBLE);
        Animation animIn = AnimationUtils.loadAnimation(this, R.anim.shake_last_prize_user_in);
        layoutLastPrizeUser.startAnimation(animIn);
        HandlerUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips the exit animation if the activity is no longer alive when the delay
                // expires.
                if (ActivityUtils.isAlive(ShakeDetailActivity.this)) {
                    Animation animOut = AnimationUtils.loadAnimation(ShakeDetailActivity.this, R.anim.shake_last_prize_user_out);
                    animOut.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            layoutLastPrizeUser.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    layoutLastPrizeUser.startAnimation(animOut);
                }
            }
        }, 4000);
    }

    @Override
    public void onCreateGoodsNotifyResult(@NonNull String message) {
        // The presenter supplies the text, so success and failure both appear as a plain toast.
        ToastUtils.with(this).show(message);
    }

    @Override
    public void onModalStart() {
        // Paired with onModalFinish, which dismisses it.
        progressDialog.show();
    }

    @Override
    public void onModalFinish() {
        progressDialog.dismiss();
    }

    @Override
    public void onShakeDialogClose(@NonNull ShakeInfo shakeInfo) {
        // The dialog's ShakeInfo replaces the stored one, so the status and the remaining count
        // reflect this shake before shaking is allowed again.
        this.shakeInfo = shakeInfo;
        updateShakeViews();
        shakeLooping = false;
    }

    /**
     * Repeats the running-branch conditions of updateShakeViews and adds two more: no shake in
     * progress and the sheet not expanded. The bounds are inclusive, so a reading taken exactly at
     * the start or end time can still shake, which agrees with updateShakeViews treating only
     * times before the start or after the end as outside the event.
     */
    private boolean canShake() {
        long now = System.currentTimeMillis();
        return !shakeLooping
                && bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED
                && now >= goods.getStartTime()
                && now <= goods.getEndTime()
                && goods.getStock() > 0
                && shakeInfo.getBaseTime() + shakeInfo.getAddTime() > 0;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (canShake() && event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            float[] values = event.values;
            float xa = values[0];
            float ya = values[1];
            float za = values[2];
            // A threshold in m/s² checked on each axis separately. Gravity alone gives about 9.81
            // on one axis, so a phone lying still stays below it, while a reading such as x = 16
            // starts a shake.
            float max = 15.0f;
            if (Math.abs(xa) > max || Math.abs(ya) > max || Math.abs(za) > max) {
                shakeDetailPresenter.startShakeAsyncTask(goods.getId());
            }
        }
    }

    /**
     * Accuracy changes are ignored; only the raw values in onSensorChanged matter.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

}
