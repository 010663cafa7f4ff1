/*
 * Shows the counters and plain-text content of one post, identified by an id and a type passed as
 * arguments, and offers modify, detail, share and delete actions on it. Loading runs through
 * pull-to-refresh: onRefresh asks the presenter for the post, which calls back onGetPostOk to fill
 * the counters and cache the result, then onGetPostFinish to stop the spinner. The modify and
 * share buttons read that cached postResult, so they do nothing until a load has succeeded.
 * Presenter work that needs blocking feedback opens and closes a non-cancelable progress dialog
 * through onModalStart and onModalFinish. A confirmed delete ends the hosting activity with a
 * delete result.
 */
package com.evteto.ui.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evteto.R;
import com.evteto.model.api.client.ApiClient;
import com.evteto.model.entity.api.Post;
import com.evteto.model.entity.api.PostType;
import com.evteto.model.entity.api.Result;
import com.evteto.model.storage.LoginShared;
import com.evteto.presenter.contract.IManagePostHomePresenter;
import com.evteto.presenter.implement.ManagePostHomePresenter;
import com.evteto.ui.activity.ManagePostActivity;
import com.evteto.ui.activity.ModifyPostActivity;
import com.evteto.ui.activity.PostDetailActivity;
import com.evteto.ui.dialog.AlertDialogUtils;
import com.evteto.ui.dialog.ProgressDialog;
import com.evteto.ui.util.RefreshUtils;
import com.evteto.ui.util.ToastUtils;
import com.evteto.ui.view.IManagePostHomeView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import org.jsoup.Jsoup;

/**
 * 后台活动首页
 */
public class ManagePostHomeFragment extends Fragment implements IManagePostHomeView, SwipeRefreshLayout.OnRefreshListener {

    //扩展键
    private static final String EXTRA_POST_ID = "postId";
    /**
     * These are argument keys, and EXTRA_POST_ID also names the extra handed back to the host
     * activity when the post is deleted.
     */
    private static final String EXTRA_POST_TYPE = "postType";

    /**
     * 下拉刷新布局,父布局
     */
    @BindView(R.id.refresh_layout)
    protected SwipeRefreshLayout refreshLayout;

    /**
     * 活动参与总数
     */
    @BindView(R.id.tv_sign_count)
    protected TextView tvSignCount;

    /**
     * 活动被围观总数
     */
    @BindView(R.id.tv_read_count)
    protected TextView tvReadCount;

    /**
     * 活动分享总数
     */
    @BindView(R.id.tv_share_count)
    protected TextView tvShareCount;

    /**
     * 活动点赞总数
     */
    @BindView(R.id.tv_like_count)
    protected TextView tvLikeCount;

    /**
     * 评论数
     */
    @BindView(R.id.tv_comment_count)
    protected TextView tvCommentCount;

    /**
     * 活动总内容
     */
    @BindView(R.id.tv_content)
    protected TextView tvContent;

    /**
     * 删除按钮
     */
    @BindView(R.id.btn_delete)
    protected View btnDelete;

    /**
     * 活动ID
     */
    private long postId;

    /**
     * 活动类型
     */
    private PostType postType;

    /**
     * 活动信息结果集
     */
    private Result.WithNum<Post> postResult = null;

    /**
     * 等待提示对话框
     */
    private ProgressDialog progressDialog;

    /**
     * 我的活动总首页,业务
     */
    private IManagePostHomePresenter managePostHomePresenter;

    /**
     * 创建Fragment实例
     * @param postId 活动ID
     * @param postType 活动类型
     * @return Fragment
     */
    public static ManagePostHomeFragment newInstance(long postId, @NonNull PostType postType) {
        // The type is stored by its enum name and read back with valueOf in onViewCreated, so both
        // sides must use the same key and the stored name must remain a valid constant.
        ManagePostHomeFragment fragment = new ManagePostHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(EXTRA_POST_ID, postId);
        bundle.putString(EXTRA_POST_TYPE, postType.name());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_manage_post_home, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to happen before any of the steps below, because RefreshUtils and every
        // later callback use the bound view fields.
        ButterKnife.bind(this, view);

        //获取传入的活动ID,类型
        postId = getArguments().getLong(EXTRA_POST_ID);
        // valueOf throws if the stored name is missing or no longer matches a PostType constant.
        postType = PostType.valueOf(getArguments().getString(EXTRA_POST_TYPE));

        //等待提示框
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(R.string.networking_$_);
        // The user cannot dismiss the dialog while a modal request runs, and onModalFinish is the
        // only place that closes it.
        progressDialog.setCancelable(false);

        //初始化业务
        managePostHomePresenter = new ManagePostHomePresenter(getActivity(), this);

        //获取活动信息
        RefreshUtils.init(refreshLayout, this);
        // Only the refresh is triggered here; the actual load happens in onRefresh.
        RefreshUtils.refresh(refreshLayout, this);
    }

