/*
 * Shows the posts the user signed up for in one mode taken from the fragment arguments, loading
 * through a presenter. Once the view exists it sets up the adapter and presenter, registers itself
 * as the swipe listener and starts a load at once. Each load, whether by pull or at start, asks
 * the presenter for the mode; the ok callback replaces the adapter's list and the finish callback
 * stops the spinner.
 */
package com.evteto.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evteto.R;
import com.evteto.model.entity.api.Post;
import com.evteto.presenter.contract.IPostMySignListPresenter;
import com.evteto.presenter.implement.PostMySignListPresenter;
import com.evteto.ui.adapter.PostDiscoverListAdapter;
import com.evteto.ui.util.RefreshUtils;
import com.evteto.ui.view.IPostMySignListView;

import java.util.List;

/**
 * 我报名的帖子列表，mode 0 为进行中，1 为已结束
 */
public class PostMySignListFragment extends Fragment implements IPostMySignListView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Argument key that newInstance writes and onRefresh reads, so an instance made without
     * newInstance has no arguments to read.
     */
    private static final String EXTRA_MODE = "mode";

    @BindView(R.id.refresh_layout)
    protected SwipeRefreshLayout refreshLayout;

    @BindView(R.id.list_view)
    protected ListView listView;

    private PostDiscoverListAdapter adapter;
    private IPostMySignListPresenter postMySignListPresenter;

    public static PostMySignListFragment newInstance(int mode) {
        PostMySignListFragment fragment = new PostMySignListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_MODE, mode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_post_my_sign_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // The adapter is made before the first load so that the ok callback has a list to fill.
        adapter = new PostDiscoverListAdapter(getActivity());
        listView.setAdapter(adapter);

        // Made before RefreshUtils.refresh, which calls onRefresh straight away and needs the
        // presenter.
        postMySignListPresenter = new PostMySignListPresenter(getActivity(), this);
        RefreshUtils.init(refreshLayout, this);
        RefreshUtils.refresh(refreshLayout, this);
    }

    @Override
    public void onRefresh() {
        // Read again on every refresh; the mode stays fixed for the fragment's life.
        postMySignListPresenter.getMySignPostListAsyncTask(getArguments().getInt(EXTRA_MODE));
    }

    @Override
    public void onGetMySignPostListOk(@NonNull List<Post> postList) {
        // Replaced rather than appended, so the screen shows only the latest result and an empty
        // result clears it.
        adapter.getPostList().clear();
        adapter.getPostList().addAll(postList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGetMySignPostListFinish() {
        // The only place the spinner is turned off after a load.
        refreshLayout.setRefreshing(false);
    }
}
