/*
 * Requests the app's init data for the launch screen and reports either the data or an error to an
 * ILaunchView. Unlike the other presenters it uses ForegroundCallback. It sends both a server
 * error result and a failed call to the same onGetInitDataError, so the view has one error path.
 */
package com.evteto.presenter.implement;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.evteto.model.api.client.ApiClient;
import com.evteto.model.api.client.ForegroundCallback;
import com.evteto.model.entity.api.ErrorResult;
import com.evteto.model.entity.api.InitData;
import com.evteto.model.entity.api.Result;
import com.evteto.presenter.contract.ILaunchPresenter;
import com.evteto.ui.view.ILaunchView;

import retrofit2.Response;

/**
 * 启动页 presenter 接口实现
 */
public class LaunchPresenter implements ILaunchPresenter {

    private final Activity          activity;
    private final ILaunchView launchView;


    /**
     * @param activity   Context 使用
     * @param launchView 接口回调使用
     */
    public LaunchPresenter(@NonNull Activity activity, @NonNull ILaunchView launchView) {
        this.activity = activity;
        this.launchView = launchView;
    }


    @Override
    public void getInitDataAsyncTask() {
        ApiClient.api.getInitData().enqueue(new ForegroundCallback<Result<InitData>>(activity) {
            @Override
            public boolean onResultOk(Response<Result<InitData>> response, Result<InitData> result) {
                launchView.onGetInitDataOk(result.getData());
                return false;
            }

            @Override
            public boolean onResultError(Response<Result<InitData>> response, ErrorResult error) {
                launchView.onGetInitDataError(error);
                return false;
            }

            // The exception path arrives with an ErrorResult as well as the Throwable. Only the
            // ErrorResult is passed on, so both error routes give the view the same type.
            @Override
            public boolean onCallException(Throwable t, ErrorResult error) {
                launchView.onGetInitDataError(error);
                return false;
            }
        });
    }

}
