/*
 * Shows the posts the user signed up for as tabbed pages. A string array supplies the tab titles,
 * and a pager adapter builds one list fragment per title, passing the page index as its mode. The
 * tab bar is then linked to the pager, so a tap on a tab and a swipe of the pager stay in step.
 */
package com.evteto.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evteto.R;
import com.evteto.ui.base.AppBarActivity;
import com.evteto.ui.fragment.PostMySignListFragment;

/**
 * 我报名的帖子：进行中 / 已结束
 */
public class MySignPostListActivity extends AppBarActivity {

    @BindView(R.id.tab_layout)
    protected TabLayout tabLayout;

    @BindView(R.id.view_pager)
    protected ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_sign_post_list);
        // Binding must follow setContentView, because the tab layout and the pager are looked up
        // in the view that call sets.
        ButterKnife.bind(this);

        final String[] titles = getResources().getStringArray(R.array.my_sign_post_tabs);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // mode 0: not yet ended; 1: ended
                return PostMySignListFragment.newInstance(position);
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        tabLayout.setupWithViewPager(viewPager);
    }
}
