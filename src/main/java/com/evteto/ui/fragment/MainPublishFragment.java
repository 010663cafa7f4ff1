/*
 * Shows the publish tab layout and starts CreatePostActivity through a ButterKnife-bound click on
 * its create button.
 */
package com.evteto.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evteto.R;
import com.evteto.ui.activity.CreatePostActivity;
import com.evteto.ui.adapter.MainAdapter;

/**
 * Publish tab: the way into CreatePostActivity.
 */
public class MainPublishFragment extends MainAdapter.TabFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_publish, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This binding attaches the @OnClick handler; without it the button does nothing.
        ButterKnife.bind(this, view);
    }

    @OnClick(R.id.btn_create_post)
    protected void onBtnCreatePostClick() {
        // Uses the host activity as the context and asks for no result back.
        startActivity(new Intent(getActivity(), CreatePostActivity.class));
    }
}
