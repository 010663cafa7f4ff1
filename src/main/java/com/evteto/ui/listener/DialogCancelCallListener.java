/*
 * Ties a Retrofit call to a dialog: cancelling the dialog cancels the call, unless it was already
 * cancelled.
 */
package com.evteto.ui.listener;

import android.content.DialogInterface;
import android.support.annotation.NonNull;

import retrofit2.Call;

public class DialogCancelCallListener implements DialogInterface.OnCancelListener {

    private final Call<?> call;

    public DialogCancelCallListener(@NonNull Call<?> call) {
        this.call = call;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Checked first so a repeated cancel does nothing more.
        if (!call.isCanceled()) {
            call.cancel();
        }
    }
}
