/*
 * Fetches the shake goods list each time it is asked and passes it to the view. The callback sorts
 * the data in place, then hands the list and the server's total to the view. Its finish hook tells
 * the view that loading ended.
 */
package com.evteto.presenter.implement;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.evteto.model.api.client.ApiClient;
import com.evteto.model.api.client.ToastCallback;
import com.evteto.model.entity.api.Result;
import com.evteto.model.entity.shake.Goods;
import com.evteto.presenter.contract.IShakeListPresenter;
import com.evteto.ui.view.IShakeListView;

import java.util.Collections;

import retrofit2.Response;

/**
 * Loads the shake goods list with its total count, sorted with Goods.merchantComparator so each
 * state's goods sit together under one header.
 */
public class ShakeListPresenter implements IShakeListPresenter {

    private final Activity activity;
    private final IShakeListView shakeListView;

    public ShakeListPresenter(@NonNull Activity activity, @NonNull IShakeListView shakeListView) {
        this.activity = activity;
        this.shakeListView = shakeListView;
    }

    @Override
    public void getGoodsListAsyncTask() {
        ApiClient.shake.getGoodsList().enqueue(new ToastCallback<Result.ShakeGoodsList>(activity) {
            @Override
            public boolean onResultOk(Response<Result.ShakeGoodsList> response, Result.ShakeGoodsList result) {
                // Sorting in place reorders the very list the view receives, with ranks taken
                // against the clock at sort time.
                Collections.sort(result.getData(), Goods.merchantComparator);
                shakeListView.onGetGoodsListOk(result.getData(), result.getTotalNum());
                // Returning false does not interrupt, so the finish hook still runs after the list
                // is delivered.
                return false;
            }

            @Override
            public void onFinish() {
                // Runs after success and after failure unless a hook interrupts, so the view can
                // stop its loading state either way.
                shakeListView.onGetGoodsListFinish();
            }
        });
    }
}
