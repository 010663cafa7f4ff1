/*
 * Callbacks that deliver a non-null list of User for a post, plus a finish signal.
 */
package com.evteto.ui.view;

import android.support.annotation.NonNull;

import com.evteto.model.entity.api.User;

import java.util.List;

public interface IPostUserListView {

    void onGetPostUserListOk(@NonNull List<User> userList);

    void onGetPostUserListFinish();
}
