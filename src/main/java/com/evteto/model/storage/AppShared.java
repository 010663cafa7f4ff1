/*
 * Keeps the app's InitData both in a static field and in the SharedWrapper store named AppShared,
 * under the key initData. Setting writes the store first, then the field. Reading loads from the
 * store only while the field is null, so an empty store is read again on every call.
 */
package com.evteto.model.storage;

import android.content.Context;
import android.support.annotation.NonNull;

import com.evteto.model.entity.api.InitData;

public final class AppShared {
    private static final String TAG = "AppShared";

    private AppShared() {
    }

    private static final String KEY_INIT_DATA = "initData";

    private static InitData initData;

    public static void setInitData(@NonNull Context context, @NonNull InitData initData) {
        SharedWrapper.with(context, TAG).setObject(KEY_INIT_DATA, initData);
        AppShared.initData = initData;
    }

    public static InitData getInitData(@NonNull Context context) {
        if (initData == null) {
            initData = SharedWrapper.with(context, TAG).getObject(KEY_INIT_DATA, InitData.class);
        }
        return initData;
    }
}
