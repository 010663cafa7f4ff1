/*
 * Callbacks: a non-null prize pick-up result message, plus modal start and finish.
 */
package com.evteto.ui.view;

import android.support.annotation.NonNull;

public interface IPickUpPrizeView {

    void onPickUpPrizeResult(@NonNull String msg);

    void onModalStart();

    void onModalFinish();
}
