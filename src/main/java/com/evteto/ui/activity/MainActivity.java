/*
 * Hosts the app's four-tab main screen. A FragmentSwitcher, fed by MainAdapter, shows one fragment
 * per tab position: 0 home, 1 discover, 2 publish, 3 me. Tab clicks select a position, and the
 * publish and me tabs first require a login through LoginActivity. The selection callback updates
 * the checked tab and the status bar colour. A login result returns to the tab that asked for it,
 * and other screens can bring this activity back on a given tab through an intent extra. A second
 * back press within two seconds exits.
 */
package com.evteto.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.widget.CheckedTextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evteto.R;
import com.evteto.ui.adapter.MainAdapter;
import com.evteto.ui.base.StatusBarActivity;
import com.evteto.ui.util.ToastUtils;
import com.takwolf.android.fragmentswitcher.FragmentSwitcher;
import com.umeng.socialize.UMShareAPI;

import java.util.List;

public class MainActivity extends StatusBarActivity implements FragmentSwitcher.OnItemSelectedListener {

    private static final String EXTRA_BACK_AND_SET_CURRENT_ITEM = "backAndSetCurrentItem";
    private static final String EXTRA_POSITION = "position";

    @BindView(R.id.fragment_switcher)
    protected FragmentSwitcher fragmentSwitcher;

    @BindViews({R.id.tab_home, R.id.tab_discover, R.id.tab_publish, R.id.tab_me})
    protected List<CheckedTextView> tabList;

    private MainAdapter adapter;

    /**
     * Time of the last back press that showed the exit hint. It starts at zero, so the first press
     * always shows the hint.
     */
    private long firstBackPressedTime = 0;

    public static void start(@NonNull Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        // Together these flags remove activities above an existing MainActivity and deliver the
        // intent to onNewIntent instead of creating a new instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    /**
     * Same routing as start, with extras that make handleIntent switch to the given tab position.
     */
    public static void backAndSetCurrentItem(@NonNull Activity activity, int position) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(EXTRA_BACK_AND_SET_CURRENT_ITEM, true);
        intent.putExtra(EXTRA_POSITION, position);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        adapter = new MainAdapter(getSupportFragmentManager());

        fragmentSwitcher.setAdapter(adapter);
        fragmentSwitcher.setOnItemSelectedListener(this);

        // Marks the first tab checked before any intent-driven switch.
        setTabChecked(0);

        // Handles the launching intent as well, so a fresh launch with the extras also opens the
        // requested tab.
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    /**
     * Ignores the position unless the flag extra is true. A missing position defaults to tab 0.
     */
    private void handleIntent(@NonNull Intent intent) {
        if (intent.getBooleanExtra(EXTRA_BACK_AND_SET_CURRENT_ITEM, false)) {
            fragmentSwitcher.setCurrentItem(intent.getIntExtra(EXTRA_POSITION, 0));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Checks only the tab at the given position and unchecks the rest. For position 2, tabs 0, 1
     * and 3 are unchecked and tab 2 is checked.
     */
    private void setTabChecked(int position) {
        for (int i = 0; i < tabList.size(); i++) {
            tabList.get(i).setChecked(position == i);
        }
    }

    @Override
    public void onItemSelected(int position, @NonNull Fragment fragment, boolean selected) {
        // Forwards every selection change, including deselection, to the adapter before this
        // activity reacts to it.
        adapter.onItemSelected(position, fragment, selected);

        if (selected) {
            setTabChecked(position);
        }

        // Only the me tab at position 3 uses the theme colour; every other position sets the same
        // fixed colour.
        if (position == 3) {
            setStatusBarColor(ContextCompat.getColor(this, R.color.app_theme));
        } else {
            setStatusBarColor(0xFF999999);
        }
    }

    @OnClick(R.id.tab_home)
    protected void onBtnRecommendClick() {
        fragmentSwitcher.setCurrentItem(0);
    }

    @OnClick(R.id.tab_discover)
    protected void onBtnDiscoverClick() {
        fragmentSwitcher.setCurrentItem(1);
    }

    @OnClick(R.id.tab_publish)
    protected void onBtnPublishClick() {
        // The request code equals the tab position, so a successful login returns here through
        // onActivityResult and switches to tab 2 automatically.
        if (LoginActivity.checkLogin(this, 2)) {
            fragmentSwitcher.setCurrentItem(2);
        }
    }

    @OnClick(R.id.tab_me)
    protected void onBtnMeClick() {
        if (LoginActivity.checkLogin(this, 3)) {
            fragmentSwitcher.setCurrentItem(3);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result on to the UMShareAPI share handler before the tab handling below.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        // A successful result whose request code is between 0 and 4 is taken as a tab position.
        // For example, login from the me tab returns request code 3 with RESULT_OK, and tab 3 is
        // selected.
        if (resultCode == Activity.RESULT_OK && requestCode >= 0 && requestCode <= 4) {
            fragmentSwitcher.setCurrentItem(requestCode);
        }
    }

    @Override
    public void onBackPressed() {
        long secondBackPressedTime = System.currentTimeMillis();
        // With a first press at time t, a press at t+1500 exits through super, while a press at
        // t+2500 shows the hint again and becomes the new first press.
        if (secondBackPressedTime - firstBackPressedTime > 2000) {
            ToastUtils.with(this).show(R.string.press_back_again_to_exit);
            firstBackPressedTime = secondBackPressedTime;
        } else {
            super.onBackPressed();
        }
    }

}
