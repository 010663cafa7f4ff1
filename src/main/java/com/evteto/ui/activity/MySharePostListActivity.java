/*
 * Lists the user's shared posts with pull-to-refresh, reusing PostDiscoverListAdapter for the
 * rows. onCreate binds the views, sets the adapter, creates the presenter with this activity as
 * its view, and starts a first refresh. Each refresh asks the presenter for the list. A successful
 * load replaces the adapter contents, and the separate finish callback stops the refresh
 * indicator.
 */
package com.evteto.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evteto.R;
import com.evteto.model.entity.api.Post;
import com.evteto.presenter.contract.IMySharePostListPresenter;
import com.evteto.presenter.implement.MySharePostListPresenter;
import com.evteto.ui.adapter.PostDiscoverListAdapter;
import com.evteto.ui.base.AppBarActivity;
import com.evteto.ui.util.RefreshUtils;
import com.evteto.ui.view.IMySharePostListView;

import java.util.List;

/**
 * 我的分享状态（帖子）列表
 */
public class MySharePostListActivity extends AppBarActivity implements SwipeRefreshLayout.OnRefreshListener, IMySharePostListView {
    @BindView(R.id.refresh_layout)
    protected SwipeRefreshLayout refreshLayout;
    @BindView(R.id.list_view)
    protected ListView listView;

    private PostDiscoverListAdapter adapter;
    private IMySharePostListPresenter mySharePostListPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_share_post_list);
        ButterKnife.bind(this);

        adapter = new PostDiscoverListAdapter(this);
        listView.setAdapter(adapter);

        // Created before the refresh below, because onRefresh uses this presenter.
        mySharePostListPresenter = new MySharePostListPresenter(this, this);
        // refreshLayout初始化
        RefreshUtils.init(refreshLayout, this);
        // 获取分享（社区帖子）
        RefreshUtils.refresh(refreshLayout, this);
    }

    // c 获取我的分享状态列表
    @Override
    public void onRefresh() {
        mySharePostListPresenter.getMySharePostListAsyncTask();
    }

    // c 我的分享状态列表获取成功
    @Override
    public void onGetMySharePostListOk(@NonNull List<Post> postList) {
        // The contents are replaced, not appended, so a repeated refresh never duplicates posts.
        adapter.getPostList().clear();
        adapter.getPostList().addAll(postList);
        adapter.notifyDataSetChanged();
    }

    // c 我的分享状态列表获取终止
    @Override
    public void onGetMySharePostListFinish() {
        // Stopping the spinner lives here rather than in the success callback, so it runs whenever
        // the presenter signals that a load ended.
        refreshLayout.setRefreshing(false);
    }
}
