/*
 * Callbacks that deliver a non-null list of the user's Prize items, plus a no-argument finish
 * signal.
 */
package com.evteto.ui.view;

import android.support.annotation.NonNull;

import com.evteto.model.entity.shake.Prize;

import java.util.List;

public interface IMyPrizeListView {

    void onGetMyPrizeListOk(@NonNull List<Prize> prizeList);

    void onGetMyPrizeListFinish();
}
