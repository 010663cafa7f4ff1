/*
 * A single callback that receives the non-null ShakeInfo when the shake dialog closes.
 */
package com.evteto.ui.view;

import android.support.annotation.NonNull;

import com.evteto.model.entity.shake.ShakeInfo;

public interface IShakeDialogActionView {

    void onShakeDialogClose(@NonNull ShakeInfo shakeInfo);
}
