/*
 * Shows one community post with its comments, a like button, a sign-up button and sharing. The
 * post id and type come from the intent that either start method builds. onCreate builds a content
 * header, a comment-count header and a load-more footer around the comment list, then starts a
 * refresh. A refresh makes three presenter requests, for the post, the user's action status and
 * the first page of comments. The post and the status arrive through separate callbacks, and
 * updateActionStatusViews waits until both are stored. Later comment pages are requested by the id
 * of the last loaded comment.
 */
package com.evteto.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evteto.R;
import com.evteto.model.entity.api.Comment;
import com.evteto.model.entity.api.Post;
import com.evteto.model.entity.api.PostType;
import com.evteto.presenter.contract.IPostDetailPresenter;
import com.evteto.presenter.implement.PostDetailPresenter;
import com.evteto.ui.adapter.CommentListAdapter;
import com.evteto.ui.base.AppBarActivity;
import com.evteto.ui.dialog.ProgressDialog;
import com.evteto.ui.dialog.SignPostDialog;
import com.evteto.ui.util.RefreshUtils;
import com.evteto.ui.util.ToastUtils;
import com.evteto.ui.view.IPostDetailView;
import com.evteto.ui.viewholder.LoadMoreFooter;
import com.evteto.ui.viewholder.PostDetailCommentCountHeader;
import com.evteto.ui.viewholder.PostDetailContentCompatHeader;
import com.evteto.ui.widget.ListView;
import com.evteto.umeng.UMengHelper;
import com.umeng.socialize.UMShareAPI;

import java.util.List;

/**
 * 社区帖子详情
 */
