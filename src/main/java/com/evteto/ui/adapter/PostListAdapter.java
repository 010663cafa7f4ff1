/*
 * Holds the post list that the row adapters share and answers count, item and id from it.
 * Subclasses supply getView and call setOnPostClick, so a tap opens the detail screen with the
 * post's id and type. Callers edit the list through getPostList and then notify.
 */
package com.evteto.ui.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;

import com.evteto.model.entity.api.Post;
import com.evteto.ui.activity.PostDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Common base of the post lists; subclasses draw the rows, a tap on a row opens the post detail.
 */
public abstract class PostListAdapter extends BaseAdapter {
    protected final Activity activity;
    protected final LayoutInflater inflater;
    private final List<Post> postList = new ArrayList<>();

    public PostListAdapter(@NonNull Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @NonNull
    public List<Post> getPostList() {
        return postList;
    }

    @Override
    public int getCount() {
        return postList.size();
    }

    @Override
    public Post getItem(int position) {
        return postList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are post ids, independent of position.
        return postList.get(position).getId();
    }

    protected void setOnPostClick(@NonNull View itemView, @NonNull final Post post) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures the post, not the position, so it opens the post that the
                // row held when it was last bound.
                PostDetailActivity.start(activity, post.getId(), post.getType());
            }
        });
    }
}
