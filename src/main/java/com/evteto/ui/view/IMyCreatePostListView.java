/*
 * Callbacks that deliver a non-null list of the user's Post items, plus a no-argument finish
 * signal.
 */
package com.evteto.ui.view;

import android.support.annotation.NonNull;

import com.evteto.model.entity.api.Post;

import java.util.List;

public interface IMyCreatePostListView {

    void onGetUserPostListOk(@NonNull List<Post> postList);

    void onGetUserPostListFinish();
}
