/*
 * Shows the users attached to a post for the PostUserType fixed at construction. Rows come from a
 * list that callers fill through getUserList; each row is inflated once per recycled view and
 * refilled with avatar, name and phone. The phone text is set on every row, but only the sign type
 * makes it visible.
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
import com.evteto.model.entity.api.PostUserType;
import com.evteto.model.entity.api.User;
import com.evteto.ui.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Users who signed up for, shared or liked a post; sign-up rows also show the phone.
 */
public class PostUserListAdapter extends BaseAdapter {

    private final Activity activity;
    private final LayoutInflater inflater;
    /**
     * Decides for the whole adapter whether the phone shows; another type needs a new adapter.
     */
    private final PostUserType postUserType;
    private final List<User> userList = new ArrayList<>();

    public PostUserListAdapter(@NonNull Activity activity, @NonNull PostUserType postUserType) {
        this.activity = activity;
        this.postUserType = postUserType;
        inflater = LayoutInflater.from(activity);
    }

    @NonNull
    public List<User> getUserList() {
        return userList;
    }

    @Override
    public int getCount() {
        return userList.size();
    }

    @Override
    public User getItem(int position) {
        return userList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns the position as the id, so ids shift when users are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_post_user, parent, false);
        }
        User user = userList.get(position);
        GlideUtils.load(activity, user.getImagePath()).placeholder(R.drawable.avatar_placeholder).into((ImageView) convertView.findViewById(R.id.img_avatar));
        ((TextView) convertView.findViewById(R.id.tv_username)).setText(user.getUsername());
        TextView tvPhone = (TextView) convertView.findViewById(R.id.tv_phone);
        // Visibility is set on every bind so that a recycled row can't keep an earlier state; with
        // one type per adapter, it is the same on every row.
        tvPhone.setVisibility(postUserType == PostUserType.sign ? View.VISIBLE : View.GONE);
        tvPhone.setText(user.getPhone());
        return convertView;
    }
}
