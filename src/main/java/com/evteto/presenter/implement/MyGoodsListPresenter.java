/*
 * Loads the goods list for the stored user from the shake service and passes it to the view. The
 * request sends the session id and the stored user id. The list is sorted with
 * Goods.merchantComparator before the view gets it through onGetMyGoodsListOk, and onFinish calls
 * onGetMyGoodsListFinish.
 */
package com.evteto.presenter.implement;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.evteto.model.api.client.ApiClient;
import com.evteto.model.api.client.ToastCallback;
import com.evteto.model.entity.api.Result;
import com.evteto.model.entity.shake.Goods;
import com.evteto.model.storage.LoginShared;
import com.evteto.presenter.contract.IMyGoodsListPresenter;
import com.evteto.ui.view.IMyGoodsListView;

import java.util.Collections;
import java.util.List;

import retrofit2.Response;

public class MyGoodsListPresenter implements IMyGoodsListPresenter {
    private final Activity activity;
    private final IMyGoodsListView myGoodsListView;

    public MyGoodsListPresenter(@NonNull Activity activity, @NonNull IMyGoodsListView myGoodsListView) {
        this.activity = activity;
        this.myGoodsListView = myGoodsListView;
    }

    @Override
    public void getMyGoodsListAsyncTask() {
        // Uses ApiClient.shake rather than ApiClient.api, with the user id as well as the session
        // id.
        ApiClient.shake.getUserGoodsList(LoginShared.getSessionId(activity), LoginShared.getId(activity))
                .enqueue(new ToastCallback<Result<List<Goods>>>(activity) {
                    @Override
                    public boolean onResultOk(Response<Result<List<Goods>>> response, Result<List<Goods>> result) {
                        // Sorts in place before handing the list over, so the view does not need
                        // to order it. A null data list would make Collections.sort throw.
                        Collections.sort(result.getData(), Goods.merchantComparator);
                        myGoodsListView.onGetMyGoodsListOk(result.getData());
                        return false;
                    }

                    @Override
                    public void onFinish() {
                        myGoodsListView.onGetMyGoodsListFinish();
                    }
                });
    }
}
