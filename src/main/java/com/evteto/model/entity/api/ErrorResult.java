/*
 * Turns a failed response or a thrown exception into one non-empty message for display. For a
 * response it prefers the server's own message, taken from the body or parsed from the error body
 * as a Result; otherwise it uses fixed text, adding the HTTP status for non-2xx responses.
 */
package com.evteto.model.entity.api;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.evteto.model.util.EntityUtils;

import java.io.IOException;

import retrofit2.Response;

public class ErrorResult {

    private final String message;

    private ErrorResult(String message, @NonNull String fallback) {
        // An empty message counts as missing, so getMessage returns the fallback instead.
        this.message = TextUtils.isEmpty(message) ? fallback : message;
    }

    @NonNull
    public static ErrorResult from(@NonNull Response<? extends Result> response) {
        Result body = response.body();
        if (body == null && response.errorBody() != null) {
            try {
                body = EntityUtils.gson.fromJson(response.errorBody().string(), Result.class);
            } catch (IOException | RuntimeException e) {
                body = null;
            }
        }
        // For example a 502 whose error body holds no message gives the server-error text followed
        // by 502.
        return new ErrorResult(body != null ? body.getMessage() : null,
                response.isSuccessful() ? "请求失败" : "服务器错误：" + response.code());
    }

    @NonNull
    public static ErrorResult from(@NonNull Throwable t) {
        return new ErrorResult(t.getMessage(), "网络连接失败");
    }

    @NonNull
    public String getMessage() {
        return message;
    }
}