public class PostDetailActivity extends AppBarActivity implements SwipeRefreshLayout.OnRefreshListener,
        IPostDetailView, LoadMoreFooter.OnLoadMoreListener {
    /**
     * These extra keys are shared by both start methods and onCreate, so they must stay in step.
     */
    private static final String EXTRA_POST_ID = "postId";
    private static final String EXTRA_POST_TYPE = "postType";

    @BindView(R.id.refresh_layout)
    protected SwipeRefreshLayout refreshLayout;
    @BindView(R.id.list_view)
    protected ListView listView; // 评论列表
    @BindView(R.id.btn_like)
    protected CheckedTextView btnLike;  // 点赞
    @BindView(R.id.edt_input)
    protected EditText edtInput;    // 评论输入框
    @BindView(R.id.btn_send)
    protected CheckedTextView btnSend;  // 评论提交
    @BindView(R.id.btn_sign)
    protected TextView btnSign; // 报名

    private PostDetailContentCompatHeader contentHeader;
    private PostDetailCommentCountHeader commentCountHeader;
    private LoadMoreFooter loadMoreFooter;
    private CommentListAdapter adapter;

    private SignPostDialog signPostDialog;
    private ProgressDialog progressDialog;

    private Post post;
    private Integer[] actionStatus;

    private long postId; // 帖子id
    private PostType postType;
    private IPostDetailPresenter postDetailPresenter;

    // 处理跳转（从非Activity的Context跳转，需NEW_TASK）
    public static void start(@NonNull Context context, long postId, @NonNull PostType postType) {
        Intent intent = new Intent(context, PostDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_POST_ID, postId);
        // The type travels as its enum name and is restored with PostType.valueOf in onCreate.
        intent.putExtra(EXTRA_POST_TYPE, postType.name());
        context.startActivity(intent);
    }

    // 处理跳转（从Activity跳转）
    public static void start(@NonNull Activity activity, long postId, @NonNull PostType postType) {
        Intent intent = new Intent(activity, PostDetailActivity.class);
        intent.putExtra(EXTRA_POST_ID, postId);
        intent.putExtra(EXTRA_POST_TYPE, postType.name());
        activity.startActivity(intent);
    }

    // c 初始化
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_post_detail);
        ButterKnife.bind(this);

        // 解析跳转所需的参数
        postId = getIntent().getLongExtra(EXTRA_POST_ID, -1L);
        // The id falls back to -1 if its extra is absent, but valueOf throws if the type string is
        // missing or not a PostType name, so the intent must come from start.
        postType = PostType.valueOf(getIntent().getStringExtra(EXTRA_POST_TYPE));

        contentHeader = new PostDetailContentCompatHeader(this, listView, postId, postType);
        commentCountHeader = new PostDetailCommentCountHeader(this, listView);
        loadMoreFooter = new LoadMoreFooter(this, listView, this);
        adapter = new CommentListAdapter(this);
        listView.setAdapter(adapter);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(R.string.networking_$_);
        progressDialog.setCancelable(false); // 将会屏蔽掉返回键

        postDetailPresenter = new PostDetailPresenter(this, this);

        // 构造报名表单
        signPostDialog = new SignPostDialog(this, postId, postType, postDetailPresenter);

        // pull-to-refresh
        RefreshUtils.init(refreshLayout, this);
        // 获取帖子详情、动作状态、评论列表数据
        RefreshUtils.refresh(refreshLayout, this);
    }

    // c 刷新帖子详情、动作状态、评论列表
    @Override
    public void onRefresh() {
        // These are three separate requests whose callbacks may arrive in any order, which is why
        // post and actionStatus are stored on their own.
        postDetailPresenter.getPostAsyncTask(postId, postType);
        postDetailPresenter.getPostActionStatusAsyncTask(postId, postType);
        postDetailPresenter.refreshCommentListAsyncTask(postId, postType);
    }

    // c 加载更多评论
    @Override
    public void onLoadMore() {
        // Requests the page after the last comment now in the adapter; for example, with comments
        // 30, 29 and 28 loaded, 28 is sent. The list must not be empty here, and with no comments
        // onRefreshCommentListOk sets the footer to disable.
        postDetailPresenter.loadMoreCommentListAsyncTask(postId, postType, adapter.getCommentList().get(adapter.getCommentList().size() - 1).getId());
    }
    

    @OnClick(R.id.btn_share)
    protected void onBtnShareClick() {
        // Sharing needs both a login and a loaded post; until onGetPostOk has run, a toast says
        // the data is still loading.
        if (LoginActivity.checkLogin(this)) {
            if (post != null) {
                UMengHelper.sharePost(this, post);
            } else ToastUtils.with(this).show("正在获取活动数据");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI receives every result so share flows can finish; a successful login result
        // fetches the action status again so the buttons match the newly logged-in account.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == LoginActivity.REQUEST_LOGIN && resultCode == Activity.RESULT_OK) {
            postDetailPresenter.getPostActionStatusAsyncTask(postId, postType);
        }
    }

    // c 点赞
    @OnClick(R.id.btn_like)
    protected void onBtnLikeClick() {
        if (LoginActivity.checkLogin(this)) {
            postDetailPresenter.likePostAsyncTask(postId, postType);
        }
    }

    // c 提交评论
    @OnClick(R.id.btn_send)
    protected void onBtnSendClick() {
        if (LoginActivity.checkLogin(this)) {
            // The text is sent unchecked; any input problem comes back through onInputError.
            postDetailPresenter.createCommentAsyncTask(postId, postType, 0L, edtInput.getText().toString());
        }
    }

    // c 报名
    @OnClick(R.id.btn_sign)
    protected void onBtnSignClick() {
        if (LoginActivity.checkLogin(this)) {
            signPostDialog.show();
        }
    }

    // c 获取post详情
    @Override
    public void onGetPostOk(@NonNull Post post) {
        // The post is kept for sharing and for the local like count.
        this.post = post;
        contentHeader.updatePost(post);
        updateActionStatusViews();
    }

    // c 获取动作状态成功
    @Override
    public void onGetPostActionStatusOk(@NonNull Integer[] actionStatus) {
        this.actionStatus = actionStatus;
        updateActionStatusViews();
    }

    // c 更新点赞、报名按钮状态
    private void updateActionStatusViews() {
        // Nothing happens until both the post and the status are present, so whichever callback
        // arrives second draws the buttons.
        if (post != null && actionStatus != null) {
            // actionStatus[0]:是否点赞（0--没点赞）
            // actionStatus[1]:是否报名（0--没报名）
            // 点赞
            btnLike.setChecked(actionStatus[0] > 0); // 共有两种状态，btnLike设置为CheckText
            // A like already recorded (status above 0) leaves the button checked and disabled, so
            // it cannot be liked again from here.
            btnLike.setEnabled(actionStatus[0] <= 0);
            btnLike.setText(String.valueOf(post.getLikeCount()));
            // 报名
            if (post.isAdvanced()) {
                btnSign.setVisibility(View.VISIBLE);
                // The deadline check comes first: once the current time is past getEnrollTime, the
                // closed text shows even for a user who has signed up. For example, with an enroll
                // time of 1000 and a current time of 1001, the closed text shows.
                if (System.currentTimeMillis() > post.getEnrollTime()) {
                    btnSign.setEnabled(false);
                    btnSign.setText("报名截止");
                } else {
                    if (actionStatus[1] > 0) {  // 已经报过名了
                        btnSign.setEnabled(false);
                        btnSign.setText("我已报名");
                    } else {
                        btnSign.setEnabled(true);
                        btnSign.setText("我要报名");
                    }
                }
            } else btnSign.setVisibility(View.GONE);  // 不能报名
        }
    }

    // c 点赞成功
    @Override
    public void onLikePostOk() {
        // The like is counted locally instead of fetched again: a count of 7 shows 8, and the
        // button locks.
        post.setLikeCount(post.getLikeCount() + 1);
        btnLike.setText(String.valueOf(post.getLikeCount()));
        btnLike.setChecked(true);
        btnLike.setEnabled(false);
    }

    // c 表单提交成功
    @Override
    public void onSignPostOk() {
        signPostDialog.dismiss();
        // actionStatus is still null if the status request has not returned; in that case only the
        // dialog closes.
        if (actionStatus != null) {
            actionStatus[1] = 1;  // 只更新本地状态
            updateActionStatusViews();
        }
    }

    // c 刷新评论列表成功（刷新时）
    @Override
    public void onRefreshCommentListOk(@NonNull List<Comment> commentList, int totalElements) {
        // 移除原有的评论列表
        adapter.getCommentList().clear();
        // The header count uses the server's totalElements, not the size of the loaded page.
        adapter.getCommentList().addAll(commentList);
        adapter.notifyDataSetChanged();
        // 根据是否有评论设置加载更多状态
        if (adapter.getCommentList().size() > 0) {  // 有评论时
            loadMoreFooter.setState(LoadMoreFooter.State.endless);
        } else loadMoreFooter.setState(LoadMoreFooter.State.disable);  // 还没评论时
        commentCountHeader.updateCommentCount(totalElements); // 更新评论数
    }

    // c 刷新评论列表结束（刷新时）
    @Override
    public void onRefreshCommentListFinish() {
        refreshLayout.setRefreshing(false);
    }

    // c 加载更多：评论列表加载成功
    @Override
    public void onLoadMoreCommentListOk(@NonNull List<Comment> commentList, int totalElements) {
        // 在已有的列表上面进行追加
        adapter.getCommentList().addAll(commentList);
        // Only the data and the count change here; the footer state arrives separately through
        // onLoadMoreCommentListFinish.
        adapter.notifyDataSetChanged();
        commentCountHeader.updateCommentCount(totalElements); // 更新评论数
    }

    // c 加载更多：评论列表加载结束
    @Override
    public void onLoadMoreCommentListFinish(@NonNull LoadMoreFooter.State state) {
        loadMoreFooter.setState(state);  // 设置加载更多状态
    }

    // c 评论输入有误
    @Override
    public void onInputError(@NonNull String message) {
        ToastUtils.with(this).show(message);
        // Focus returns to the input so the user can correct the text.
        edtInput.requestFocus();
    }

    // c 评论创建成功
    @Override
    public void onCreateCommentOk(@NonNull Comment comment) {
        // 列表为空时，直接把新评论放进去
        if (adapter.getCommentList().size() == 0) {
            // When comments already exist, the new one is not added here; the load-more below
            // requests the comments after the current last id instead.
            adapter.getCommentList().add(comment);
            adapter.notifyDataSetChanged();
        }
        edtInput.setText(null);
        listView.setSelection(adapter.getCount() + 1);  // 指向新评论
        loadMoreFooter.setState(LoadMoreFooter.State.loading);
        // Calling onLoadMore directly needs a non-empty list, which the branch above provides when
        // the list was empty.
        onLoadMore();   // 加载更多评论
        // The header count goes up by one locally rather than waiting for a new total.
        commentCountHeader.appendCommentCount();
    }

    // c 模态窗口进度框--控制
    @Override
    public void onModalStart() {
        progressDialog.show();
    }

    @Override
    public void onModalFinish() {
        progressDialog.dismiss();
    }
}
