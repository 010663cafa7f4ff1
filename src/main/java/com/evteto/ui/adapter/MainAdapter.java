/*
 * Supplies the main screen's four tab fragments to a FragmentSwitcher and forwards tab selection
 * changes to them as onShow/onHide calls. Each fragment extends TabFragment, which records whether
 * it has resumed at least once. That flag keeps onShow from being called on a fragment that has
 * not yet resumed.
 */
package com.evteto.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.evteto.ui.fragment.MainDiscoverFragment;
import com.evteto.ui.fragment.MainHomeFragment;
import com.evteto.ui.fragment.MainMeFragment;
import com.evteto.ui.fragment.MainPublishFragment;
import com.takwolf.android.fragmentswitcher.FragmentSwitcher;

import java.util.ArrayList;
import java.util.List;

public class MainAdapter extends FragmentSwitcher.Adapter implements FragmentSwitcher.OnItemSelectedListener {
    /**
     * Insertion order fixes the tab positions: home 0, discover 1, publish 2, me 3. getItem
     * returns the same instance for a position every time.
     */
    private final List<TabFragment> fmList = new ArrayList<>();

    public MainAdapter(@NonNull FragmentManager fragmentManager) {
        super(fragmentManager);
        fmList.add(new MainHomeFragment());
        fmList.add(new MainDiscoverFragment());
        fmList.add(new MainPublishFragment());
        fmList.add(new MainMeFragment());
    }

    @Override
    public Fragment getItem(int position) {
        return fmList.get(position);
    }

    @Override
    public void onItemSelected(int position, @NonNull Fragment fragment, boolean selected) {
        // The cast holds because getItem only ever returns TabFragment instances from fmList.
        TabFragment tabFragment = (TabFragment) fragment;
        if (selected) {
            // onShow is skipped until the fragment's first onResume has set init, but onHide is
            // called whether or not init is set.
            if (tabFragment.init) {
                tabFragment.onShow();
            }
        } else {
            tabFragment.onHide();
        }
    }

    public static abstract class TabFragment extends Fragment {
        /**
         * Private to the nested class, yet read by MainAdapter above, which Java allows for nested
         * members.
         */
        private boolean init = false;

        @Override
        public void onResume() {
            super.onResume();
            init = true;
        }

        public void onShow() {
        }

        public void onHide() {
        }
    }
}
