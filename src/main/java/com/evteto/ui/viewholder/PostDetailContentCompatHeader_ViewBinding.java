/*
 * Puts the WebView found in the header's layout into a PostDetailContentCompatHeader's webView
 * field, and unbind nulls it again, after which the binding holds no target.
 */
package com.evteto.ui.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evteto.R;

public class PostDetailContentCompatHeader_ViewBinding<T extends PostDetailContentCompatHeader> implements Unbinder {
    protected T target;

    @UiThread
    public PostDetailContentCompatHeader_ViewBinding(T target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind lands here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.webView = null;

        this.target = null;
    }
}
