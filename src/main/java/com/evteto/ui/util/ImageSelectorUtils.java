/*
 * Opens a single-image picker that offers the camera, optionally with cropping, and prepares a
 * picked file for upload. The four open methods build the same ImageConfig around one shared
 * Glide-backed ImageLoader. They differ only in whether they open from an Activity or a support
 * Fragment and whether crop() is added. compress downsamples a file, re-encodes it as JPEG into
 * the app cache dir and returns the new path. getBase64ImageContent returns a file as a Base64
 * JPEG string.
 */
package com.evteto.ui.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Base64;
import android.widget.ImageView;

import com.evteto.R;
import com.evteto.util.FileUtils;
import com.bumptech.glide.Glide;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageLoader;
import com.yancy.imageselector.ImageSelector;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

public final class ImageSelectorUtils {

    /**
     * Shared by every picker config. It shows each image through Glide, with a placeholder while
     * it loads, center-cropped to fill the ImageView.
     */
    private static final ImageLoader imageLoader = new ImageLoader() {

        @Override
        public void displayImage(Context context, String path, ImageView imageView) {
            Glide.with(context)
                    .load(path)
                    .placeholder(R.drawable.image_placeholder)
                    .centerCrop()
                    .into(imageView);
        }
    };


    private ImageSelectorUtils() {
    }


    public static void open(@NonNull Activity activity) {
        ImageConfig imageConfig = new ImageConfig.Builder(imageLoader)
                .steepToolBarColor(0xffdddddd)
                .titleBgColor(0xffffffff)
                .titleTextColor(ContextCompat.getColor(activity, R.color.text_primary_light))
                .titleSubmitTextColor(ContextCompat.getColor(activity, R.color.text_secondary_light))
                .singleSelect()
                .showCamera()
                .build();
        ImageSelector.open(activity, imageConfig);
    }


    /**
     * Colors are resolved from fragment.getContext(), so the fragment must be attached when this
     * is called.
     */
    public static void open(@NonNull Fragment fragment) {
        ImageConfig imageConfig = new ImageConfig.Builder(imageLoader)
                .steepToolBarColor(0xffdddddd)
                .titleBgColor(0xffffffff)
                .titleTextColor(ContextCompat.getColor(fragment.getContext(), R.color.text_primary_light))
                .titleSubmitTextColor(ContextCompat.getColor(fragment.getContext(), R.color.text_secondary_light))
                .singleSelect()
                .showCamera()
                .build();
        ImageSelector.open(fragment, imageConfig);
    }


    public static void openWithCrop(@NonNull Activity activity) {
        ImageConfig imageConfig = new ImageConfig.Builder(imageLoader)
                .steepToolBarColor(0xffdddddd)
                .titleBgColor(0xffffffff)
                .titleTextColor(ContextCompat.getColor(activity, R.color.text_primary_light))
                .titleSubmitTextColor(ContextCompat.getColor(activity, R.color.text_secondary_light))
                .singleSelect()
                .showCamera()
                .crop()
                .build();
        ImageSelector.open(activity, imageConfig);
    }


    public static void openWithCrop(@NonNull Fragment fragment) {
        ImageConfig imageConfig = new ImageConfig.Builder(imageLoader)
                .steepToolBarColor(0xffdddddd)
                .titleBgColor(0xffffffff)
                .titleTextColor(ContextCompat.getColor(fragment.getContext(), R.color.text_primary_light))
                .titleSubmitTextColor(ContextCompat.getColor(fragment.getContext(), R.color.text_secondary_light))
                .singleSelect()
                .showCamera()
                .crop()
                .build();
        ImageSelector.open(fragment, imageConfig);
    }


    /**
     * Decodes only the bounds first and derives inSampleSize from the longer side. It then decodes
     * the pixels and writes them as JPEG at quality 50 to a new file in the cache dir. It returns
     * that path, or null if writing fails.
     */
    public static String compress(@NonNull Context context, @NonNull String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        // Downsample so that the longer side is at most about 1024 px
        if (options.outWidth > 1024 || options.outHeight > 1024) {
            if (options.outWidth > options.outHeight) {
                options.inSampleSize = (int) Math.ceil(options.outWidth / 1024f);
            } else {
                options.inSampleSize = (int) Math.ceil(options.outHeight / 1024f);
            }
        }
        // This must be reset, otherwise the next decodeFile would again read only bounds and
        // return no bitmap.
        options.inJustDecodeBounds = false;

        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // The random UUID name, with no extension, gives each call its own cache file.
        String newPath = FileUtils.getAppCacheDir(context) + "/" + UUID.randomUUID().toString();
        try (FileOutputStream out = new FileOutputStream(newPath)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
            out.flush();
        } catch (IOException e) {
            newPath = null;
        }
        bitmap.recycle();
        return newPath;
    }


    /**
     * Decodes the file at full size, re-encodes it as JPEG at quality 100, and Base64-encodes the
     * bytes. With Base64.DEFAULT the output contains line breaks.
     */
    public static String getBase64ImageContent(@NonNull String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        try {
            baos.flush();
            baos.close();
        } catch (IOException ignored) {
        }
        bitmap.recycle();

        // A ByteArrayOutputStream stays readable after close, so this still returns all the
        // written bytes.
        return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
    }
}
