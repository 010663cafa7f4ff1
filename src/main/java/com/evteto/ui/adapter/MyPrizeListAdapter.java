/*
 * Lists the user's prizes under a sticky header per state, reusing the shake goods row and header
 * layouts. A row's header id is worked out from the clock and the prize's receive flag, and
 * getHeaderView uses that id to index the state names. The list therefore has to be ordered by
 * state for each header to appear once. A tap opens the detail screen for result and passes the
 * row position.
 */
package com.evteto.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evteto.R;
import com.evteto.model.entity.shake.Prize;
import com.evteto.ui.activity.MyPrizeDetailActivity;
import com.evteto.ui.util.GlideUtils;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * Prize rows under sticky headers in the order of Prize.stateComparator: unclaimed, claimed, then
 * those past their receive end time.
 */
public class MyPrizeListAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    /**
     * Indexed by header id: 0 and 1 come from the receive flag, and 2 marks an expired prize.
     */
    private static final String[] STATE_NAMES = {"待领取", "已领取", "已过期"};

    private final Activity activity;
    private final LayoutInflater inflater;
    private final List<Prize> prizeList = new ArrayList<>();

    public MyPrizeListAdapter(@NonNull Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @NonNull
    public List<Prize> getPrizeList() {
        return prizeList;
    }

    @Override
    public int getCount() {
        return prizeList.size();
    }

    @Override
    public Prize getItem(int position) {
        return prizeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever the list is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_shake_goods, parent, false);
        }
        // position and prize are final because the click listener captures them; each rebind
        // replaces the previous listener.
        final Prize prize = prizeList.get(position);
        GlideUtils.load(activity, prize.getThumbnail()).placeholder(R.drawable.image_placeholder).into((ImageView) convertView.findViewById(R.id.img_thumbnail));
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(prize.getShowName());
        ((TextView) convertView.findViewById(R.id.tv_info)).setText("领取截止：" + new DateTime(prize.getReceiveEndTime()).toString("yyyy-MM-dd HH:mm"));
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPrizeDetailActivity.startForResult(activity, prize, position);
            }
        });
        return convertView;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_shake_header, parent, false);
        }
        ((TextView) convertView).setText(STATE_NAMES[(int) getHeaderId(position)]);
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        Prize prize = prizeList.get(position);
        // Expiry wins over the flag: a prize past its end time goes under id 2 even if it was
        // received. Because this reads the clock, a prize can move to that group between calls
        // with no change to the list.
        return System.currentTimeMillis() > prize.getReceiveEndTime() ? 2 : prize.getIsReceive();
    }

    /**
     * The detail screen returns no result today; a RESULT_OK naming a row redraws it.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The position extra only has to be non-negative, with -1 meaning absent, and the whole
        // list is redrawn.
        if (requestCode == MyPrizeDetailActivity.REQUEST_PRIZE && resultCode == Activity.RESULT_OK
                && data != null && data.getIntExtra(MyPrizeDetailActivity.EXTRA_POSITION, -1) >= 0) {
            notifyDataSetChanged();
        }
    }
}
