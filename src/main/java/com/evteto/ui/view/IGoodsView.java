/*
 * Callbacks that deliver one non-null Goods, plus a no-argument finish signal.
 */
package com.evteto.ui.view;

import android.support.annotation.NonNull;

import com.evteto.model.entity.shake.Goods;

public interface IGoodsView {

    void onGetGoodsOk(@NonNull Goods goods);

    void onGetGoodsFinish();
}
