/*
 * Lists the users attached to one post for one kind of user list, and pull-to-refresh reloads the
 * list. The post reaches the fragment as a Gson JSON string in the arguments and is rebuilt in
 * onViewCreated. The same method builds the adapter for the list kind and creates the presenter.
 * Each refresh asks the presenter for the list by kind, post id and post type. onGetPostUserListOk
 * replaces the adapter's contents and onGetPostUserListFinish stops the spinner.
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
import com.evteto.model.entity.api.PostUserType;
import com.evteto.model.entity.api.User;
import com.evteto.model.util.EntityUtils;
import com.evteto.presenter.contract.IPostUserListPresenter;
import com.evteto.presenter.implement.PostUserListPresenter;
import com.evteto.ui.adapter.PostUserListAdapter;
import com.evteto.ui.util.RefreshUtils;
import com.evteto.ui.view.IPostUserListView;

import java.util.List;

/**
 * 后台活动用户列表
 */
public class ManagePostUserFragment extends Fragment implements IPostUserListView, SwipeRefreshLayout.OnRefreshListener {

    //扩展键
    private static final String EXTRA_POST_USER_TYPE = "postUserType"; //类型
    private static final String EXTRA_POST = "post"; //活动信息

    //业务
    private IPostUserListPresenter postUserListPresenter;

    //下拉刷新布局,父布局
    @BindView(R.id.refresh_layout)
    protected SwipeRefreshLayout refreshLayout;

    //列表
    @BindView(R.id.list_view)
    protected ListView listView;

    //列表适配器
    private PostUserListAdapter adapter;

    //用户列表类型
    private PostUserType postUserType;

    //活动信息
    private Post post;

    /**
     * 创建Fragment实例
     * @param postUserType 类型
     * @param post 活动信息
     * @return Fragment
     */
    public static ManagePostUserFragment newInstance(@NonNull PostUserType postUserType, @NonNull Post post) {
        ManagePostUserFragment fragment = new ManagePostUserFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_POST_USER_TYPE, postUserType.name());
        // The whole Post is serialized to JSON so it fits in a String argument. onViewCreated
        // rebuilds it with the same Gson instance, so only what Gson writes out survives the trip.
        bundle.putString(EXTRA_POST, EntityUtils.gson.toJson(post));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_manage_post_user, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        //获取传入的用户列表类型,活动信息
        Bundle bundle = getArguments();
        // valueOf throws if the stored name does not match a PostUserType constant.
        postUserType = PostUserType.valueOf(bundle.getString(EXTRA_POST_USER_TYPE));
        post = EntityUtils.gson.fromJson(bundle.getString(EXTRA_POST), Post.class);

        //初始化适配器
        adapter = new PostUserListAdapter(getActivity(), postUserType);
        // The adapter is set before the presenter is created and the first refresh starts, so
        // results always have a list to land in.
        listView.setAdapter(adapter);

        //初始化业务
        postUserListPresenter = new PostUserListPresenter(getActivity(), this);

        //刷新列表
        RefreshUtils.init(refreshLayout, this);
        RefreshUtils.refresh(refreshLayout, this);
    }

    /**
     * 刷新用户列表
     */
    @Override
    public void onRefresh(){
        // Only the post's id and type are sent; the other fields of the rebuilt post are not used
        // by the request.
        postUserListPresenter.getPostUserListAsyncTask(postUserType, post.getId(), post.getType());
    }

    @Override
    public void onGetPostUserListOk(@NonNull List<User> userList) {
        // The adapter's own list is emptied and refilled in place, and notifyDataSetChanged makes
        // the ListView redraw. An empty result leaves the list empty.
        adapter.getUserList().clear();
        adapter.getUserList().addAll(userList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGetPostUserListFinish() {
        refreshLayout.setRefreshing(false);
    }
}
