/*
 * View callbacks for a shake-info load: start, finish, and success delivering non-null Goods and
 * ShakeInfo together.
 */
package com.evteto.ui.view;

import android.support.annotation.NonNull;

import com.evteto.model.entity.shake.Goods;
import com.evteto.model.entity.shake.ShakeInfo;

public interface IShakeInfoView {

    void onGetShakeInfoStart();

    void onGetShakeInfoFinish();

    void onGetShakeInfoOk(@NonNull Goods goods, @NonNull ShakeInfo shakeInfo);
}
