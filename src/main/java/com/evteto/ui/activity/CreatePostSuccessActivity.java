/*
 * Shows the confirmation screen after a post is created, offering to open the post's detail page
 * or to share it. The Post travels in the launching Intent as Gson JSON and is parsed back in
 * onCreate, so every handler works on the copy held in post.
 */
package com.evteto.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evteto.R;
import com.evteto.model.entity.api.Post;
import com.evteto.model.util.EntityUtils;
import com.evteto.umeng.UMengHelper;
import com.evteto.ui.base.AppBarActivity;
import com.evteto.ui.util.ToastUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class CreatePostSuccessActivity extends AppBarActivity {
    private static final String EXTRA_POST = "post";

    private Post post;

    /**
     * Serializing with the same EntityUtils.gson instance that onCreate uses keeps the JSON
     * readable on the receiving side.
     */
    public static void start(@NonNull Activity activity, @NonNull Post post) {
        Intent intent = new Intent(activity, CreatePostSuccessActivity.class);
        intent.putExtra(EXTRA_POST, EntityUtils.gson.toJson(post));
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_post_success);
        ButterKnife.bind(this);

        // Requires the extra set by start. Gson returns null for a null string, which would leave
        // post null.
        post = EntityUtils.gson.fromJson(getIntent().getStringExtra(EXTRA_POST), Post.class);
    }

    @OnClick(R.id.btn_detail)
    protected void onBtnDetailClick() {
        PostDetailActivity.start(this, post.getId(), post.getType());
    }

    @OnClick(R.id.btn_top)
    protected void onBtnTopClick() {
        ToastUtils.with(this).show("这里还没实现");
    }

    @OnClick(R.id.btn_share_to_wechat)
    protected void onBtnShareToWechatClick() {
        UMengHelper.sharePostTo(this, post, SHARE_MEDIA.WEIXIN);
    }

    @OnClick(R.id.btn_share_to_circle)
    protected void onBtnShareToCircleClick() {
        UMengHelper.sharePostTo(this, post, SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to the share API so that share flows started by the two share buttons
        // can complete their callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
