/*
 * Callbacks that deliver a non-null list of Post for a pager page, plus a finish signal.
 */
package com.evteto.ui.view;

import android.support.annotation.NonNull;

import com.evteto.model.entity.api.Post;

import java.util.List;

public interface IPostListPagerView {

    void onGetPostListOk(@NonNull List<Post> postList);

    void onGetPostListFinish();
}
