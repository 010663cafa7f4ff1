/*
 * Init-data callbacks: a non-null InitData on success, or a non-null ErrorResult on failure.
 */
package com.evteto.ui.view;

import android.support.annotation.NonNull;

import com.evteto.model.entity.api.ErrorResult;
import com.evteto.model.entity.api.InitData;

public interface ILaunchView {

    void onGetInitDataOk(@NonNull InitData initData);

    void onGetInitDataError(@NonNull ErrorResult errorResult);
}
