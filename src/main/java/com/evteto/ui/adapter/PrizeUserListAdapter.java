/*
 * Feeds a ListView with winner rows from a list that the caller fills in place through
 * getPrizeUserList, and the adapter keeps no other copy. getView reuses a recycled row when one is
 * given, loads the avatar through GlideUtils with a placeholder, and writes the name, the win time
 * and an optional prize name. The showState flag is fixed at construction and decides whether the
 * claim-state label appears at all.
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
import com.evteto.model.entity.shake.PrizeUser;
import com.evteto.ui.util.GlideUtils;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.List;

/**
 * Winner rows; with showState each row also tells whether the prize was claimed.
 */
public class PrizeUserListAdapter extends BaseAdapter {

    private final Activity activity;
    private final LayoutInflater inflater;
    private final boolean showState;
    /**
     * Owned by the adapter and handed out mutable; getCount and getView read it directly, so the
     * caller must notify the adapter after changing it.
     */
    private final List<PrizeUser> prizeUserList = new ArrayList<>();

    public PrizeUserListAdapter(@NonNull Activity activity, boolean showState) {
        this.activity = activity;
        this.showState = showState;
        inflater = LayoutInflater.from(activity);
    }

    @NonNull
    public List<PrizeUser> getPrizeUserList() {
        return prizeUserList;
    }

    @Override
    public int getCount() {
        return prizeUserList.size();
    }

    @Override
    public PrizeUser getItem(int position) {
        return prizeUserList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The ListView hands back recycled rows, so every view below is set on each call, the
        // label's visibility included, to overwrite what the previous item left.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_prize_user, parent, false);
        }
        // The info line is the win time as yyyy-MM-dd HH:mm, plus a space and the prize name only
        // when getLuckyMoneyId is non-zero, so id 0 gives the time alone and id 5 gives the time,
        // a space and the name.
        PrizeUser prizeUser = prizeUserList.get(position);
        // The placeholder shows while the avatar image loads.
        GlideUtils.load(activity, prizeUser.getImagePath()).placeholder(R.drawable.avatar_placeholder).into((ImageView) convertView.findViewById(R.id.img_avatar));
        ((TextView) convertView.findViewById(R.id.tv_username)).setText(prizeUser.getUserName());
        ((TextView) convertView.findViewById(R.id.tv_info)).setText(new DateTime(prizeUser.getLuckyTime()).toString("yyyy-MM-dd HH:mm")
                + (prizeUser.getLuckyMoneyId() != 0 ? " " + prizeUser.getLuckyMoneyName() : ""));
        TextView tvState = (TextView) convertView.findViewById(R.id.tv_state);
        tvState.setVisibility(showState ? View.VISIBLE : View.GONE);
        // Any getIsReceive value other than 1 reads as not claimed, and the text is set even while
        // the label is hidden.
        tvState.setText(prizeUser.getIsReceive() == 1 ? "已领取" : "未领取");
        return convertView;
    }
}
