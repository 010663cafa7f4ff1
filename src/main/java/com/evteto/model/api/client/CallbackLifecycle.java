/*
 * Declares the hooks a request callback implements: cancellation, a successful result, a server
 * error, an exception, and onFinish; each outcome hook returns a boolean.
 */
package com.evteto.model.api.client;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.evteto.model.entity.api.ErrorResult;
import com.evteto.model.entity.api.Result;

import retrofit2.Response;

public interface CallbackLifecycle<T extends Result> {

    boolean onCallCancel();

    boolean onResultOk(Response<T> response, @Nullable T result);

    boolean onResultError(Response<T> response, @NonNull ErrorResult errorResult);

    /**
     * Exceptions still arrive with a non-null ErrorResult, so handlers can read one message source
     * for both failure kinds.
     */
    boolean onCallException(Throwable t, @NonNull ErrorResult errorResult);

    void onFinish();
}
