/*
 * Adds a ListView header with a tip label and a content block. setGoodsName writes the goods name
 * into the tip. setCount shows or hides the content block.
 */
package com.evteto.ui.viewholder;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evteto.R;

public class PrizeUserListHeader {

    @BindView(R.id.tv_tip)
    protected TextView tvTip;
    @BindView(R.id.layout_content)
    protected ViewGroup layoutContent;

    public PrizeUserListHeader(@NonNull Activity activity, @NonNull ListView listView) {
        View headerView = LayoutInflater.from(activity).inflate(R.layout.header_prize_user_list, listView, false);
        listView.addHeaderView(headerView, null, false);
        ButterKnife.bind(this, headerView);
    }

    public void setGoodsName(@NonNull String goodsName) {
        tvTip.setText("获得" + goodsName);
    }

    /**
     * Only a positive count shows the block. A count of 0 or less hides it and frees its space.
     */
    public void setCount(int count) {
        layoutContent.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }
}
