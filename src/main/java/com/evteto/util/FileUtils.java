package com.evteto.util;

import android.content.Context;
import android.support.annotation.NonNull;

import java.io.File;

public final class FileUtils {

    private FileUtils() {
    }

    /**
     * An existing cache directory: the external one when available, else the internal one.
     */
    @NonNull
    public static String getAppCacheDir(@NonNull Context context) {
        File dir = context.getExternalCacheDir();
        // Falls back to the internal cache when external storage gives null or the directory
        // neither exists nor can be made.
        if (dir == null || !(dir.isDirectory() || dir.mkdirs())) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath();
    }
}
