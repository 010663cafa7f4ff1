/*
 * Presenter contract that loads shake info for a non-null Goods and creates a goods notify by id.
 */
package com.evteto.presenter.contract;

import android.support.annotation.NonNull;

import com.evteto.model.entity.shake.Goods;

public interface IShakeItemPresenter {
    void getShakeInfoAsyncTask(@NonNull Goods goods);

    void createGoodsNotifyAsyncTask(long goodsId);
}
