/*
 * Checks how ForegroundCallback routes a Retrofit answer: each case builds a fresh Recorder, calls
 * onResponse or onFailure directly with a proxy Call, and compares the list of hooks it saw. The
 * handled flag is what every hook returns. The expected lists show that onFinish follows only when
 * the hook returned false, and that nothing at all is called when the activity is null or
 * finishing.
 */
package com.evteto.model.api.client;

import android.app.Activity;

import com.evteto.model.entity.api.ErrorResult;
import com.evteto.model.entity.api.Result;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ForegroundCallbackTest {

    /**
     * Logs each hook as a string carrying the data or message it received, so the order and
     * content of the calls compare as one list.
     */
    private static class Recorder extends ForegroundCallback<Result<String>> {
        private final List<String> events = new ArrayList<>();
        private final boolean handled;

        Recorder(Activity activity, boolean handled) {
            super(activity);
            this.handled = handled;
        }

        @Override
        public boolean onCallCancel() {
            events.add("cancel");
            return handled;
        }

        @Override
        public boolean onResultOk(Response<Result<String>> response, Result<String> result) {
            events.add("ok:" + result.getData());
            return handled;
        }

        @Override
        public boolean onResultError(Response<Result<String>> response, ErrorResult errorResult) {
            events.add("error:" + response.body().getCode() + ":" + errorResult.getMessage());
            return handled;
        }

        @Override
        public boolean onCallException(Throwable t, ErrorResult errorResult) {
            events.add("exception:" + errorResult.getMessage());
            return handled;
        }

        @Override
        public void onFinish() {
            events.add("finish");
        }
    }

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Call<Result<String>> call(final boolean canceled) {
        // A dynamic proxy whose isCanceled answers with the given flag and every other method with
        // null, so the callback can tell a cancel from other failures without a real request.
        return (Call<Result<String>>) Proxy.newProxyInstance(Call.class.getClassLoader(), new Class<?>[]{Call.class},
                (proxy, method, args) -> method.getName().equals("isCanceled") ? canceled : null);
    }

    private static Response<Result<String>> body(int code, String message) {
        // Code, message and data "d" make a 2xx body; the tests treat code 0 as success and any
        // other code as an application error.
        Result<String> result = new Result<>();
        result.setCode(code);
        result.setMessage(message);
        result.setData("d");
        return Response.success(result);
    }

    private static Response<Result<String>> httpError(int status, String json) {
        // A non-2xx response whose error body is the raw text given, JSON or not.
        return Response.error(status, ResponseBody.create(MediaType.parse("application/json"), json));
    }

    private List<String> respond(Activity activity, boolean handled, Response<Result<String>> response) {
        Recorder recorder = new Recorder(activity, handled);
        recorder.onResponse(call(false), response);
        return recorder.events;
    }

    private List<String> fail(Activity activity, boolean handled, boolean canceled, Throwable t) {
        Recorder recorder = new Recorder(activity, handled);
        recorder.onFailure(call(canceled), t);
        return recorder.events;
    }

    @Test
    public void codeZeroIsOkAndFinishRunsUnlessHandled() {
        assertEquals(Arrays.asList("ok:d", "finish"), respond(activity, false, body(0, "成功")));
        assertEquals(Collections.singletonList("ok:d"), respond(activity, true, body(0, "成功")));
    }

    @Test
    public void appErrorCodeGoesToResultErrorWithServerMessage() {
        assertEquals(Arrays.asList("error:1:获得：奖品", "finish"), respond(activity, false, body(1, "获得：奖品")));
        assertEquals(Collections.singletonList("error:2:库存不足"), respond(activity, true, body(2, "库存不足")));
        // A null server message falls back to "请求失败".
        assertEquals(Arrays.asList("error:3:请求失败", "finish"), respond(activity, false, body(3, null)));
    }

    @Test
    public void non2xxAndEmptyBodyGoToCallException() {
        // The test expects the message field of a JSON error body to be passed on, "服务器错误：" plus
        // the status when the body is not that JSON, and "请求失败" for a 2xx with no body.
        assertEquals(Arrays.asList("exception:未登录", "finish"),
                respond(activity, false, httpError(401, "{\"code\":9,\"message\":\"未登录\"}")));
        assertEquals(Arrays.asList("exception:服务器错误：500", "finish"),
                respond(activity, false, httpError(500, "oops")));
        assertEquals(Collections.singletonList("exception:请求失败"),
                respond(activity, true, Response.success((Result<String>) null)));
    }

    @Test
    public void failureIsExceptionOrCancel() {
        // The exception's own message is used, or "网络连接失败" when it has none, and a canceled call
        // goes to onCallCancel whatever the exception says.
        assertEquals(Arrays.asList("exception:连接超时", "finish"), fail(activity, false, false, new IOException("连接超时")));
        assertEquals(Arrays.asList("exception:网络连接失败", "finish"), fail(activity, false, false, new IOException()));
        assertEquals(Arrays.asList("cancel", "finish"), fail(activity, false, true, new IOException("Canceled")));
        assertEquals(Collections.singletonList("cancel"), fail(activity, true, true, new IOException("Canceled")));
    }

    @Test
    public void nothingReachesNullOrFinishedActivity() {
        Activity finished = Robolectric.buildActivity(Activity.class).setup().get();
        finished.finish();
        // Arrays.asList accepts the null element, so both a null activity and one that has called
        // finish are tried with every kind of answer.
        for (Activity dead : Arrays.asList(null, finished)) {
            assertEquals(Collections.emptyList(), respond(dead, false, body(0, "成功")));
            assertEquals(Collections.emptyList(), respond(dead, false, httpError(500, "")));
            assertEquals(Collections.emptyList(), fail(dead, false, false, new IOException("x")));
            assertEquals(Collections.emptyList(), fail(dead, false, true, new IOException("x")));
        }
    }
}
