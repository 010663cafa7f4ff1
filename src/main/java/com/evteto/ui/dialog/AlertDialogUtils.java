/*
 * Single place that makes alert dialog builders, using the support library's AlertDialog with the
 * given context; the class cannot be instantiated.
 */
package com.evteto.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;

public final class AlertDialogUtils {

    private AlertDialogUtils() {
    }

    public static AlertDialog.Builder createBuilder(@NonNull Context context) {
        return new AlertDialog.Builder(context);
    }
}
