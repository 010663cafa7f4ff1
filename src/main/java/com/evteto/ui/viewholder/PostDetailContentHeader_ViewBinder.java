/*
 * Butter Knife hook for PostDetailContentHeader: bind passes target, finder and source to a new
 * PostDetailContentHeader_ViewBinding and returns it as the Unbinder to release.
 */
package com.evteto.ui.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PostDetailContentHeader_ViewBinder implements ViewBinder<PostDetailContentHeader> {

    @Override
    public Unbinder bind(Finder finder, PostDetailContentHeader target, Object source) {
        return new PostDetailContentHeader_ViewBinding<>(target, finder, source);
    }

}
