/*
 * Fills admin post rows from the shared list in PostListAdapter using its own layout, picks the
 * time text per post, and passes each row to setOnPostClick for taps.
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

import org.joda.time.DateTime;

/**
 * Admin post rows: cover, title, and the start time of an advanced post or else the creation time.
 */
public class PostHomeListAdapter extends PostListAdapter {

    public PostHomeListAdapter(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_post_home, parent, false);
        }
        // An advanced post shows its start time formatted as an absolute date and time with
        // Joda-Time; any other post shows its creation time relative to now.
        Post post = getItem(position);
        GlideUtils.load(activity, post.getCoverImage()).placeholder(R.drawable.image_placeholder)
                .into((ImageView) convertView.findViewById(R.id.img_cover));
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(post.getTitle());
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(post.isAdvanced()
                ? new DateTime(post.getStartTime()).toString("yyyy-MM-dd HH:mm")
                : FormatUtils.getRelativeTimeSpanString(post.getCreateTime()));
        // Re-registered on each bind so that a reused row opens the post it now displays.
        setOnPostClick(convertView, post);
        return convertView;
    }
}
