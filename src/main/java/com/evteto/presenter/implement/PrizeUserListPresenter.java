/*
 * Loads the prize winners for one goods item and shows them in the order defined by
 * PrizeUser.receiveComparator. The goods id is the only input; no login state is sent. The list is
 * sorted in place when the result arrives, then the view's ok callback gets it, and the view's
 * finish callback runs from the callback's onFinish hook.
 */
package com.evteto.presenter.implement;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.evteto.model.api.client.ApiClient;
import com.evteto.model.api.client.ToastCallback;
import com.evteto.model.entity.api.Result;
import com.evteto.model.entity.shake.PrizeUser;
import com.evteto.presenter.contract.IPrizeUserListPresenter;
import com.evteto.ui.view.IPrizeUserListView;

import java.util.Collections;
import java.util.List;

import retrofit2.Response;

public class PrizeUserListPresenter implements IPrizeUserListPresenter {

    private final Activity activity;
    private final IPrizeUserListView prizeUserListView;

    public PrizeUserListPresenter(
            @NonNull Activity activity, @NonNull IPrizeUserListView prizeUserListView) {
        this.activity = activity;
        this.prizeUserListView = prizeUserListView;
    }

    @Override
    public void getPrizeUserListAsyncTask(long goodsId) {
        // Uses the shake API client rather than the main api client.
        ApiClient.shake.getPrizeUserList(goodsId).enqueue(
                new ToastCallback<Result<List<PrizeUser>>>(activity) {
                    @Override
                    public boolean onResultOk(
                            Response<Result<List<PrizeUser>>> response,
                            Result<List<PrizeUser>> result) {
                        // Sorted in place before handing over, so the view receives the same list
                        // object reordered.
                        Collections.sort(result.getData(), PrizeUser.receiveComparator);
                        prizeUserListView.onGetPrizeUserListOk(result.getData());
                        return false;
                    }

                    @Override
                    public void onFinish() {
                        prizeUserListView.onGetPrizeUserListFinish();
                    }
                });
    }
}
