/*
 * Contract for a presenter that loads shake info, given a goods item.
 */
package com.evteto.presenter.contract;

import android.support.annotation.NonNull;

import com.evteto.model.entity.shake.Goods;

public interface IShakeInfoPresenter {
	void getShakeInfoAsyncTask(@NonNull Goods goods);
}
