/*
 * Feeds a list view with comment rows from an in-memory list that callers fill and change directly
 * through getCommentList. The adapter never signals a change itself, so callers follow their edits
 * with notifyDataSetChanged. Each row is inflated once, then reused, and every view in it is
 * refilled from the comment at its position.
 */
package com.evteto.ui.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evteto.R;
import com.evteto.model.entity.api.Comment;
import com.evteto.ui.util.GlideUtils;
import com.evteto.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Comment rows: avatar, user name, time and text.
 */
public class CommentListAdapter extends BaseAdapter {
    private final Activity activity;
    private final LayoutInflater inflater;
    /**
     * Final and returned by reference, so edits made through getCommentList are the adapter's
     * data.
     */
    private final List<Comment> commentList = new ArrayList<>();

    public CommentListAdapter(@NonNull Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @NonNull
    public List<Comment> getCommentList() {
        return commentList;
    }

    @Override
    public int getCount() {
        return commentList.size();
    }

    @Override
    public Comment getItem(int position) {
        return commentList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the comment's own id rather than its position.
        return commentList.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its old content until each field below overwrites it, the avatar
        // request included.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_comment, parent, false);
        }
        Comment comment = getItem(position);
        GlideUtils.load(activity, comment.getUserAvatar()).placeholder(R.drawable.avatar_placeholder)
                .into((ImageView) convertView.findViewById(R.id.img_avatar));
        ((TextView) convertView.findViewById(R.id.tv_username)).setText(comment.getUsername());
        ((TextView) convertView.findViewById(R.id.tv_create_time)).setText(FormatUtils.getRelativeTimeSpanString(comment.getCreateTime()));
        ((TextView) convertView.findViewById(R.id.tv_content)).setText(comment.getContent());
        return convertView;
    }
}
