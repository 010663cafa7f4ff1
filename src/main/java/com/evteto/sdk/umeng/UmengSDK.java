/*
 * Syncs the analytics profile with the stored login: it signs in under the user's id when
 * LoginShared holds a user, and signs off otherwise.
 */
package com.evteto.sdk.umeng;

import android.content.Context;
import android.support.annotation.NonNull;

import com.evteto.model.storage.LoginShared;
import com.umeng.analytics.MobclickAgent;

public final class UmengSDK {

    private UmengSDK() {
    }

    /**
     * Tells UMeng who is signed in, as LoginShared holds it now.
     */
    public static void updateAlias(@NonNull Context context) {
        if (LoginShared.getUser(context) != null) {
            // The id is sent as its decimal string.
            MobclickAgent.onProfileSignIn(String.valueOf(LoginShared.getId(context)));
        } else {
            MobclickAgent.onProfileSignOff();
        }
    }
}
