/*
 * Serves a single shake item: it fetches the current user's shake info and registers a
 * notification for a goods item. Both calls follow the same shape: onModalStart before enqueueing,
 * a view callback with the result, and onModalFinish from the callback's onFinish hook. Session id
 * and user id are read from stored login state when each call is made.
 */
package com.evteto.presenter.implement;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.evteto.model.api.client.ApiClient;
import com.evteto.model.api.client.ToastCallback;
import com.evteto.model.entity.api.Result;
import com.evteto.model.entity.shake.Goods;
import com.evteto.model.entity.shake.ShakeInfo;
import com.evteto.model.storage.LoginShared;
import com.evteto.presenter.contract.IShakeItemPresenter;
import com.evteto.ui.view.IShakeItemView;

import retrofit2.Response;

public class ShakeItemPresenter implements IShakeItemPresenter {

    private final Activity activity;
    private final IShakeItemView shakeItemView;

    public ShakeItemPresenter(@NonNull Activity activity, @NonNull IShakeItemView shakeItemView) {
        this.activity = activity;
        this.shakeItemView = shakeItemView;
    }

    @Override
    public void getShakeInfoAsyncTask(@NonNull final Goods goods) {
        shakeItemView.onModalStart();
        // The request itself carries no goods information; the goods object is captured by the
        // callback and paired with the returned shake info, so the view knows which item the info
        // belongs to.
        ApiClient.shake.getShakeInfo(
                LoginShared.getSessionId(activity), LoginShared.getId(activity)).enqueue(
                new ToastCallback<Result<ShakeInfo>>(activity) {
                    @Override
                    public boolean onResultOk(
                            Response<Result<ShakeInfo>> response, Result<ShakeInfo> result) {
                        shakeItemView.onGetShakeInfoOk(goods, result.getData());
                        return false;
                    }

                    @Override
                    public void onFinish() {
                        shakeItemView.onModalFinish();
                    }
                });
    }

    @Override
    public void createGoodsNotifyAsyncTask(long goodsId) {
        shakeItemView.onModalStart();
        // Same request as ShakeDetailPresenter.createGoodsNotifyAsyncTask: user id, goods id and
        // the "Android" label, without a session id.
        ApiClient.shake.createGoodsNotify(LoginShared.getId(activity), goodsId, "Android")
                .enqueue(new ToastCallback<Result<Void>>(activity) {
                    @Override
                    public boolean onResultOk(Response<Result<Void>> response,
                                              Result<Void> result) {
                        // The view receives the server's message rather than any data, so it shows
                        // the server's wording for the outcome.
                        shakeItemView.onCreateGoodsNotifyResult(result.getMessage());
                        return false;
                    }

                    @Override
                    public void onFinish() {
                        shakeItemView.onModalFinish();
                    }
                });
    }
}
