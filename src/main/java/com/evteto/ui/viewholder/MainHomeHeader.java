/*
 * Builds the home screen's list header from two carousels: an auto-turning banner of Active items
 * and a goods ViewPager that wraps around. The constructor binds the views, wires the touch and
 * page listeners, and creates both adapters. The update methods then push data into them. The
 * goods list inside shakeAdapter is shared state: updateShakeBannerViews fills it with repeated
 * copies, and the page listener uses its size to map positions to goods and to jump back into
 * range. Callers supply the SwipeRefreshLayout so dragging the active banner can pause
 * pull-to-refresh.
 */
package com.evteto.ui.viewholder;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evteto.R;
import com.evteto.model.entity.api.Active;
import com.evteto.model.entity.shake.Goods;
import com.evteto.ui.activity.MoreActiveListActivity;
import com.evteto.ui.activity.ShakeListActivity;
import com.evteto.ui.adapter.MainHomeActiveBannerAdapter;
import com.evteto.ui.adapter.MainHomeShakeBannerAdapter;
import com.evteto.ui.listener.OnPageChangeListenerAdapter;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.zhy.magicviewpager.transformer.ScaleInTransformer;

import java.util.ArrayList;
import java.util.List;

public class MainHomeHeader {

    @BindView(R.id.banner_active)
    protected ConvenientBanner<Active> bannerActive;
    @BindView(R.id.banner_shake)
    protected ViewPager bannerShake;
    @BindView(R.id.btn_more_shake)
    protected TextView tvShakeTotleNum;
    @BindView(R.id.tv_goods_name)
    protected TextView tvGoodsName;

    private final List<Active> activeList;
    private final MainHomeActiveBannerAdapter activeAdapter;
    private final MainHomeShakeBannerAdapter shakeAdapter;

    private final Activity activity;

    public MainHomeHeader(@NonNull Fragment fragment,
                          @NonNull ListView listView,
                          @NonNull final SwipeRefreshLayout refreshLayout) {
        this.activeList = new ArrayList<>();
        this.activity = fragment.getActivity();

        View headerView = LayoutInflater.from(activity).inflate(R.layout.header_main_home, listView, false);
        listView.addHeaderView(headerView, null, false);
        ButterKnife.bind(this, headerView);

        bannerActive.setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused});
        // A sideways drag on the banner would otherwise also drive the refresh gesture. Refresh is
        // disabled while the finger moves and re-enabled on release or cancel. Returning false
        // leaves the event unconsumed, so the ViewPager still scrolls.
        bannerActive.getViewPager().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        refreshLayout.setEnabled(false);
                        break;

                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        refreshLayout.setEnabled(true);
                        break;
                }

                return false;
            }
        });

        activeAdapter = new MainHomeActiveBannerAdapter();

        // Keeps three pages on each side of the current one attached, so neighbouring goods are
        // already laid out when they scale into view.
        bannerShake.setOffscreenPageLimit(3);
        bannerShake.setPageTransformer(true, new ScaleInTransformer());
        shakeAdapter = new MainHomeShakeBannerAdapter(activity);
        bannerShake.setAdapter(shakeAdapter);
        bannerShake.addOnPageChangeListener(new OnPageChangeListenerAdapter() {
            @Override
            public void onPageSelected(int position) {
                // Maps the selected position back to an index in the repeated list, where position
                // 2 is index 0. With 3 goods the list holds 24 entries, so position 1 gives offset
                // -1, which becomes 23. An empty list clears the name instead.
                if (shakeAdapter.getGoodsList().size() > 0) {
                    int offset = position - 2;

                    if (offset > shakeAdapter.getGoodsList().size() - 1) {
                        offset = offset - shakeAdapter.getGoodsList().size();
                    } else if (offset < 0) {
                        offset = offset + shakeAdapter.getGoodsList().size();
                    }

                    Goods goods = shakeAdapter.getGoodsList().get(offset);
                    tvGoodsName.setText(goods.getName());
                } else {
                    tvGoodsName.setText(null);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Acts only once scrolling has settled at a whole page. It then jumps without
                // animation so paging appears endless. With 24 entries, settling at position 1
                // jumps to 25, and settling at 26 or beyond jumps to 2.
                if (positionOffset == 0) {
                    if (position <= 1) {
                        bannerShake.setCurrentItem(shakeAdapter.getGoodsList().size() + 1, false);
                    } else if (position >= shakeAdapter.getGoodsList().size() + 2) {
                        bannerShake.setCurrentItem(2, false);
                    }
                }
            }
        });
    }

    /**
     * The incoming list is copied into activeList, which the banner is given, so later changes to
     * the caller's list do not reach the banner. Each call restarts auto-turning with a 5000 ms
     * interval.
     */
    public void updateActiveBannerViews(@NonNull List<Active> activeList) {
        this.activeList.clear();
        this.activeList.addAll(activeList);

        bannerActive.setPages(activeAdapter, this.activeList);
        bannerActive.startTurning(5000);
    }

    /**
     * An empty goodsList changes nothing, so the previous goods, label and name stay shown. The
     * label shows totalNum, not the list size. The list is filled with eight copies of goodsList
     * so the wrap-around jumps in onPageScrolled stay within its range. The pager then starts at
     * position 2, which is index 0, and the name shows the first goods.
     */
    public void updateShakeBannerViews(@NonNull List<Goods> goodsList, int totalNum) {
        if (goodsList.size() > 0) {
            tvShakeTotleNum.setText("共" + totalNum + "个");
            shakeAdapter.getGoodsList().clear();
            shakeAdapter.getGoodsList().addAll(goodsList);
            shakeAdapter.getGoodsList().addAll(goodsList);
            shakeAdapter.getGoodsList().addAll(goodsList);
            shakeAdapter.getGoodsList().addAll(goodsList);
            shakeAdapter.getGoodsList().addAll(goodsList);
            shakeAdapter.getGoodsList().addAll(goodsList);
            shakeAdapter.getGoodsList().addAll(goodsList);
            shakeAdapter.getGoodsList().addAll(goodsList);
            shakeAdapter.notifyDataSetChanged();
            bannerShake.setCurrentItem(2);

            Goods goods = goodsList.get(0);
            tvGoodsName.setText(goods.getName());
        }
    }

    @OnClick(R.id.btn_more_shake)
    protected void onBtnMoreShakeClick() {
        activity.startActivity(new Intent(activity, ShakeListActivity.class));
    }

    @OnClick(R.id.btn_more_active)
    protected void onBtnMoreActiveClick() {
        activity.startActivity(new Intent(activity, MoreActiveListActivity.class));
    }
}
