/*
 * Presenter contract for changing the avatar from an image path, updating a non-null User, and
 * logging out.
 */
package com.evteto.presenter.contract;

import android.support.annotation.NonNull;

import com.evteto.model.entity.api.User;

public interface IMyDetailPresenter {

    void modifyMyAvatarAsyncTask(@NonNull String imagePath);

    void updateUserAsyncTask(@NonNull User user);

    void logoutAsyncTask();
}
