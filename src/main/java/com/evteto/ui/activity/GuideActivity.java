/*
 * Shows the guide pages in a ViewPager backed by GuideAdapter, and uses a stored flag to decide
 * whether to launch at all.
 */
package com.evteto.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evteto.R;
import com.evteto.model.storage.SharedWrapper;
import com.evteto.ui.adapter.GuideAdapter;
import com.evteto.ui.base.BaseActivity;

public class GuideActivity extends BaseActivity {
    private static final String TAG = "GuideActivity";
    private static final String KEY_SHOW = "show";

    @BindView(R.id.view_pager)
    protected ViewPager viewPager;

    /**
     * Reads the KEY_SHOW flag from the SharedWrapper store for TAG, defaulting to true. The first
     * call sets the flag to false, starts the guide and returns true. Later calls return false
     * without starting anything, unless the flag is reset.
     */
    public static boolean startWithFirstCheck(@NonNull Activity activity) {
        SharedWrapper sharedWrapper = SharedWrapper.with(activity, TAG);
        if (sharedWrapper.getBoolean(KEY_SHOW, true)) {
            sharedWrapper.setBoolean(KEY_SHOW, false);
            activity.startActivity(new Intent(activity, GuideActivity.class));
            return true;
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);

        viewPager.setAdapter(new GuideAdapter(this, viewPager));
    }
}
