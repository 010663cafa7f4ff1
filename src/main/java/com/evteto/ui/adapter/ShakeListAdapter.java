/*
 * Backs a sticky-header ListView of goods and turns a row tap into a detail screen. getView fills
 * each row and routes its click to onItemClick, which checks login and then asks an
 * IShakeInfoPresenter for that goods' shake info. The presenter is given this adapter as its
 * IShakeInfoView: the start and finish callbacks show and dismiss one shared progress dialog, and
 * the ok callback opens ShakeDetailActivity with the goods and the result. Header ids come from
 * getHeaderId, which ranks goods against the current time. The caller fills the list in place
 * through getGoodsList.
 */
package com.evteto.ui.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evteto.R;
import com.evteto.model.entity.shake.Goods;
import com.evteto.model.entity.shake.ShakeInfo;
import com.evteto.presenter.contract.IShakeInfoPresenter;
import com.evteto.presenter.implement.ShakeInfoPresenter;
import com.evteto.ui.activity.LoginActivity;
import com.evteto.ui.activity.ShakeDetailActivity;
import com.evteto.ui.dialog.ProgressDialog;
import com.evteto.ui.util.GlideUtils;
import com.evteto.ui.view.IShakeInfoView;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * Goods rows under sticky headers by state (Goods.stateRank): in progress, not started, ended. The
 * list comes sorted with Goods.merchantComparator, so each state's goods sit together.
 */
public class ShakeListAdapter extends BaseAdapter implements StickyListHeadersAdapter, IShakeInfoView {

    /**
     * Indexed by the header id, so stateRank must return a value from 0 to 2 or getHeaderView
     * throws.
     */
    private static final String[] STATE_NAMES = {"进行中", "未开始", "已结束"};

    /**
     * Protected so that subclasses overriding onItemClick can use it.
     */
    protected final Activity activity;
    private final LayoutInflater inflater;
    private final List<Goods> goodsList = new ArrayList<>();
    /**
     * Both stay null until the first logged-in click, and the start and finish callbacks rely on
     * onItemClick having made progressDialog first.
     */
    private IShakeInfoPresenter shakeInfoPresenter;
    private ProgressDialog progressDialog;

    public ShakeListAdapter(@NonNull Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @NonNull
    public List<Goods> getGoodsList() {
        return goodsList;
    }

    @Override
    public int getCount() {
        return goodsList.size();
    }

    @Override
    public Goods getItem(int position) {
        return goodsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows come back here, so each view and the click listener are set again for
        // every position.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_shake_goods, parent, false);
        }
        final Goods goods = goodsList.get(position);
        // The info text is the start and end time in yyyy-MM-dd HH:mm joined by " - ", then a new
        // line with stock over total, so stock 3 and num 10 read 剩余3/10份.
        GlideUtils.load(activity, goods.getThumbnail()).placeholder(R.drawable.image_placeholder).into((ImageView) convertView.findViewById(R.id.img_thumbnail));
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(goods.getName());
        ((TextView) convertView.findViewById(R.id.tv_info)).setText(new DateTime(goods.getStartTime()).toString("yyyy-MM-dd HH:mm")
                + " - " + new DateTime(goods.getEndTime()).toString("yyyy-MM-dd HH:mm") + "\n剩余" + goods.getStock() + "/" + goods.getNum() + "份");
        // The listener captures this row's goods, and a recycled row gets a fresh listener bound
        // to its new item.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(goods);
            }
        });
        return convertView;
    }

    /**
     * Subclasses may override this to handle a tap differently; when checkLogin returns false, no
     * request is made.
     */
    protected void onItemClick(@NonNull Goods goods) {
        if (LoginActivity.checkLogin(activity)) {
            // Made on the first click: MyGoodsListAdapter overrides this and never needs them.
            if (shakeInfoPresenter == null) {
                progressDialog = new ProgressDialog(activity);
                progressDialog.setMessage(R.string.networking_$_);
                // Not cancelable, so the user cannot close it and only onGetShakeInfoFinish takes
                // it down.
                progressDialog.setCancelable(false);
                shakeInfoPresenter = new ShakeInfoPresenter(activity, this);
            }
            // Each click starts a new request for the tapped goods.
            shakeInfoPresenter.getShakeInfoAsyncTask(goods);
        }
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        // The header layout's root is itself the TextView, which the cast below relies on.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_shake_header, parent, false);
        }
        ((TextView) convertView).setText(STATE_NAMES[(int) getHeaderId(position)]);
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // Reads the clock on every call, so goods that pass their start or end time move to
        // another header without any data change. Sticky headers group only runs of equal ids, so
        // equal ranks must sit next to each other.
        return Goods.stateRank(goodsList.get(position), System.currentTimeMillis());
    }

    @Override
    public void onGetShakeInfoStart() {
        progressDialog.show();
    }

    @Override
    public void onGetShakeInfoFinish() {
        progressDialog.dismiss();
    }

    @Override
    public void onGetShakeInfoOk(@NonNull Goods goods, @NonNull ShakeInfo shakeInfo) {
        // Opens the detail screen from the activity given at construction.
        ShakeDetailActivity.start(activity, goods, shakeInfo);
    }
}
