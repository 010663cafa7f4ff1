/*
 * Sends a prize pick-up request to the shake service and reports a single text message to the
 * view. The view's modal state opens before the call and closes in onFinish. Success passes the
 * message from the Result, while a server error or a call exception passes the message from the
 * ErrorResult. The view therefore handles all three outcomes through onPickUpPrizeResult.
 */
package com.evteto.presenter.implement;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.evteto.model.api.client.ApiClient;
import com.evteto.model.api.client.ToastCallback;
import com.evteto.model.entity.api.ErrorResult;
import com.evteto.model.entity.api.Result;
import com.evteto.model.request.PickUpPrizeRequest;
import com.evteto.presenter.contract.IPickUpPrizePresenter;
import com.evteto.ui.view.IPickUpPrizeView;

import retrofit2.Response;

public class PickUpPrizePresenter implements IPickUpPrizePresenter {
    private final Activity activity;
    private final IPickUpPrizeView pickUpPrizeView;

    public PickUpPrizePresenter(@NonNull Activity activity, @NonNull IPickUpPrizeView pickUpPrizeView) {
        this.activity = activity;
        this.pickUpPrizeView = pickUpPrizeView;
    }

    @Override
    public void pickUpPrizeAsyncTask(@NonNull PickUpPrizeRequest request) {
        pickUpPrizeView.onModalStart();
        // Only the given request object is sent, with no session id from LoginShared.
        ApiClient.shake.pickUpPrize(request).enqueue(new ToastCallback<Result<Void>>(activity) {
            @Override
            public boolean onResultOk(Response<Result<Void>> response, Result<Void> result) {
                // On success the view shows the server's own message rather than a fixed text.
                pickUpPrizeView.onPickUpPrizeResult(result.getMessage());
                return false;
            }

            @Override
            public boolean onResultError(Response<Result<Void>> response, ErrorResult error) {
                // Error text goes to the same view method as success text, so only the message
                // content tells the two apart.
                pickUpPrizeView.onPickUpPrizeResult(error.getMessage());
                return false;
            }

            @Override
            public boolean onCallException(Throwable t, ErrorResult error) {
                // Failures that never produced a server response also end in onPickUpPrizeResult,
                // carrying the ErrorResult's message.
                pickUpPrizeView.onPickUpPrizeResult(error.getMessage());
                return false;
            }

            @Override
            public void onFinish() {
                pickUpPrizeView.onModalFinish();
            }
        });
    }
}
