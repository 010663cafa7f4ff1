/*
 * Presenter contract with one call that lists a post's users, chosen by PostUserType and addressed
 * by post id and PostType.
 */
package com.evteto.presenter.contract;

import android.support.annotation.NonNull;

import com.evteto.model.entity.api.PostType;
import com.evteto.model.entity.api.PostUserType;

public interface IPostUserListPresenter {

    void getPostUserListAsyncTask(@NonNull PostUserType postUserType, long postId, @NonNull PostType postType);
}
