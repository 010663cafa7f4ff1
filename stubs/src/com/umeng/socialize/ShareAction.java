// Stand-in for UMeng social ShareAction: shows a board of platforms and records each share instead of sending it.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {

    /**
     * Every share handed to a platform, oldest first; nothing leaves the device.
     */
    public static final List<ShareAction> SHARED = new ArrayList<>();

    private final Activity activity;
    private SHARE_MEDIA[] displayList = SHARE_MEDIA.values();
    private SHARE_MEDIA platform;
    private String title;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Text, link and picture are not kept: only the platform and title of a share are recorded.
     */
    public ShareAction withText(String text) {
        return this;
    }

    public ShareAction withTargetUrl(String targetUrl) {
        return this;
    }

    public ShareAction withMedia(UMImage media) {
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Shows the share board; picking a platform shares to it.
     */
    public void open() {
        String[] names = new String[displayList.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = displayList[i].getShowName();
        }
        new AlertDialog.Builder(activity)
                .setTitle("分享到")
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setPlatform(displayList[which]).share();
                    }
                })
                .show();
    }

    /**
     * Fails (onError) when the platform's client is missing or its keys are not set; otherwise the
     * share is recorded in SHARED and onResult follows on the main thread.
     */
    public void share() {
        final Throwable error;
        if (platform == null) {
            error = new IllegalStateException("没有选择分享平台");
        } else if (!UMShareAPI.get(activity).isInstall(activity, platform)) {
            error = new IllegalStateException("没有安装" + platform.getShowName());
        } else if (!PlatformConfig.isConfigured()) {
            error = new IllegalStateException("没有配置" + platform.getShowName());
        } else {
            error = null;
            SHARED.add(this);
        }
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (error == null) {
                        callback.onResult(platform);
                    } else {
                        callback.onError(platform, error);
                    }
                }
            });
        }
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public String getTitle() {
        return title;
    }
}
