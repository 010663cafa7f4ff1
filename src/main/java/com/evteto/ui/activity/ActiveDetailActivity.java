/*
 * Detail screen for one activity: it receives an Active as JSON in its launch intent, shows it in
 * a list header and fills the list below with that activity's posts. The first load and each pull
 * to refresh ask the presenter, which answers through onGetActivePostListOk and then
 * onGetActivePostListFinish to stop the spinner.
 */
package com.evteto.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evteto.R;
import com.evteto.model.entity.api.Active;
import com.evteto.model.entity.api.Post;
import com.evteto.model.util.EntityUtils;
import com.evteto.presenter.contract.IActiveDetailPresenter;
import com.evteto.presenter.implement.ActiveDetailPresenter;
import com.evteto.ui.adapter.PostHomeListAdapter;
import com.evteto.ui.base.AppBarActivity;
import com.evteto.ui.util.RefreshUtils;
import com.evteto.ui.view.IActiveDetailView;
import com.evteto.ui.viewholder.ActiveDetailHeader;

import java.util.List;

/**
 * 活动详情：活动介绍和它的帖子列表
 */
public class ActiveDetailActivity extends AppBarActivity implements IActiveDetailView, SwipeRefreshLayout.OnRefreshListener {
    private static final String EXTRA_ACTIVE = "active";

    @BindView(R.id.refresh_layout)
    protected SwipeRefreshLayout refreshLayout;
    @BindView(R.id.list_view)
    protected ListView listView;

    private Active active;
    private PostHomeListAdapter adapter;
    private IActiveDetailPresenter activeDetailPresenter;

    /**
     * The Active travels as a JSON string in the intent, and onCreate parses it back with the same
     * Gson.
     */
    public static void start(@NonNull Activity activity, @NonNull Active active) {
        Intent intent = new Intent(activity, ActiveDetailActivity.class);
        intent.putExtra(EXTRA_ACTIVE, EntityUtils.gson.toJson(active));
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_detail);
        ButterKnife.bind(this);

        // Relies on start having put the extra; this parsed copy is the only Active the screen
        // holds.
        active = EntityUtils.gson.fromJson(getIntent().getStringExtra(EXTRA_ACTIVE), Active.class);
        setTitle(active.getName());

        new ActiveDetailHeader(this, listView).setActive(active);
        adapter = new PostHomeListAdapter(this);
        listView.setAdapter(adapter);

        // Created before RefreshUtils gets this screen as its refresh listener, since onRefresh
        // uses it.
        activeDetailPresenter = new ActiveDetailPresenter(this, this);
        RefreshUtils.init(refreshLayout, this);
        RefreshUtils.refresh(refreshLayout, this);
    }

    @Override
    public void onRefresh() {
        // Each refresh reloads the posts of the activity parsed in onCreate.
        activeDetailPresenter.getActivePostListAsyncTask(active.getId());
    }

    @Override
    public void onGetActivePostListOk(@NonNull List<Post> postList) {
        // Replaces the whole list instead of appending, so each load shows only the latest result.
        adapter.getPostList().clear();
        adapter.getPostList().addAll(postList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGetActivePostListFinish() {
        // Stops the spinner whether the load succeeded or failed.
        refreshLayout.setRefreshing(false);
    }
}
