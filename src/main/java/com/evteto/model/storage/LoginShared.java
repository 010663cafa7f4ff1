/*
 * Keeps the logged-in User in a static cache backed by the SharedWrapper store named LoginShared,
 * under the key user. login and update write both the store and the cache, and logout empties
 * both. Every getter goes through getUser, which fills the cache from the store on first use. Each
 * field getter returns a fixed default when no user is found.
 */
package com.evteto.model.storage;

import android.content.Context;
import android.support.annotation.NonNull;

import com.evteto.model.entity.api.ModifyAvatarInfo;
import com.evteto.model.entity.api.Role;
import com.evteto.model.entity.api.Sex;
import com.evteto.model.entity.api.User;

public final class LoginShared {
    private static final String TAG = "LoginShared";

    private LoginShared() {
    }

    private static final String KEY_USER = "user";

    private static User user;

    public static void login(@NonNull Context context, @NonNull User user) {
        SharedWrapper.with(context, TAG).setObject(KEY_USER, user);
        LoginShared.user = user;
    }

    /**
     * Clears the whole LoginShared store, not only the user key, then drops the cache so the next
     * getUser reads the cleared store.
     */
    public static void logout(@NonNull Context context) {
        SharedWrapper.with(context, TAG).clear();
        LoginShared.user = null;
    }

    /**
     * Changes only the image path, on the cached User object itself, then saves through login so
     * the store and the cache stay in step. With no user present it does nothing.
     */
    public static void update(@NonNull Context context, @NonNull ModifyAvatarInfo modifyAvatarInfo) {
        User user = getUser(context);
        if (user != null) {
            user.setImagePath(modifyAvatarInfo.getImagePath());
            LoginShared.login(context, user);
        }
    }

    public static User getUser(@NonNull Context context) {
        if (LoginShared.user == null) {
            LoginShared.user = SharedWrapper.with(context, TAG).getObject(KEY_USER, User.class);
        }
        return LoginShared.user;
    }

    public static String getSessionId(@NonNull Context context) {
        User user = getUser(context);
        return user != null ? user.getSessionId() : null;
    }

    /**
     * Defaults when no user is found: -1 for the id, 0 for the birthday, Sex.unknow for sex,
     * Role.user for role, and null for every string getter.
     */
    public static long getId(@NonNull Context context) {
        User user = getUser(context);
        return user != null ? user.getId() : -1;
    }

    public static String getImagePath(@NonNull Context context) {
        User user = getUser(context);
        return user != null ? user.getImagePath() : null;
    }

    public static String getUsername(@NonNull Context context) {
        User user = getUser(context);
        return user != null ? user.getUsername() : null;
    }

    @NonNull
    public static Sex getSex(@NonNull Context context) {
        User user = getUser(context);
        return user != null ? user.getSex() : Sex.unknow;
    }

    public static long getBirthday(@NonNull Context context) {
        User user = getUser(context);
        return user != null ? user.getBirthday() : 0;
    }

    public static String getPhone(@NonNull Context context) {
        User user = getUser(context);
        return user != null ? user.getPhone() : null;
    }

    public static String getEmail(@NonNull Context context) {
        User user = getUser(context);
        return user != null ? user.getEmail() : null;
    }

    @NonNull
    public static Role getRole(@NonNull Context context) {
        User user = getUser(context);
        return user != null ? user.getRole() : Role.user;
    }
}
