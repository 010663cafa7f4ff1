// Stand-in for takwolf's FragmentSwitcher: a FrameLayout that shows one of its Adapter's fragments at a time.
package com.takwolf.android.fragmentswitcher;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Keeps one of the adapter's fragments visible in this layout, adding each on its first selection
 * under a tag built from this view's id and the position. The previous fragment is hidden in the
 * same transaction, which is committed at once.
 */
public class FragmentSwitcher extends FrameLayout {

    public interface OnItemSelectedListener {
        void onItemSelected(int position, @NonNull Fragment fragment, boolean selected);
    }

    public static abstract class Adapter {
        private final FragmentManager fragmentManager;

        public Adapter(@NonNull FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public abstract Fragment getItem(int position);
    }

    private Adapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int currentItem = -1;
    private Fragment currentFragment;

    public FragmentSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getId() == NO_ID) {
            setId(generateViewId());
        }
    }

    /**
     * Shows the adapter's item 0.
     */
    public void setAdapter(@NonNull Adapter adapter) {
        this.adapter = adapter;
        currentItem = -1;
        currentFragment = null;
        setCurrentItem(0);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    /**
     * Hides the current fragment and shows (adding it on first use) the one at position; the
     * listener hears the old item unselected, then the new one selected.
     */
    public void setCurrentItem(int position) {
        if (adapter == null || position == currentItem) {
            return;
        }
        Fragment fragment = adapter.getItem(position);
        FragmentTransaction transaction = adapter.fragmentManager.beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(getId(), fragment, "switcher:" + getId() + ":" + position);
        }
        transaction.commitNowAllowingStateLoss();

        int oldItem = currentItem;
        Fragment oldFragment = currentFragment;
        currentItem = position;
        currentFragment = fragment;
        if (onItemSelectedListener != null) {
            if (oldFragment != null) {
                onItemSelectedListener.onItemSelected(oldItem, oldFragment, false);
            }
            onItemSelectedListener.onItemSelected(position, fragment, true);
        }
    }
}
