/*
 * Shows the management pages for a single post. The caller serialises the post to JSON with
 * EntityUtils.gson into an intent extra, and onCreate parses it back. The parsed post sets the
 * title and is handed to a ManagePostPagerAdapter. A ViewPager holds the pages, and the TabLayout
 * is linked to it so its tabs follow the adapter's pages.
 */
package com.evteto.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evteto.R;
import com.evteto.model.entity.api.Post;
import com.evteto.model.util.EntityUtils;
import com.evteto.ui.adapter.ManagePostPagerAdapter;
import com.evteto.ui.base.AppBarActivity;
import com.evteto.util.FormatUtils;

public class ManagePostActivity extends AppBarActivity {

    public static final int REQUEST_MANAGE = FormatUtils.getAutoIncrementInteger();
    /**
     * Result code declared alongside REQUEST_MANAGE for callers of this screen.
     */
    public static final int RESULT_DELETE = 1;

    public static final String EXTRA_POST = "post";
    public static final String EXTRA_POST_ID = "postId";

    @BindView(R.id.tab_layout)
    protected TabLayout tabLayout;

    @BindView(R.id.view_pager)
    protected ViewPager viewPager;

    private ManagePostPagerAdapter adapter;

    private Post post;

    public static void startForResult(@NonNull Activity activity, @NonNull Post post) {
        Intent intent = new Intent(activity, ManagePostActivity.class);
        // The post travels as a JSON string, so only what gson serialises reaches the new screen.
        intent.putExtra(EXTRA_POST, EntityUtils.gson.toJson(post));
        activity.startActivityForResult(intent, REQUEST_MANAGE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_post);
        ButterKnife.bind(this);

        // Parses the extra written by startForResult. Opening this screen without that extra
        // leaves nothing to parse, and the next line needs a post.
        post = EntityUtils.gson.fromJson(getIntent().getStringExtra(EXTRA_POST), Post.class);
        setTitle(post.getTitle());

        adapter = new ManagePostPagerAdapter(getSupportFragmentManager(), post);

        viewPager.setAdapter(adapter);
        // Setting the limit to the page count keeps every page's fragment alive instead of
        // recreating it when the user swipes away.
        viewPager.setOffscreenPageLimit(adapter.getCount());

        // Must follow setAdapter, since the tabs are built from the pager's adapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }


}
