/*
 * Dialog that stretches its window to match the parent in both directions when created, taking its
 * look from the theme passed in.
 */
package com.evteto.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.ViewGroup;

/**
 * Dialog whose window fills the screen; subclasses lay out their own content.
 */
public class FullLayoutDialog extends Dialog {

    public FullLayoutDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Overrides whatever window size the theme's dialog style would give.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
