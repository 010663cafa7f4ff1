/*
 * Shows a sticky-header list of shake goods with pull-to-refresh and reloads it each time the
 * screen resumes. A refresh, whether from resuming or from the user's pull, calls the presenter.
 * The presenter answers through onGetGoodsListOk with the new list and through
 * onGetGoodsListFinish to stop the spinner.
 */
package com.evteto.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evteto.R;
import com.evteto.model.entity.shake.Goods;
import com.evteto.presenter.contract.IShakeListPresenter;
import com.evteto.presenter.implement.ShakeListPresenter;
import com.evteto.ui.adapter.ShakeListAdapter;
import com.evteto.ui.base.AppBarActivity;
import com.evteto.ui.util.RefreshUtils;
import com.evteto.ui.view.IShakeListView;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class ShakeListActivity extends AppBarActivity implements IShakeListView, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.refresh_layout)
    protected SwipeRefreshLayout refreshLayout;
    @BindView(R.id.sticky_list_view)
    protected StickyListHeadersListView listView;

    private IShakeListPresenter shakeListPresenter;
    private ShakeListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and binding must happen before listView
        // and refreshLayout are used below.
        setContentView(R.layout.activity_shake_list);
        ButterKnife.bind(this);
        adapter = new ShakeListAdapter(this);
        listView.setAdapter(adapter);
        // The presenter is created after the adapter, because its callbacks write into the
        // adapter.
        shakeListPresenter = new ShakeListPresenter(this, this);
        RefreshUtils.init(refreshLayout, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so the list is reloaded
        // whenever the screen returns to the foreground.
        RefreshUtils.refresh(refreshLayout, this);
    }

    @Override
    public void onRefresh() {
        shakeListPresenter.getGoodsListAsyncTask();
    }

    @OnClick(R.id.btn_my_prize_list)
    protected void onBtnMyPrizeListClick() {
        MyPrizeListActivity.start(this);
    }

    @Override
    public void onGetGoodsListOk(@NonNull List<Goods> goodsList, long serverTime) {
        // Replaces the adapter's list in place instead of appending, so a refresh never shows
        // duplicate goods.
        adapter.getGoodsList().clear();
        adapter.getGoodsList().addAll(goodsList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGetGoodsListFinish() {
        // Stops the spinner in its own callback, apart from the success path.
        refreshLayout.setRefreshing(false);
    }
}
