/*
 * Callbacks that deliver a non-null list of PrizeUser, plus a no-argument finish signal.
 */
package com.evteto.ui.view;

import android.support.annotation.NonNull;

import com.evteto.model.entity.shake.PrizeUser;

import java.util.List;

public interface IPrizeUserListView {

    void onGetPrizeUserListOk(@NonNull List<PrizeUser> prizeUserList);

    void onGetPrizeUserListFinish();
}
