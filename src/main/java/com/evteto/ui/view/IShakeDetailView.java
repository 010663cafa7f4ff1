/*
 * Shake-screen callbacks: modal and shake start, three shake outcomes, the last prize winner as a
 * PrizeUser, and a goods-notify result message.
 */
package com.evteto.ui.view;

import android.support.annotation.NonNull;

import com.evteto.model.entity.shake.PrizeUser;
import com.evteto.model.entity.shake.ShakeInfo;

public interface IShakeDetailView {

    void onModalStart();

    void onModalFinish();

    void onShakeStart();

    /**
     * Only the winning outcome carries an order number alongside the ShakeInfo. The error outcome
     * carries just a message.
     */
    void onShakeFinishWithPrize(@NonNull ShakeInfo shakeInfo, @NonNull String orderNum);

    void onShakeFinishWithNotPrize(@NonNull ShakeInfo shakeInfo);

    void onShakeFinishWithError(@NonNull String msg);

    void onGetLastPrizeUserOk(@NonNull PrizeUser prizeUser);

    void onCreateGoodsNotifyResult(@NonNull String msg);
}
