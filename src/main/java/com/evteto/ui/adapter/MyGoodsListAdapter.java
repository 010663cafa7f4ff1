package com.evteto.ui.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.evteto.model.entity.shake.Goods;
import com.evteto.ui.activity.PrizeUserListActivity;

/**
 * The merchant's own goods, with the same rows and state headers as the shake list; an item opens
 * its winners with their claim state.
 */
public class MyGoodsListAdapter extends ShakeListAdapter {

    public MyGoodsListAdapter(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    protected void onItemClick(@NonNull Goods goods) {
        // Only the tap differs from ShakeListAdapter. Rows and state headers are drawn by the
        // parent class.
        PrizeUserListActivity.start(activity, goods, true);
    }
}
