/*
 * Profile callbacks: the updated User, avatar change details as ModifyAvatarInfo, logout success,
 * and modal start and finish signals.
 */
package com.evteto.ui.view;

import android.support.annotation.NonNull;

import com.evteto.model.entity.api.ModifyAvatarInfo;
import com.evteto.model.entity.api.User;

public interface IMyDetailView {

    void onUpdateUserOk(@NonNull User user);

    void onModifyMyAvatarOk(@NonNull ModifyAvatarInfo info);

    void onLogoutOk();

    void onModalStart();

    void onModalFinish();
}
