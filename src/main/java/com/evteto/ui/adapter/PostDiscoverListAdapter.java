/*
 * Draws user post rows from the list held by PostListAdapter. It inflates its own layout once per
 * recycled view and refills every field from the post at each position. It then attaches the base
 * class's tap handler.
 */
package com.evteto.ui.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evteto.R;
import com.evteto.model.entity.api.Post;
import com.evteto.ui.util.GlideUtils;
import com.evteto.util.FormatUtils;

/**
 * User post rows: author avatar and name, creation time, title and cover.
 */
public class PostDiscoverListAdapter extends PostListAdapter {

    public PostDiscoverListAdapter(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_post_discover, parent, false);
        }
        // getItem reads the base list, so position has to stay below getPostList().size().
        Post post = getItem(position);
        GlideUtils.load(activity, post.getUserAvatar()).placeholder(R.drawable.avatar_placeholder)
                .into((ImageView) convertView.findViewById(R.id.img_avatar));
        ((TextView) convertView.findViewById(R.id.tv_username)).setText(post.getUsername());
        ((TextView) convertView.findViewById(R.id.tv_create_time)).setText(FormatUtils.getRelativeTimeSpanString(post.getCreateTime()));
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(post.getTitle());
        GlideUtils.load(activity, post.getCoverImage()).placeholder(R.drawable.image_placeholder)
                .into((ImageView) convertView.findViewById(R.id.img_cover));
        // Set on every bind, so a recycled row opens the post it now shows rather than the one it
        // held before.
        setOnPostClick(convertView, post);
        return convertView;
    }
}
