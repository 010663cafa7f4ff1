/*
 * Presenter contract with one call that submits a non-null PickUpPrizeRequest.
 */
package com.evteto.presenter.contract;

import android.support.annotation.NonNull;

import com.evteto.model.request.PickUpPrizeRequest;

public interface IPickUpPrizePresenter {
    void pickUpPrizeAsyncTask(@NonNull PickUpPrizeRequest pickUpPrizeRequest);
}
