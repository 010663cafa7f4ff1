// Stand-in for Yancy's ImageSelector ImageConfig: the picker's options, made by its Builder.
package com.yancy.imageselector;

import java.io.Serializable;

public class ImageConfig implements Serializable {

    final ImageLoader imageLoader;
    final int steepToolBarColor;
    final int titleBgColor;
    final int titleTextColor;
    final boolean crop;

    private ImageConfig(Builder builder) {
        imageLoader = builder.imageLoader;
        steepToolBarColor = builder.steepToolBarColor;
        titleBgColor = builder.titleBgColor;
        titleTextColor = builder.titleTextColor;
        crop = builder.crop;
    }

    public static class Builder {
        private final ImageLoader imageLoader;
        private int steepToolBarColor = 0xff3f51b5;
        private int titleBgColor = 0xff3f51b5;
        private int titleTextColor = 0xffffffff;
        private boolean crop = false;

        public Builder(ImageLoader imageLoader) {
            this.imageLoader = imageLoader;
        }

        public Builder steepToolBarColor(int color) {
            steepToolBarColor = color;
            return this;
        }

        public Builder titleBgColor(int color) {
            titleBgColor = color;
            return this;
        }

        public Builder titleTextColor(int color) {
            titleTextColor = color;
            return this;
        }

        // The stand-in picks one image from the files it lists: it has no submit button and no camera.
        public Builder titleSubmitTextColor(int color) {
            return this;
        }

        public Builder singleSelect() {
            return this;
        }

        public Builder showCamera() {
            return this;
        }

        /**
         * The chosen image is cut to its centred square.
         */
        public Builder crop() {
            // Unlike the library, no crop screen is shown: the square is cut at once at its full
            // source size.
            crop = true;
            return this;
        }

        public ImageConfig build() {
            return new ImageConfig(this);
        }
    }
}
