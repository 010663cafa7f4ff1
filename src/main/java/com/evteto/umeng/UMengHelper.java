/*
 * Connects UMeng analytics to the app's activities and wraps UMeng sharing of posts and of the app
 * itself. init registers an instance as application-wide lifecycle callbacks, so each resume and
 * pause is reported to MobclickAgent, and sets the WeChat platform keys. The two post methods
 * build a ShareAction from the post title, a fixed text, the post detail URL tagged with the
 * current user's id and the about icon, then report the share to the server using the values
 * stored in LoginShared.
 */
package com.evteto.umeng;

import android.app.Activity;
import android.app.Application;
import android.support.annotation.NonNull;

import com.evteto.R;
import com.evteto.app.ActivityLifecycleCallbacksAdapter;
import com.evteto.model.api.client.ApiClient;
import com.evteto.model.api.client.ToastCallback;
import com.evteto.model.entity.api.Post;
import com.evteto.model.request.PostWithUserRequest;
import com.evteto.model.storage.LoginShared;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public final class UMengHelper extends ActivityLifecycleCallbacksAdapter {

    /**
     * Registers a new instance on each call, so calling it twice would report every resume and
     * pause twice.
     */
    public static void init(@NonNull Application application) {
        application.registerActivityLifecycleCallbacks(new UMengHelper());
        PlatformConfig.setWeixin("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Pairs with onActivityPaused so MobclickAgent sees where each activity's session begins
        // and ends.
        MobclickAgent.onResume(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        MobclickAgent.onPause(activity);
    }

    /**
     * Shows UMeng's share board limited to WeChat chat and Moments; the server call that follows
     * runs right after the board opens, whether or not the user completes a share.
     */
    public static void sharePost(@NonNull Activity activity, @NonNull Post post) {
        final SHARE_MEDIA[] medias = new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE};
        // The fromId parameter is appended with "&", so the detail URL from getPostDetailUrl is
        // expected to already carry a query string.
        new ShareAction(activity)
                .setDisplayList(medias)
                .withTitle(post.getTitle())
                .withText("\u6765\u81ea\u4f18\u60e0\u5609\u5e74\u534e\u7684\u7cbe\u5f69\u6d3b\u52a8\uff0c\u5f00\u6765\u770b\u770b\u5427\uff01")
                .withTargetUrl(ApiClient.getPostDetailUrl(post.getId(), post.getType()) +
                        "&fromId=" + LoginShared.getId(activity))
                .withMedia(new UMImage(activity, R.drawable.ic_about))
                .open();
        // Sends the session id and a request naming post id, type, user id and role; the
        // ToastCallback is given the activity.
        ApiClient.api.sharePost(LoginShared.getSessionId(activity), new PostWithUserRequest(post.getId(),
                post.getType(), LoginShared.getId(activity), LoginShared.getRole(activity)))
                .enqueue(new ToastCallback<>(activity));
    }

    /**
     * Same content as sharePost, but share() sends it straight to the given platform instead of
     * showing the board.
     */
    public static void sharePostTo(@NonNull Activity activity, @NonNull Post post, @NonNull SHARE_MEDIA media) {
        new ShareAction(activity)
                .setPlatform(media)
                .withTitle(post.getTitle())
                .withText("\u6765\u81ea\u4f18\u60e0\u5609\u5e74\u534e\u7684\u7cbe\u5f69\u6d3b\u52a8\uff0c\u5f00\u6765\u770b\u770b\u5427\uff01")
                .withTargetUrl(ApiClient.getPostDetailUrl(post.getId(), post.getType()) + "&fromId=" + LoginShared.getId(activity))
                .withMedia(new UMImage(activity, R.drawable.ic_about))
                .share();
        ApiClient.api.sharePost(LoginShared.getSessionId(activity), new PostWithUserRequest(post.getId(),
                post.getType(), LoginShared.getId(activity), LoginShared.getRole(activity)))
                .enqueue(new ToastCallback<>(activity));
    }

    /**
     * Shares the app with its app_name title, the same text and icon and a fixed download link;
     * unlike the post methods it notifies no server.
     */
    public static void shareApp(@NonNull Activity activity) {
        final SHARE_MEDIA[] medias = new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE};
        new ShareAction(activity)
                .setDisplayList(medias)
                .withTitle(activity.getString(R.string.app_name))
                .withText("\u6765\u81ea\u4f18\u60e0\u5609\u5e74\u534e\u7684\u7cbe\u5f69\u6d3b\u52a8\uff0c\u5f00\u6765\u770b\u770b\u5427\uff01")
                .withTargetUrl("http://a.app.qq.com/o/simple.jsp?pkgname=com.as.activeset")
                .withMedia(new UMImage(activity, R.drawable.ic_about))
                .open();
    }
}
