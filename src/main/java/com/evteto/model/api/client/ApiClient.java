/*
 * Builds one shared Retrofit instance when the class loads and exposes the two service interfaces
 * created from it, plus a helper that forms a post's detail page URL. Every request passes through
 * an OkHttp interceptor that sets the User-Agent header. Bodies are converted with the app-wide
 * Gson from EntityUtils, so the services and local storage read and write JSON the same way.
 */
package com.evteto.model.api.client;

import android.support.annotation.NonNull;

import com.evteto.model.api.service.ApiService;
import com.evteto.model.api.service.ShakeService;
import com.evteto.model.entity.api.PostType;
import com.evteto.model.util.EntityUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {

    private ApiClient() {
    }

    private static final Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(ApiDefine.HOST_BASE_URL)
            .client(new OkHttpClient.Builder().addInterceptor(new Interceptor() {
                @Override
                public okhttp3.Response intercept(Chain chain) throws IOException {
                    // header() replaces any User-Agent already on the request rather than adding a
                    // second one.
                    return chain.proceed(chain.request().newBuilder()
                            .header("User-Agent", ApiDefine.USER_AGENT).build());
                }
            }).build())
            .addConverterFactory(GsonConverterFactory.create(EntityUtils.gson))
            .build();

    public static final ApiService api = retrofit.create(ApiService.class);

    public static final ShakeService shake = retrofit.create(ShakeService.class);

    public static String getPostDetailUrl(long postId, @NonNull PostType postType) {
        // The enum is concatenated by its constant name; for example postId 42 with PostType.cust
        // gives the prefix followed by ?postId=42&postType=cust.
        return ApiDefine.POST_URL_PREFIX + "?postId=" + postId + "&postType=" + postType;
    }
}
