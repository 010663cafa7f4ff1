/*
 * Pages a looping banner of shake goods for the home screen. The page count includes two extra
 * pages on each side, and each position is mapped back into the goods list. Page views are
 * recycled between idleList and busyList, and each view carries its ViewHolder as its tag.
 * notifyDataSetChanged also refreshes the pages on screen.
 */
package com.evteto.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evteto.R;
import com.evteto.model.entity.shake.Goods;
import com.evteto.model.entity.shake.ShakeInfo;
import com.evteto.presenter.contract.IShakeItemPresenter;
import com.evteto.presenter.implement.ShakeItemPresenter;
import com.evteto.ui.activity.ShakeDetailActivity;
import com.evteto.ui.activity.ShakeListActivity;
import com.evteto.ui.dialog.ProgressDialog;
import com.evteto.ui.util.ActivityUtils;
import com.evteto.ui.util.GlideUtils;
import com.evteto.ui.util.ToastUtils;
import com.evteto.ui.view.IShakeItemView;

import java.util.ArrayList;
import java.util.List;

public class MainHomeShakeBannerAdapter extends PagerAdapter {
    /**
     * A view is in exactly one of these lists: busyList while attached to the pager, idleList
     * after destroyItem until it is reused.
     */
    private final List<View> idleList = new ArrayList<>();
    private final List<View> busyList = new ArrayList<>();
    private final List<Goods> goodsList = new ArrayList<>();
    private final Activity activity;
    private final LayoutInflater inflater;

    public MainHomeShakeBannerAdapter(@NonNull Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @NonNull
    public List<Goods> getGoodsList() {
        return goodsList;
    }

    /**
     * The base call alone would not redraw attached pages, because isViewFromObject keeps them, so
     * each busy holder is re-updated with its stored index.
     */
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        for (View view : busyList) {
            ViewHolder holder = (ViewHolder) view.getTag();
            holder.update(holder.getPosition());
        }
    }

    @Override
    public int getCount() {
        // Two padding pages on each end. For example, 3 goods give 7 pages. An empty list gives 0,
        // so no page is created from an empty list.
        return goodsList.size() == 0 ? 0 : goodsList.size() + 4;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView;
        ViewHolder holder;

        // Reuses a detached view and its tagged holder, so a holder and its dialog and presenter
        // are created only when no idle view exists.
        if (idleList.size() > 0) {
            itemView = idleList.get(0);
            idleList.remove(itemView);
            holder = (ViewHolder) itemView.getTag();
        } else {
            itemView = inflater.inflate(R.layout.item_main_home_shake, container, false);
            holder = new ViewHolder(itemView);
            itemView.setTag(holder);
        }

        container.addView(itemView);
        // Tracked so notifyDataSetChanged can reach every attached page.
        busyList.add(itemView);

        // Two extra pages on each side wrap around to the other end of the list
        int p = position - 2;

        // With 3 goods, pager positions 0..6 give p = -2..4. The value -2 becomes 1, -1 becomes 2,
        // 3 becomes 0 and 4 becomes 1, while 0..2 stay the same.
        if (p > goodsList.size() - 1) {
            p -= goodsList.size();
        } else if (p < 0) {
            p += goodsList.size();
        }

        holder.update(p);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        // The view keeps its holder tag, so instantiateItem can take it back from idleList.
        busyList.remove(view);
        idleList.add(view);
    }

    /**
     * Each holder owns its own progress dialog and presenter, and the presenter reports back
     * through the IShakeItemView callbacks below.
     */
    public class ViewHolder implements IShakeItemView {
        @BindView(R.id.img_goods)
        protected ImageView imgGoods;

        private IShakeItemPresenter shakeItemPresenter;
        private Goods goods;
        private ProgressDialog progressDialog;
        private int position;

        public ViewHolder(@NonNull View itemView) {
            ButterKnife.bind(this, itemView);
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage(R.string.networking_$_);
            progressDialog.setCancelable(false);
            shakeItemPresenter = new ShakeItemPresenter(activity, this);
        }

        public int getPosition() {
            return position;
        }

        public void update(int position) {
            // An index at or past the end of goodsList leaves the previous position and goods
            // unchanged, for example after the list has shrunk.
            if (position < goodsList.size()) {
                this.position = position;
                goods = goodsList.get(position);
                if (ActivityUtils.isAlive(activity)) {
                    GlideUtils.load(activity, goods.getIndexImage()).into(imgGoods);
                }
            }
        }

        @OnClick(R.id.btn_item)
        protected void onBtnItemClick() {
            // Opens the full shake list whichever goods this page shows.
            activity.startActivity(new Intent(activity, ShakeListActivity.class));
        }

        @Override
        public void onGetShakeInfoOk(@NonNull Goods goods, @NonNull ShakeInfo shakeInfo) {
            // Called by the presenter once it has the shake info for a goods item; it opens that
            // item's detail screen.
            ShakeDetailActivity.start(activity, goods, shakeInfo);
        }

        @Override
        public void onCreateGoodsNotifyResult(@NonNull String msg) {
            ToastUtils.with(activity).show(msg);
        }

        /**
         * The dialog cannot be cancelled, so it stays up until the presenter calls onModalFinish.
         */
        @Override
        public void onModalStart() {
            progressDialog.show();
        }

        @Override
        public void onModalFinish() {
            progressDialog.dismiss();
        }
    }
}
