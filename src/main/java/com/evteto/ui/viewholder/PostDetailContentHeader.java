/*
 * Adds a ListView header that shows a post's title, author, timing, counters and rendered body.
 * The constructor only inflates, attaches and binds the views. updatePost must be called with a
 * Post before anything appears, and calling it again overwrites every field. A post with a start
 * time also shows an extra block with its time range, enrolment deadline, location and sign-up
 * count. Without a start time that block is hidden.
 */
package com.evteto.ui.viewholder;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evteto.R;
import com.evteto.model.entity.api.Post;
import com.evteto.model.entity.api.PostType;
import com.evteto.ui.util.GlideUtils;
import com.evteto.ui.widget.ContentWebView;
import com.evteto.util.FormatUtils;

import org.joda.time.DateTime;

public class PostDetailContentHeader {

    @BindView(R.id.tv_title)
    protected TextView tvTitle;
    @BindView(R.id.img_avatar)
    protected ImageView imgAvatar;
    @BindView(R.id.tv_username)
    protected TextView tvUsername;
    @BindView(R.id.tv_create_time)
    protected TextView tvCreateTime;
    @BindView(R.id.tv_read_count)
    protected TextView tvReadCount;
    @BindView(R.id.tv_share_count)
    protected TextView tvShareCount;
    @BindView(R.id.layout_advanced)
    protected ViewGroup layoutAdvanced;
    @BindView(R.id.tv_time_range)
    protected TextView tvTimeRange;
    @BindView(R.id.tv_enroll_time)
    protected TextView tvEnrollTime;
    @BindView(R.id.tv_location)
    protected TextView tvLocation;
    @BindView(R.id.tv_sign_count)
    protected TextView tvSignCount;
    @BindView(R.id.web_content)
    protected ContentWebView webContent;

    private final Activity activity;
    private final long postId;
    private final PostType postType;

    public PostDetailContentHeader(@NonNull Activity activity,
                                   @NonNull ListView listView,
                                   long postId,
                                   @NonNull PostType postType) {
        this.activity = activity;
        this.postId = postId;
        this.postType = postType;

        View headerView = LayoutInflater.from(activity).inflate(R.layout.header_post_detail_content,
                listView,
                false);
        listView.addHeaderView(headerView, null, false);
        ButterKnife.bind(this, headerView);
    }

    public void updatePost(@NonNull Post post) {
        tvTitle.setText(post.getTitle());
        // The placeholder fills the avatar until the image loads. Turning off animation stops a
        // fade from the placeholder when the image arrives.
        GlideUtils.load(activity, post.getUserAvatar())
                .placeholder(R.drawable.image_placeholder)
                .dontAnimate()
                .into(imgAvatar);
        tvUsername.setText(post.getUsername());
        tvCreateTime.setText(FormatUtils.getRelativeTimeSpanString(post.getCreateTime()));
        tvReadCount.setText("阅读 " + post.getReadCount());
        tvShareCount.setText("分享 " + post.getShareCount());

        // A start time of 0 or less means the post has no schedule, so the whole block is hidden.
        // The fields inside it are then left as they were.
        if (post.getStartTime() > 0) {
            layoutAdvanced.setVisibility(View.VISIBLE);
            // Start and end are formatted the same way, for example "2020-01-05 09:30", and joined
            // by a separator. The end time is not checked, so an end of 0 still prints as a
            // formatted instant.
            tvTimeRange.setText(new DateTime(post.getStartTime()).toString("yyyy-MM-dd HH:mm")
                    + " 至 "
                    + new DateTime(post.getEndTime()).toString("yyyy-MM-dd HH:mm"));

            // The enrolment line is hidden when no deadline is set. It is shown again if a later
            // post has one.
            if (post.getEnrollTime() > 0) {
                tvEnrollTime.setText(new DateTime(post.getEnrollTime()).toString("yyyy-MM-dd HH:mm") + " 报名截止");
                tvEnrollTime.setVisibility(View.VISIBLE);
            } else {
                tvEnrollTime.setVisibility(View.GONE);
            }

            tvLocation.setText(post.getLocation());
            tvSignCount.setText("已有 " + post.getSignCount() + " 人报名");
        } else {
            layoutAdvanced.setVisibility(View.GONE);
        }

        // The body is handed to ContentWebView for rendering, whatever else is visible above it.
        webContent.loadRenderedContent(post.getContent());
    }
}
