/*
 * Callbacks that deliver a non-null Goods list with a long total count, plus a finish signal.
 */
package com.evteto.ui.view;

import android.support.annotation.NonNull;

import com.evteto.model.entity.shake.Goods;

import java.util.List;

public interface IShakeListView {

    void onGetGoodsListOk(@NonNull List<Goods> goodsList, long totalNum);

    void onGetGoodsListFinish();
}
