/*
 * Shows one page of posts for a category and picks the list style by post type: admin posts use
 * the home-style adapter and every other type uses the discover-style adapter. The category id and
 * type arrive as arguments. onViewCreated reads them, builds the adapter and a presenter for that
 * type, and starts a refresh. Each refresh loads the category's posts through the presenter. Its
 * callbacks replace the list contents and then stop the spinner.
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
import com.evteto.model.entity.api.PostType;
import com.evteto.presenter.contract.IPostListPagerPresenter;
import com.evteto.presenter.implement.PostListPagerPresenter;
import com.evteto.ui.adapter.PostDiscoverListAdapter;
import com.evteto.ui.adapter.PostHomeListAdapter;
import com.evteto.ui.adapter.PostListAdapter;
import com.evteto.ui.util.RefreshUtils;
import com.evteto.ui.view.IPostListPagerView;

import java.util.List;

/**
 * 活动列表分页,分为发现和管理两种类型
 */
public class PostListPagerFragment extends Fragment implements IPostListPagerView, SwipeRefreshLayout.OnRefreshListener {

    //扩展键
    private static final String EXTRA_CATEGORY_IT = "categoryId"; //分类ID
    /**
     * Both values are stored as a long and a String in the argument bundle, which Android keeps
     * when the fragment is recreated.
     */
    private static final String EXTRA_POST_TYPE = "postType"; //分类类型

    //业务
    private IPostListPagerPresenter postListPagerPresenter;

    //下拉刷新布局,父布局
    @BindView(R.id.refresh_layout)
    protected SwipeRefreshLayout refreshLayout;

    //列表
    @BindView(R.id.list_view)
    protected ListView listView;

    //列表适配器
    private PostListAdapter adapter;

    /**
     * 分类ID
     */
    private long categoryId;

    /**
     * 分类类型
     */
    private PostType postType;

    /**
     * 创建Fragment实例
     * @param categoryId 分类ID
     * @param postType 分类类型
     * @return Fragment
     */
    @NonNull
    public static PostListPagerFragment newInstance(long categoryId, @NonNull PostType postType) {
        PostListPagerFragment fragment = new PostListPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(EXTRA_CATEGORY_IT, categoryId);
        bundle.putString(EXTRA_POST_TYPE, postType.name());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_post_list_pager, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        //获取传入的活动分类信息
        categoryId = getArguments().getLong(EXTRA_CATEGORY_IT, -1);
        // categoryId falls back to -1 if the argument is absent. The type name must match a
        // PostType constant, or valueOf throws.
        postType = PostType.valueOf(getArguments().getString(EXTRA_POST_TYPE));

        //根据分类类型初始化适配器
        adapter = postType == PostType.admin ? new PostHomeListAdapter(getActivity()) : new PostDiscoverListAdapter(getActivity());
        // Both adapter kinds are assigned to a PostListAdapter field, so the refresh callbacks
        // treat them the same way.
        listView.setAdapter(adapter);

        //初始化业务
        postListPagerPresenter = PostListPagerPresenter.newInstance(this, this, postType);

        //刷新列表
        RefreshUtils.init(refreshLayout, this);
        RefreshUtils.refresh(refreshLayout, this);
    }

    /**
     * 刷新列表
     */
    @Override
    public void onRefresh() {
        // Only the category id is passed here; the type was given to the presenter when it was
        // created.
        postListPagerPresenter.getPostListAsyncTask(categoryId);
    }

    @Override
    public void onGetPostListOk(@NonNull List<Post> postList) {
        // The adapter's own list is cleared and refilled, keeping the same adapter instance, and
        // notifyDataSetChanged redraws the ListView. An empty result leaves the list empty.
        adapter.getPostList().clear();
        adapter.getPostList().addAll(postList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGetPostListFinish() {
        refreshLayout.setRefreshing(false);
    }
}
