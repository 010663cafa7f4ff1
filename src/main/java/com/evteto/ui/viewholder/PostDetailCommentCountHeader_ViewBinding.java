/*
 * Binds the comment-count TextView of an inflated header layout into a
 * PostDetailCommentCountHeader's field, and unbind clears that field again; unbind works only
 * once.
 */
package com.evteto.ui.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evteto.R;

public class PostDetailCommentCountHeader_ViewBinding<T extends PostDetailCommentCountHeader> implements Unbinder {
    protected T target;

    @UiThread
    public PostDetailCommentCountHeader_ViewBinding(T target, View source) {
        this.target = target;

        // Fails with an exception naming the field when no view with this id is under source or
        // when that view is not a TextView.
        target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvCommentCount = null;

        this.target = null;
    }
}
