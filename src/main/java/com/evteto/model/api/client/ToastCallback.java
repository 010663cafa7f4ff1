/*
 * Adds toast reporting to ForegroundCallback: server errors and call exceptions both show the
 * ErrorResult message on the callback's activity and return false.
 */
package com.evteto.model.api.client;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.evteto.model.entity.api.ErrorResult;
import com.evteto.model.entity.api.Result;
import com.evteto.ui.util.ToastUtils;

import retrofit2.Response;

public class ToastCallback<T extends Result> extends ForegroundCallback<T> {

    /**
     * The activity is kept by ForegroundCallback and read back through getActivity when toasting.
     */
    public ToastCallback(@NonNull Activity activity) {
        super(activity);
    }

    /**
     * Final so subclasses that override the error hooks can still reuse the same toast.
     */
    protected final void toastError(@NonNull ErrorResult errorResult) {
        ToastUtils.with(getActivity()).show(errorResult.getMessage());
    }

    @Override
    public boolean onResultError(Response<T> response, @NonNull ErrorResult errorResult) {
        toastError(errorResult);
        return false;
    }

    @Override
    public boolean onCallException(Throwable t, @NonNull ErrorResult errorResult) {
        toastError(errorResult);
        return false;
    }

}
