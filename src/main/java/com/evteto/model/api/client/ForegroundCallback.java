/*
 * Retrofit callback that drops every reply once its activity is no longer alive, and otherwise
 * routes each outcome to one of four overridable hooks: success, server-reported error, HTTP or
 * transport failure, or cancellation. Each hook returns whether to stop; when it returns false,
 * onFinish runs last, which is where subclasses can end a loading state. All hooks default to
 * returning false and doing nothing, so a subclass overrides only the cases it cares about.
 */
package com.evteto.model.api.client;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.evteto.model.entity.api.ErrorResult;
import com.evteto.model.entity.api.Result;
import com.evteto.ui.util.ActivityUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class ForegroundCallback<T extends Result> implements Callback<T>, CallbackLifecycle<T> {

    private final Activity activity;

    public ForegroundCallback(@NonNull Activity activity) {
        this.activity = activity;
    }

    protected final Activity getActivity() {
        return activity;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // With the activity gone no hook runs, not even onFinish, so no view is touched after it
        // dies.
        if (!ActivityUtils.isAlive(activity)) {
            return;
        }
        T result = response.body();
        boolean interrupt;
        if (!response.isSuccessful() || result == null) {
            // Non-2xx or empty body goes to onCallException, so onResultError always gets a body.
            interrupt = onCallException(new HttpException(response), ErrorResult.from(response));
        } else if (result.isSuccess()) {
            // Reached only for a 2xx response with a body whose code marks success.
            interrupt = onResultOk(response, result);
        } else {
            interrupt = onResultError(response, ErrorResult.from(response));
        }
        if (!interrupt) {
            onFinish();
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (!ActivityUtils.isAlive(activity)) {
            return;
        }
        // A cancelled call goes to onCallCancel instead of onCallException, so it builds no error
        // message.
        boolean interrupt = call.isCanceled() ? onCallCancel() : onCallException(t, ErrorResult.from(t));
        if (!interrupt) {
            onFinish();
        }
    }

    @Override
    public boolean onCallCancel() {
        return false;
    }

    @Override
    public boolean onResultOk(Response<T> response, @Nullable T result) {
        return false;
    }

    @Override
    public boolean onResultError(Response<T> response, @NonNull ErrorResult errorResult) {
        return false;
    }

    @Override
    public boolean onCallException(Throwable t, @NonNull ErrorResult errorResult) {
        return false;
    }

    @Override
    public void onFinish() {
    }
}
