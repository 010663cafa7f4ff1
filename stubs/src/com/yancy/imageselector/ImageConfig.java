// Stand-in for Yancy's ImageSelector ImageConfig: the picker's options, made by its Builder.
package com.yancy.imageselector;

import java.io.Serializable;

public class ImageConfig implements Serializable {

    final ImageLoader imageLoader;
    final int steepToolBarColor;
    final int titleBgColor;
    final int titleTextColor;
    final int titleSubmitTextColor;
    final boolean multiSelect;
    final boolean showCamera;
    final boolean crop;

    private ImageConfig(Builder builder) {
        imageLoader = builder.imageLoader;
        steepToolBarColor = builder.steepToolBarColor;
        titleBgColor = builder.titleBgColor;
        titleTextColor = builder.titleTextColor;
        titleSubmitTextColor = builder.titleSubmitTextColor;
        multiSelect = builder.multiSelect;
        showCamera = builder.showCamera;
        crop = builder.crop;
    }

    public static class Builder {
        private final ImageLoader imageLoader;
        private int steepToolBarColor = 0xff3f51b5;
        private int titleBgColor = 0xff3f51b5;
        private int titleTextColor = 0xffffffff;
        private int titleSubmitTextColor = 0xffffffff;
        private boolean multiSelect = true;
        private boolean showCamera = false;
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

        public Builder titleSubmitTextColor(int color) {
            titleSubmitTextColor = color;
            return this;
        }

        public Builder singleSelect() {
            multiSelect = false;
            return this;
        }

        public Builder showCamera() {
            showCamera = true;
            return this;
        }

        /**
         * Single select only: the chosen image is cut to its centred square.
         */
        public Builder crop() {
            crop = true;
            return this;
        }

        public ImageConfig build() {
            return new ImageConfig(this);
        }
    }
}
