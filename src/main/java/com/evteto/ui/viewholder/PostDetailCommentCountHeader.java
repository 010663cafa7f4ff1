/*
 * Adds a header to a ListView that shows a comment count in a label. The count can be set outright
 * with updateCommentCount or raised by one with appendCommentCount. Both keep commentCount and the
 * label in step.
 */
package com.evteto.ui.viewholder;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evteto.R;

public class PostDetailCommentCountHeader {

    @BindView(R.id.tv_comment_count)
    protected TextView tvCommentCount;

    private final Activity activity;
    private int commentCount;

    public PostDetailCommentCountHeader(@NonNull Activity activity, @NonNull ListView listView) {
        this.activity = activity;

        View headerView = LayoutInflater.from(activity).inflate(R.layout.header_post_detail_comment_count,
                listView,
                false);
        listView.addHeaderView(headerView, null, false);
        ButterKnife.bind(this, headerView);
    }

    public void updateCommentCount(int count) {
        commentCount = count;
        tvCommentCount.setText("评论（" + count + "）");
    }

    /**
     * Builds on the last value held in commentCount. If updateCommentCount was never called, this
     * counts up from 0, so the first call shows 1.
     */
    public void appendCommentCount() {
        commentCount++;
        tvCommentCount.setText("评论（" + commentCount + "）");
    }
}
