/*
 * Username-update callbacks: the updated User, a username error message, and start and finish
 * signals.
 */
package com.evteto.ui.view;

import android.support.annotation.NonNull;

import com.evteto.model.entity.api.User;

public interface IModifyUsernameView {

    void onUpdateUserOk(@NonNull User user);

    void onUsernameError(@NonNull String msg);

    void onUpdateUserStart();

    void onUpdateUserFinish();
}
