/*
 * Presenter contract for picking an image, with or without cropping, whose result comes back
 * through an Activity-style onActivityResult.
 */
package com.evteto.presenter.contract;

import android.content.Intent;

public interface ISelectImagePresenter {

    void selectImage();

    void selectImageWithCrop();

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
