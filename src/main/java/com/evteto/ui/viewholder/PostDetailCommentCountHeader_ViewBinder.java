/*
 * Butter Knife hook for PostDetailCommentCountHeader: bind passes target, finder and source to a
 * new PostDetailCommentCountHeader_ViewBinding and returns it as the Unbinder to release.
 */
package com.evteto.ui.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PostDetailCommentCountHeader_ViewBinder implements ViewBinder<PostDetailCommentCountHeader> {

    @Override
    public Unbinder bind(Finder finder, PostDetailCommentCountHeader target, Object source) {
        return new PostDetailCommentCountHeader_ViewBinding<>(target, finder, source);
    }

}
