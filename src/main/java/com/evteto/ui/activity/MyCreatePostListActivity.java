/*
 * Shows the posts created by the current user in a pull-to-refresh list. onCreate hands the
 * refresh layout and this listener to RefreshUtils for setup and an initial refresh. Each
 * onRefresh asks the presenter for the list; a successful reply replaces the adapter's contents,
 * while the finish callback stops the spinner. Tapping a row opens post management, and when that
 * screen reports a deletion the matching post is removed locally without reloading.
 */
package com.evteto.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evteto.R;
import com.evteto.model.entity.api.Post;
import com.evteto.presenter.contract.IMyCreatePostListPresenter;
import com.evteto.presenter.implement.MyCreatePostListPresenter;
import com.evteto.ui.adapter.PostDiscoverListAdapter;
import com.evteto.ui.base.AppBarActivity;
import com.evteto.ui.util.RefreshUtils;
import com.evteto.ui.view.IMyCreatePostListView;

import java.util.Iterator;
import java.util.List;

/**
 * 我发布的帖子；点击进入管理
 */
public class MyCreatePostListActivity extends AppBarActivity implements SwipeRefreshLayout.OnRefreshListener, IMyCreatePostListView {
    @BindView(R.id.refresh_layout)
    protected SwipeRefreshLayout refreshLayout;
    @BindView(R.id.list_view)
    protected ListView listView;

    private PostDiscoverListAdapter adapter;
    private IMyCreatePostListPresenter myCreatePostListPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_create_post_list);
        ButterKnife.bind(this);

        // A row opens the post's management instead of its detail.
        adapter = new PostDiscoverListAdapter(this) {
            @Override
            protected void setOnPostClick(@NonNull View itemView, @NonNull final Post post) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The management screen's result comes back to onActivityResult below.
                        ManagePostActivity.startForResult(MyCreatePostListActivity.this, post);
                    }
                });
            }
        };
        listView.setAdapter(adapter);

        myCreatePostListPresenter = new MyCreatePostListPresenter(this, this);
        RefreshUtils.init(refreshLayout, this);
        RefreshUtils.refresh(refreshLayout, this);
    }

    @Override
    public void onRefresh() {
        myCreatePostListPresenter.getUserPostListAsyncTask();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ManagePostActivity.REQUEST_MANAGE && resultCode == ManagePostActivity.RESULT_DELETE) {
            // Defaults to 0 when the extra is missing, which matches no post unless one has id 0.
            long postId = data.getLongExtra(ManagePostActivity.EXTRA_POST_ID, 0);
            // An iterator is used so posts can be removed while looping, since removing through
            // the list inside a for-each would throw ConcurrentModificationException. Every post
            // with the id is removed, not just the first.
            for (Iterator<Post> iterator = adapter.getPostList().iterator(); iterator.hasNext(); ) {
                if (iterator.next().getId() == postId) {
                    iterator.remove();
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetUserPostListOk(@NonNull List<Post> postList) {
        // Clear then addAll keeps the adapter's own list instance, which is the one the adapter
        // reads from.
        adapter.getPostList().clear();
        adapter.getPostList().addAll(postList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGetUserPostListFinish() {
        // Stops the refresh indicator; this is driven by the finish callback, not by
        // onGetUserPostListOk.
        refreshLayout.setRefreshing(false);
    }
}
