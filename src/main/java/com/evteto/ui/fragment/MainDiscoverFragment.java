/*
 * Builds the discover tab's pager from the customer category list in the stored init data, one
 * PostListPagerFragment per category with PostType.cust. It then links the tab strip to the pager,
 * so the tab titles are the category names. The list is read once when the view is created, and
 * missing init data or a missing list gives an empty pager with no tabs.
 */
package com.evteto.ui.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evteto.R;
import com.evteto.model.entity.api.Category;
import com.evteto.model.entity.api.InitData;
import com.evteto.model.entity.api.PostType;
import com.evteto.model.storage.AppShared;
import com.evteto.ui.adapter.MainAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Discover tab: one page of user posts per user category of the stored init data.
 */
public class MainDiscoverFragment extends MainAdapter.TabFragment {

    @BindView(R.id.tab_layout)
    protected TabLayout tabLayout;
    @BindView(R.id.view_pager)
    protected ViewPager viewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_discover, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        InitData initData = AppShared.getInitData(getContext());
        // Either null falls back to an empty list, so getCount returns 0 instead of failing.
        final List<Category> categoryList = initData == null || initData.getCustCategoryList() == null
                ? new ArrayList<Category>() : initData.getCustCategoryList();
        // The child fragment manager ties the pages to this fragment, and the adapter captures
        // categoryList, so later changes to the stored data are not seen until the view is built
        // again.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return PostListPagerFragment.newInstance(categoryList.get(position).getId(), PostType.cust);
            }

            @Override
            public int getCount() {
                return categoryList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return categoryList.get(position).getName();
            }
        });
        // Called after setAdapter so that the tabs are built from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
    }
}
