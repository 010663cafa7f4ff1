/*
 * Shows the details of one prize: the goods it is for, their business, the pickup time and place,
 * and the rules. The caller passes the prize as Gson JSON through startForResult. onCreate parses
 * it, and each refresh asks the goods presenter for the goods using the prize's goods id.
 * onGetGoodsOk fills the views and keeps the goods, which the code button needs to build a QR
 * payload from the goods id, the user id and the prize's win code.
 */
package com.evteto.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evteto.R;
import com.evteto.model.entity.shake.Goods;
import com.evteto.model.entity.shake.Prize;
import com.evteto.model.entity.shake.PrizeQrCodeInfo;
import com.evteto.model.storage.LoginShared;
import com.evteto.model.util.EntityUtils;
import com.evteto.presenter.contract.IGoodsPresenter;
import com.evteto.presenter.implement.GoodsPresenter;
import com.evteto.ui.base.AppBarActivity;
import com.evteto.ui.util.GlideUtils;
import com.evteto.ui.util.RefreshUtils;
import com.evteto.ui.view.IGoodsView;
import com.evteto.util.FormatUtils;

import org.joda.time.DateTime;

/**
 * 展示中奖信息的详情页面
 */
public class MyPrizeDetailActivity extends AppBarActivity implements SwipeRefreshLayout.OnRefreshListener, IGoodsView {

    public static final String EXTRA_PRIZE = "prize";
    public static final String EXTRA_POSITION = "position";
    /**
     * Taken once from FormatUtils.getAutoIncrementInteger when the class loads, and used as the
     * request code in startForResult.
     */
    public static final int REQUEST_PRIZE = FormatUtils.getAutoIncrementInteger();

    @BindView(R.id.refresh_layout) protected SwipeRefreshLayout refreshLayout;
    @BindView(R.id.img_goods) protected ImageView imgGoods;
    @BindView(R.id.tv_name) protected TextView tvName;
    @BindView(R.id.tv_price) protected TextView tvPrice;
    @BindView(R.id.tv_goods_code) protected TextView tvGoodsGode;
    @BindView(R.id.img_business) protected ImageView imgBusiness;
    @BindView(R.id.tv_business_name) protected TextView tvBusinessName;
    @BindView(R.id.tv_business_summary) protected TextView tvBusinessSummary;
    @BindView(R.id.tv_receive_time_range) protected TextView tvReceiveTimeRange;
    @BindView(R.id.tv_receive_place) protected TextView tvReceivePlace;
    @BindView(R.id.tv_rule_summary) protected TextView tvRuleSummary;
    @BindView(R.id.tv_rule) protected TextView tvRule;

    private int position;
    private Prize prize;
    private Goods goods;
    private IGoodsPresenter goodsPresenter;

    public static void startForResult(@NonNull Activity activity, @NonNull Prize prize, int position){
        Intent intent = new Intent(activity, MyPrizeDetailActivity.class);
        // The prize travels as a JSON string and is parsed back with the same Gson in onCreate.
        intent.putExtra(EXTRA_PRIZE, EntityUtils.gson.toJson(prize));
        intent.putExtra(EXTRA_POSITION, position);
        activity.startActivityForResult(intent, REQUEST_PRIZE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_prize_detail);
        ButterKnife.bind(this);
        // Defaults to -1 when the extra is absent.
        position = getIntent().getIntExtra(EXTRA_POSITION, -1);
        // Parsed before the first refresh below, because onRefresh reads the prize's goods id.
        prize = EntityUtils.gson.fromJson(getIntent().getStringExtra(EXTRA_PRIZE), Prize.class);

        goodsPresenter = new GoodsPresenter(this, this);
        RefreshUtils.init(refreshLayout, this);
        RefreshUtils.refresh(refreshLayout, this);
    }

    @Override
    public void onRefresh() {
        goodsPresenter.getGoodsAsyncTask(prize.getGoodsId());
    }

    @Override
    public void onGetGoodsOk(@NonNull Goods goods) {
        // Kept for the button handlers, which do nothing until this has run.
        this.goods = goods;
        GlideUtils.load(this, goods.getImage()).into(imgGoods);
        tvName.setText("名称："+goods.getName());
        // The price is shown with two decimals; for example, a price of 12.5 shows as 12.50元.
        tvPrice.setText("价值："+String.format("%.02f", goods.getPrice())+"元");
        tvGoodsGode.setText("订单号码："+goods.getId());
        GlideUtils.load(this, goods.getBusiness().getImage()).placeholder(R.drawable.image_placeholder).into(imgBusiness);
        tvBusinessName.setText(goods.getBusiness().getName());
        tvBusinessSummary.setText("主营范围："+goods.getBusiness().getDesc());
        // The start and end millis are shown as yyyy-MM-dd HH:mm in the default time zone and
        // joined by 至.
        tvReceiveTimeRange.setText(new DateTime(goods.getReceiveStartTime()).toString("yyyy-MM-dd HH:mm") + " 至 " +new DateTime(goods.getReceiveEndTime()).toString("yyyy-MM-dd HH:mm"));
        tvReceivePlace.setText(goods.getReceivePlace());
        tvRuleSummary.setText(goods.getRule());
        tvRule.setText(goods.getRule());
    }

    @Override
    public void onGetGoodsFinish() {
        refreshLayout.setRefreshing(false);
    }

    @OnClick(R.id.btn_goods_code)
    protected void onBtnGoodsCodeClick(){
        // A click before the goods have loaded is ignored.
        if(goods!=null){
            PrizeQrCodeInfo prizeQrCodeInfo = new PrizeQrCodeInfo();
            prizeQrCodeInfo.setGoodsId(goods.getId());
            prizeQrCodeInfo.setUserId(LoginShared.getId(this));
            prizeQrCodeInfo.setWinCode(prize.getWinCode());
            // The QR content is the JSON of the goods id, the logged-in user's id and the prize's
            // win code.
            QRCodeGenerateActivity.start(this, EntityUtils.gson.toJson(prizeQrCodeInfo));
        }
    }

    @OnClick(R.id.btn_business)
    protected void onBtnBusinessClick(){
        if(goods!=null){
        }
    }

    @OnClick(R.id.btn_see_more_rule)
    protected void onBtnSeeMoreRuleClick(){
        // Each click swaps which of the two rule views is visible, and after any click exactly one
        // of them shows.
        if(tvRuleSummary.getVisibility()==View.VISIBLE){
            tvRuleSummary.setVisibility(View.GONE);
            tvRule.setVisibility(View.VISIBLE);
        } else {
            tvRuleSummary.setVisibility(View.VISIBLE);
            tvRule.setVisibility(View.GONE);
        }
    }

}
