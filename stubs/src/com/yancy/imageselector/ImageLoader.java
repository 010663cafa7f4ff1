// Stand-in for Yancy's ImageSelector ImageLoader: the app's way to draw a picker thumbnail.
package com.yancy.imageselector;

import android.content.Context;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {
    void displayImage(Context context, String path, ImageView imageView);
}
