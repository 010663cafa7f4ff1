/*
 * Callbacks that deliver a non-null list of the user's Goods, plus a no-argument finish signal.
 */
package com.evteto.ui.view;

import android.support.annotation.NonNull;

import com.evteto.model.entity.shake.Goods;

import java.util.List;

public interface IMyGoodsListView {

    void onGetMyGoodsListOk(@NonNull List<Goods> goodsList);

    void onGetMyGoodsListFinish();
}
