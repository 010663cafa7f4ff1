/*
 * Lists the goods held by a merchant user in a sticky-header list with pull-to-refresh. The screen
 * is opened through start, which requires a login and the merchant role. Each refresh asks the
 * presenter for the list. onGetMyGoodsListOk replaces the adapter's contents, and
 * onGetMyGoodsListFinish stops the spinner.
 */
package com.evteto.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evteto.R;
import com.evteto.model.entity.api.Role;
import com.evteto.model.entity.shake.Goods;
import com.evteto.model.storage.LoginShared;
import com.evteto.presenter.contract.IMyGoodsListPresenter;
import com.evteto.presenter.implement.MyGoodsListPresenter;
import com.evteto.ui.adapter.MyGoodsListAdapter;
import com.evteto.ui.base.AppBarActivity;
import com.evteto.ui.util.RefreshUtils;
import com.evteto.ui.util.ToastUtils;
import com.evteto.ui.view.IMyGoodsListView;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * 我持有的商品列表
 */
public class MyGoodsListActivity extends AppBarActivity implements IMyGoodsListView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.refresh_layout) protected SwipeRefreshLayout refreshLayout;
    @BindView(R.id.sticky_list_view) protected StickyListHeadersListView stickyListView;

    private MyGoodsListAdapter adapter;
    private IMyGoodsListPresenter myGoodsListPresenter;

    public static void start(@NonNull Activity activity){
        // When checkLogin returns false, nothing more happens here. Only a logged-in merchant
        // opens the screen; any other logged-in user gets a toast.
        if(LoginActivity.checkLogin(activity)){
            if(LoginShared.getRole(activity)==Role.merchant){
                activity.startActivity(new Intent(activity, MyGoodsListActivity.class));
            } else {
                ToastUtils.with(activity).show("只有商户类型用户才可以查看");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_goods_list);
        ButterKnife.bind(this);
        adapter = new MyGoodsListAdapter(this);
        stickyListView.setAdapter(adapter);
        myGoodsListPresenter = new MyGoodsListPresenter(this, this);
        // The refresh layout is set up first, and then a refresh is started with this activity as
        // listener, so the list loads as the screen opens.
        RefreshUtils.init(refreshLayout, this);
        RefreshUtils.refresh(refreshLayout, this);
    }

    @Override
    public void onRefresh() {
        myGoodsListPresenter.getMyGoodsListAsyncTask();
    }

    @Override
    public void onGetMyGoodsListOk(@NonNull List<Goods> goodsList) {
        // The adapter's own list is emptied and refilled rather than replaced, and then
        // notifyDataSetChanged redraws it; an empty result leaves the list empty.
        adapter.getGoodsList().clear();
        adapter.getGoodsList().addAll(goodsList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGetMyGoodsListFinish() {
        // Ends the refresh indicator; this is kept apart from onGetMyGoodsListOk, which handles
        // only the data.
        refreshLayout.setRefreshing(false);
    }
}
