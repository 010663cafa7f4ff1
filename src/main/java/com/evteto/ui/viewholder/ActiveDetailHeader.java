/*
 * Adds a header showing an Active's description image and text above the rows of a ListView. The
 * constructor inflates and attaches the header and binds imgDesc and tvDesc, so setActive works
 * only after construction and can be called again to replace the shown content.
 */
package com.evteto.ui.viewholder;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evteto.R;
import com.evteto.model.entity.api.Active;
import com.evteto.ui.util.GlideUtils;

public class ActiveDetailHeader {

    @BindView(R.id.img_desc)
    protected ImageView imgDesc;
    @BindView(R.id.tv_desc)
    protected TextView tvDesc;

    private final Activity activity;

    public ActiveDetailHeader(@NonNull Activity activity, @NonNull ListView listView) {
        this.activity = activity;

        View headerView = LayoutInflater.from(activity).inflate(R.layout.header_active_detail, listView, false);
        // Passing false as isSelectable keeps the header from being clicked or focused like a
        // normal row; no data object is tied to it.
        listView.addHeaderView(headerView, null, false);
        ButterKnife.bind(this, headerView);
    }

    public void setActive(@NonNull Active active) {
        GlideUtils.load(activity, active.getDescImage()).into(imgDesc);
        tvDesc.setText(active.getActiveDesc());
    }
}
