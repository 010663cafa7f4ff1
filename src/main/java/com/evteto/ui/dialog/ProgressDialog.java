/*
 * Dialog in the AppDialog style whose layout is set in the constructor, so its message can be
 * changed before or while it is showing.
 */
package com.evteto.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.widget.TextView;

import com.evteto.R;

/**
 * Modal spinner with a message; cancelable unless the caller says otherwise.
 */
public class ProgressDialog extends Dialog {

    private final TextView tvMessage;

    public ProgressDialog(@NonNull Context context) {
        super(context, R.style.AppDialog);
        setContentView(R.layout.dialog_progress);
        // Looked up once here; setMessage relies on dialog_progress containing tv_message.
        tvMessage = (TextView) findViewById(R.id.tv_message);
    }

    public void setMessage(@StringRes int resId) {
        tvMessage.setText(resId);
    }
}
