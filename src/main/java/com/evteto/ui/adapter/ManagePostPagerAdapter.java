/*
 * Feeds a tabbed pager for managing one post. The first tab is a home page built from the post's
 * id and type; the next three list the post's users of type sign, share and like. The fragments
 * are built once in the constructor, and getItem and getPageTitle index the list and the titles
 * array by the same position.
 */
package com.evteto.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.evteto.model.entity.api.Post;
import com.evteto.model.entity.api.PostUserType;
import com.evteto.ui.fragment.ManagePostHomeFragment;
import com.evteto.ui.fragment.ManagePostUserFragment;

import java.util.ArrayList;
import java.util.List;

public class ManagePostPagerAdapter extends FragmentPagerAdapter {
    /**
     * The titles are matched to fragmentList by index, so the two must be kept in the same order
     * and length.
     */
    private final String[] titles = new String[]{
            "管理活动",
            "报名",
            "分享",
            "点赞"
    };
    private final List<Fragment> fragmentList = new ArrayList<>();

    public ManagePostPagerAdapter(@NonNull FragmentManager fm, @NonNull Post post) {
        super(fm);
        // The fragments are created once here, so each position always maps to the same fragment
        // instance.
        fragmentList.add(ManagePostHomeFragment.newInstance(post.getId(), post.getType()));
        fragmentList.add(ManagePostUserFragment.newInstance(PostUserType.sign, post));
        fragmentList.add(ManagePostUserFragment.newInstance(PostUserType.share, post));
        fragmentList.add(ManagePostUserFragment.newInstance(PostUserType.like, post));
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position of 4 or more throws ArrayIndexOutOfBoundsException, because there are exactly
        // four titles.
        return titles[position];
    }
}
