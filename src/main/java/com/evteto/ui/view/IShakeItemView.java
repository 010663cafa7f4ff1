/*
 * Callbacks for one shake item: the Goods with its ShakeInfo, a goods-notify result message, and
 * modal start and finish signals.
 */
package com.evteto.ui.view;

import android.support.annotation.NonNull;

import com.evteto.model.entity.shake.Goods;
import com.evteto.model.entity.shake.ShakeInfo;

public interface IShakeItemView {

    void onGetShakeInfoOk(@NonNull Goods goods, @NonNull ShakeInfo shakeInfo);

    void onCreateGoodsNotifyResult(@NonNull String msg);

    void onModalStart();

    void onModalFinish();
}
