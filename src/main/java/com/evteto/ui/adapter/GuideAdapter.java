/*
 * Serves a ViewPager with pages built in code, one per string in the guide_pages array. Each page
 * is a centred TextView that is added to the container and returned as its own key;
 * isViewFromObject checks that key by identity, and destroyItem removes it.
 */
package com.evteto.ui.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evteto.R;
import com.evteto.ui.activity.MainActivity;

/**
 * Guide pages; tapping a page moves to the next one, the last opens the main screen.
 */
public class GuideAdapter extends PagerAdapter {

    /**
     * Colours repeat by index modulo their count, so a fourth string reuses the first colour:
     * position 3 gives 3 % 3 = 0.
     */
    private static final int[] COLORS = {0xFF1E88E5, 0xFF43A047, 0xFFFB8C00};

    private final Activity activity;
    private final ViewPager viewPager;
    private final String[] texts;

    public GuideAdapter(@NonNull Activity activity, @NonNull ViewPager viewPager) {
        this.activity = activity;
        this.viewPager = viewPager;
        texts = activity.getResources().getStringArray(R.array.guide_pages);
    }

    @Override
    public int getCount() {
        return texts.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        TextView page = new TextView(activity);
        page.setBackgroundColor(COLORS[position % COLORS.length]);
        page.setGravity(Gravity.CENTER);
        page.setTextColor(0xFFFFFFFF);
        page.setTextSize(24);
        page.setText(texts[position]);
        page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With three strings, getCount() - 1 is 2, so taps on pages 0 and 1 advance and a
                // tap on page 2 leaves the guide; each listener keeps the position it was created
                // with.
                if (position < getCount() - 1) {
                    viewPager.setCurrentItem(position + 1);
                } else {
                    MainActivity.start(activity);
                    activity.finish();
                }
            }
        });
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
