/*
 * A single callback that receives the non-null file path of a chosen image.
 */
package com.evteto.ui.view;

import android.support.annotation.NonNull;

public interface ISelectImageView {

    void onImageSelected(@NonNull String filePath);
}
