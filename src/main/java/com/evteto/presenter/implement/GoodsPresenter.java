/*
 * Loads one goods item by id from the shake service and passes it to an IGoodsView. The request
 * carries the session id from LoginShared. The view receives the item in onGetGoodsOk and a
 * closing signal in onGetGoodsFinish; no modal is opened here.
 */
package com.evteto.presenter.implement;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.evteto.model.api.client.ApiClient;
import com.evteto.model.api.client.ToastCallback;
import com.evteto.model.entity.api.Result;
import com.evteto.model.entity.shake.Goods;
import com.evteto.model.storage.LoginShared;
import com.evteto.presenter.contract.IGoodsPresenter;
import com.evteto.ui.view.IGoodsView;

import retrofit2.Response;

/**
 * 商品 presenter 接口实现
 */
public class GoodsPresenter implements IGoodsPresenter {

    private final Activity          activity;
    private final IGoodsView goodsView;


    /**
     * @param activity  Context 使用
     * @param goodsView 接口回调使用
     */
    public GoodsPresenter(@NonNull Activity activity, @NonNull IGoodsView goodsView) {
        this.activity = activity;
        this.goodsView = goodsView;
    }


    @Override
    public void getGoodsAsyncTask(final long goodsId) {
        // Goes through ApiClient.shake rather than ApiClient.api, with the same session id the api
        // requests use.
        ApiClient.shake.getGoods(LoginShared.getSessionId(activity), goodsId).enqueue(
                new ToastCallback<Result<Goods>>(activity) {
                    @Override
                    public boolean onResultOk(Response<Result<Goods>> response, Result<Goods> result) {
                        goodsView.onGetGoodsOk(result.getData());
                        return false;
                    }

                    @Override
                    public void onFinish() {
                        goodsView.onGetGoodsFinish();
                    }
                });
    }

}
