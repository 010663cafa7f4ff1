/*
 * Startup screen that asks the launch presenter for init data as soon as it is created. On success
 * the data is stored, then either the guide or the main screen is opened and this screen finishes.
 * On failure the error message is shown and the screen stays open.
 */
package com.evteto.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evteto.R;
import com.evteto.model.entity.api.InitData;
import com.evteto.model.entity.api.ErrorResult;
import com.evteto.model.storage.AppShared;
import com.evteto.presenter.implement.LaunchPresenter;
import com.evteto.ui.base.BaseActivity;
import com.evteto.ui.view.ILaunchView;

/**
 * Launcher: loads the init data, then opens the guide on first run or the main screen.
 */
public class LaunchActivity extends BaseActivity implements ILaunchView {

    @BindView(R.id.tv_message)
    protected TextView tvMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        ButterKnife.bind(this);

        new LaunchPresenter(this, this).getInitDataAsyncTask();
    }

    @Override
    public void onGetInitDataOk(@NonNull InitData initData) {
        AppShared.setInitData(this, initData);
        // startWithFirstCheck returns true when it opened the guide itself, and the main screen is
        // started only when it returns false.
        if (!GuideActivity.startWithFirstCheck(this)) {
            MainActivity.start(this);
        }
        finish();
    }

    @Override
    public void onGetInitDataError(@NonNull ErrorResult errorResult) {
        tvMessage.setText(errorResult.getMessage());
    }
}
