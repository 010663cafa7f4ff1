/*
 * Runs the shake-for-a-prize flow for one goods item, plus related lookups. startShakeAsyncTask
 * tells the view the shake began, waits three seconds, then sends the shake request and maps the
 * outcome to one of three view callbacks: no prize, prize, or error. getLastPrizeUserAsyncTask
 * reports a single winner taken from the sorted winner list. createGoodsNotifyAsyncTask registers
 * a notification for the goods, bracketed by the modal callbacks. Session id and user id come from
 * stored login state at call time.
 */
package com.evteto.presenter.implement;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.evteto.model.api.client.ApiClient;
import com.evteto.model.api.client.ForegroundCallback;
import com.evteto.model.api.client.ToastCallback;
import com.evteto.model.entity.api.ErrorResult;
import com.evteto.model.entity.api.Result;
import com.evteto.model.entity.shake.PrizeUser;
import com.evteto.model.entity.shake.ShakeInfo;
import com.evteto.model.storage.LoginShared;
import com.evteto.presenter.contract.IShakeDetailPresenter;
import com.evteto.ui.util.ActivityUtils;
import com.evteto.ui.view.IShakeDetailView;
import com.evteto.util.HandlerUtils;

import java.util.Collections;
import java.util.List;

import retrofit2.Response;

public class ShakeDetailPresenter implements IShakeDetailPresenter {

    private final Activity activity;
    private final IShakeDetailView shakeDetailView;

    public ShakeDetailPresenter(
            @NonNull Activity activity, @NonNull IShakeDetailView shakeDetailView) {
        this.activity = activity;
        this.shakeDetailView = shakeDetailView;
    }

    @Override
    public void startShakeAsyncTask(final long goodsId) {
        // Called right away, before the delay, so the view can start its shake feedback while the
        // request is held back.
        shakeDetailView.onShakeStart();
        HandlerUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                // After the 3000 ms wait the activity may have been destroyed; in that case no
                // request is sent and none of the finish callbacks below is called.
                if (ActivityUtils.isAlive(activity)) {
                    ApiClient.shake.startShake(
                            LoginShared.getSessionId(activity),
                            LoginShared.getId(activity),
                            goodsId).enqueue(new ToastCallback<Result<ShakeInfo>>(activity) {
                        @Override
                        public boolean onResultOk(Response<Result<ShakeInfo>> response,
                                                  Result<ShakeInfo> result) {
                            // A successful result means the shake ended without a prize; the shake
                            // info is still passed on.
                            shakeDetailView.onShakeFinishWithNotPrize(result.getData());
                            return false;
                        }

                        @Override
                        public boolean onResultError(
                                Response<Result<ShakeInfo>> response, ErrorResult error) {
                            // code 1 means a prize was won
                            if (response.body().getCode() == 1) {
                                // The prize data comes from the response body and the display text
                                // from the error message; any other code becomes a plain error.
                                shakeDetailView.onShakeFinishWithPrize(
                                        response.body().getData(), error.getMessage());
                            } else {
                                shakeDetailView.onShakeFinishWithError(error.getMessage());
                            }
                            return false;
                        }

                        @Override
                        public boolean onCallException(Throwable t, ErrorResult error) {
                            // Call exceptions are reported through the same error callback as
                            // non-prize server errors.
                            shakeDetailView.onShakeFinishWithError(error.getMessage());
                            return false;
                        }
                    });
                }
            }
        }, 3000L);
    }

    @Override
    public void getLastPrizeUserAsyncTask(long goodsId) {
        // Uses ForegroundCallback instead of ToastCallback and overrides no finish hook, so the
        // view gets no finish callback for this request.
        ApiClient.shake.getPrizeUserList(goodsId).enqueue(
                new ForegroundCallback<Result<List<PrizeUser>>>(activity) {
                    @Override
                    public boolean onResultOk(
                            Response<Result<List<PrizeUser>>> response,
                            Result<List<PrizeUser>> result) {
                        // An empty list produces no view call at all.
                        if (!result.getData().isEmpty()) {
                            Collections.sort(result.getData(), PrizeUser.receiveComparator);
                            // After sorting, the last element is the one reported; with three
                            // winners, that is the element at index 2.
                            shakeDetailView.onGetLastPrizeUserOk(
                                    result.getData().get(result.getData().size() - 1));
                        }
                        return false;
                    }
                });
    }

    @Override
    public void createGoodsNotifyAsyncTask(long goodsId) {
        shakeDetailView.onModalStart();
        // The platform label "Android" is sent with the user id and goods id; no session id is
        // included.
        ApiClient.shake.createGoodsNotify(LoginShared.getId(activity), goodsId, "Android")
                .enqueue(new ToastCallback<Result<Void>>(activity) {
                    @Override
                    public boolean onResultOk(Response<Result<Void>> response,
                                              Result<Void> result) {
                        shakeDetailView.onCreateGoodsNotifyResult(result.getMessage());
                        return false;
                    }

                    @Override
                    public void onFinish() {
                        shakeDetailView.onModalFinish();
                    }
                });
    }
}
