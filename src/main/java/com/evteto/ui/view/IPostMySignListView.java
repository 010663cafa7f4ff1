/*
 * Callbacks that deliver a non-null list of signed Post items, plus a no-argument finish signal.
 */
package com.evteto.ui.view;

import android.support.annotation.NonNull;

import com.evteto.model.entity.api.Post;

import java.util.List;

public interface IPostMySignListView {

    void onGetMySignPostListOk(@NonNull List<Post> postList);

    void onGetMySignPostListFinish();
}
