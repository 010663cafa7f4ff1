/*
 * Post-management callbacks: a Result.WithNum of Post, a finish signal for that fetch, delete and
 * share success, and modal start and finish.
 */
package com.evteto.ui.view;

import android.support.annotation.NonNull;

import com.evteto.model.entity.api.Post;
import com.evteto.model.entity.api.Result;

public interface IManagePostHomeView {

    void onGetPostOk(@NonNull Result.WithNum<Post> result);

    void onGetPostFinish();

    void onDeletePostOk();

    void onSharePostOk();

    void onModalStart();

    void onModalFinish();
}