    @Override
    public void onRefresh() {
        //获取活动信息
        managePostHomePresenter.getPostAsyncTask(postId, postType);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the modify screen is handled. The edited text arrives in
        // the "content" extra and is written into the cached post, and onGetPostOk then redraws
        // the screen from it without fetching again.
        if (requestCode == ModifyPostActivity.REQUEST_MODIFY && resultCode == Activity.RESULT_OK) {
            postResult.getData().setContent(data.getStringExtra("content"));
            onGetPostOk(postResult);
        }
    }

    @OnClick(R.id.btn_modify)
    protected void onBtnModifyClick() {
        // Before the first successful load there is no post to edit, so the click is ignored.
        if (postResult != null && postResult.getData() != null) {
            ModifyPostActivity.startForResult(this, postResult.getData());
        }
    }

    @OnClick(R.id.btn_detail)
    protected void onBtnDetailClick() {
        PostDetailActivity.start(getActivity(), postId, postType);
    }

    @OnClick(R.id.btn_share)
    protected void onBtnShareClick() {
        if (postResult != null && postResult.getData() != null) {
            // Sharing is offered only when the WEIXIN client is installed; otherwise a toast is
            // shown and no share sheet opens.
            if (!UMShareAPI.get(getContext()).isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {
                ToastUtils.with(getContext()).show("未安装微信客户端,无法分享！");
            } else {
                // The share link is the post's detail URL with "&fromId=" and the logged-in user's
                // id appended. Joining with '&' expects the detail URL to already carry a query
                // string.
                new ShareAction(getActivity())
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withText("来自优惠嘉年华的分享内容,快来看看吧!")
                        .withTitle(postResult.getData().getTitle())
                        .withTargetUrl(ApiClient.getPostDetailUrl(postResult.getData().getId(), postResult.getData().getType())
                                + "&fromId=" + LoginShared.getId(getContext()))
                        .withMedia(new UMImage(getContext(), BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher)))
                        .setCallback(new UMShareListener() {
                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                                // The share is reported to the server only when the share sheet
                                // reports success; error and cancel only show a toast.
                                managePostHomePresenter.sharePostAsyncTask(postId, postType);
                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                ToastUtils.with(getContext()).show("分享失败");
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {
                                ToastUtils.with(getContext()).show("分享取消了");
                            }
                        }).open();
            }
        }
    }

    @OnClick(R.id.btn_delete)
    protected void onBtnDeleteClick() {
        AlertDialogUtils.createBuilder(getActivity())
                .setMessage("删除活动后不可恢复，确定要删除吗？")
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Deletion runs only after the user confirms. The cancel button has no
                        // listener, so it simply closes the dialog.
                        managePostHomePresenter.deletePostAsyncTask(postId, postType);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Caches the result for the modify, share and activity-result paths, then fills each counter.
     * The comment count comes from the result's num, not from the post. Content is HTML that Jsoup
     * parses, and text() keeps only the visible text, so "<p>Hi</p>" shows as "Hi". The delete
     * button is hidden once the current epoch-millisecond time is greater than the post's end
     * time; at exactly the end time it is still shown.
     */
    @Override
    public void onGetPostOk(@NonNull Result.WithNum<Post> postResult) {
        //活动信息结果集
        this.postResult = postResult;
        //参与总数
        tvSignCount.setText(String.valueOf(postResult.getData().getSignCount()));
        //围观总数
        tvReadCount.setText(String.valueOf(postResult.getData().getReadCount()));
        //分享总数
        tvShareCount.setText(String.valueOf(postResult.getData().getShareCount()));
        //点赞总数
        tvLikeCount.setText(String.valueOf(postResult.getData().getLikeCount()));
        //评论总数
        tvCommentCount.setText(String.valueOf(postResult.getNum()));
        //活动总内容
        tvContent.setText(Jsoup.parse(postResult.getData().getContent()).text());
        //活动结束后删除按钮不再展示
        btnDelete.setVisibility(System.currentTimeMillis() > postResult.getData().getEndTime() ? View.GONE : View.VISIBLE);
    }

    /**
     * 获取信息完成关闭刷新动画
     */
    @Override
    public void onGetPostFinish() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onDeletePostOk() {
        Intent data = new Intent();
        data.putExtra(EXTRA_POST_ID, postId);
        // The caller receives RESULT_DELETE with the deleted post's id under the "postId" key and
        // can drop that item from its list.
        getActivity().setResult(ManagePostActivity.RESULT_DELETE, data);
        // The whole management screen closes, because the post it shows no longer exists.
        getActivity().finish();
    }

    @Override
    public void onSharePostOk() {
        ToastUtils.with(getContext()).show("分享成功");
    }

    @Override
    public void onModalStart() {
        progressDialog.show();
    }

    @Override
    public void onModalFinish() {
        progressDialog.dismiss();
    }
}
