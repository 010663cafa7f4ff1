/*
 * Shows the signed-in user's prizes in a sticky-header list with pull-to-refresh. onCreate binds
 * the views, installs a MyPrizeListAdapter and creates a presenter with this activity as its view.
 * It then starts a refresh through RefreshUtils, and onRefresh asks the presenter for the list.
 * The presenter reports back through onGetMyPrizeListOk with the data and through
 * onGetMyPrizeListFinish to stop the spinner. Activity results are passed on to the adapter.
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
import com.evteto.model.entity.shake.Prize;
import com.evteto.presenter.contract.IMyPrizeListPresenter;
import com.evteto.presenter.implement.MyPrizeListPresenter;
import com.evteto.ui.adapter.MyPrizeListAdapter;
import com.evteto.ui.base.AppBarActivity;
import com.evteto.ui.util.RefreshUtils;
import com.evteto.ui.view.IMyPrizeListView;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * 我的奖品列表
 */
public class MyPrizeListActivity extends AppBarActivity implements IMyPrizeListView, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.refresh_layout)
    protected SwipeRefreshLayout refreshLayout;
    @BindView(R.id.sticky_list_view)
    protected StickyListHeadersListView stickyListView;

    private MyPrizeListAdapter adapter;
    private IMyPrizeListPresenter myPrizeListPresenter;

    // 启动该Activity的方法
    public static void start(@NonNull Activity activity) {
        // The list opens only when checkLogin returns true; otherwise this method starts nothing.
        if (LoginActivity.checkLogin(activity))
        activity.startActivity(new Intent(activity, MyPrizeListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_prize_list);
        // Binding must come before the adapter and RefreshUtils calls, which use the injected
        // views.
        ButterKnife.bind(this);  // IoC注入

        adapter = new MyPrizeListAdapter(this);
        stickyListView.setAdapter(adapter);

        // The presenter must exist before the refresh below, which is handed this listener whose
        // onRefresh calls the presenter.
        myPrizeListPresenter = new MyPrizeListPresenter(this, this);

        // 刷新加载器初始化
        RefreshUtils.init(refreshLayout, this);
        // 获取我的奖品列表
        RefreshUtils.refresh(refreshLayout, this);
    }

    // c 刷新列表
    @Override
    public void onRefresh() {
        myPrizeListPresenter.getMyPrizeListAsyncTask();
    }

    // c 获取我的奖品列表成功
    @Override
    public void onGetMyPrizeListOk(@NonNull List<Prize> prizeList) {
        // The new data replaces the old instead of being appended: the list is cleared, refilled
        // and redrawn, so an empty result leaves an empty list.
        adapter.getPrizeList().clear();
        adapter.getPrizeList().addAll(prizeList);
        adapter.notifyDataSetChanged();
    }

    // c 获取我的奖品列表结束
    @Override
    public void onGetMyPrizeListFinish() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result is passed to the adapter after the superclass has handled it.
        adapter.onActivityResult(requestCode, resultCode, data);
    }
}
