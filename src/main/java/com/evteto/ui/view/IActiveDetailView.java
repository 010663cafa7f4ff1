/*
 * Callbacks that deliver a non-null list of Post, plus a no-argument signal that the post-list
 * request finished.
 */
package com.evteto.ui.view;

import android.support.annotation.NonNull;

import com.evteto.model.entity.api.Post;

import java.util.List;

public interface IActiveDetailView {

    void onGetActivePostListOk(@NonNull List<Post> postList);


    void onGetActivePostListFinish();
}
