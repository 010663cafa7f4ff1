/*
 * Butter Knife hook for PostDetailContentCompatHeader: bind passes target, finder and source to a
 * new PostDetailContentCompatHeader_ViewBinding and returns it as the Unbinder to release.
 */
package com.evteto.ui.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PostDetailContentCompatHeader_ViewBinder implements ViewBinder<PostDetailContentCompatHeader> {

    @Override
    public Unbinder bind(Finder finder, PostDetailContentCompatHeader target, Object source) {
        return new PostDetailContentCompatHeader_ViewBinding<>(target, finder, source);
    }

}
