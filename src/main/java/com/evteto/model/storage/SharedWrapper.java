/*
 * Thin wrapper over one private SharedPreferences file that adds storing objects as JSON through
 * the app-wide Gson. Every write calls commit, so it is written synchronously on the calling
 * thread, and its success flag is not passed back to the caller.
 */
package com.evteto.model.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.evteto.model.util.EntityUtils;
import com.google.gson.JsonParseException;

public class SharedWrapper {

    public static SharedWrapper with(@NonNull Context context, @NonNull String name) {
        // MODE_PRIVATE keeps the file to this app; each call builds a new wrapper, but the
        // platform returns the same preferences object for the same name.
        return new SharedWrapper(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    private final SharedPreferences sp;

    private SharedWrapper(@NonNull SharedPreferences sp) {
        this.sp = sp;
    }

    public boolean getBoolean(@NonNull String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void setBoolean(@NonNull String key, boolean value) {
        sp.edit().putBoolean(key, value).commit();
    }

    public <T> T getObject(@NonNull String key, @NonNull Class<T> clazz) {
        String json = sp.getString(key, null);
        try {
            // An absent key gives null, and so does stored JSON that no longer parses as clazz,
            // for example after a field's type changed.
            return json == null ? null : EntityUtils.gson.fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public void setObject(@NonNull String key, @Nullable Object value) {
        if (value == null) {
            // Storing null removes the key, so a later getObject returns null instead of parsing a
            // stored null.
            sp.edit().remove(key).commit();
        } else {
            sp.edit().putString(key, EntityUtils.gson.toJson(value)).commit();
        }
    }

    public void clear() {
        // Removes every key in this file, not only stored objects.
        sp.edit().clear().commit();
    }
}
