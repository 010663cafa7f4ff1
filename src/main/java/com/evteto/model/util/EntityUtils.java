/*
 * Provides one shared Gson instance built with GsonBuilder's default settings.
 */
package com.evteto.model.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class EntityUtils {
    private EntityUtils() {
    }

    public static final Gson gson = new GsonBuilder().create();
}
