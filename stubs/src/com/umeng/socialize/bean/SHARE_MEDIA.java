// Stand-in for UMeng social SHARE_MEDIA: the share platforms the app offers, with the client app each needs.
package com.umeng.socialize.bean;

/**
 * Only two platforms here; the library's enum lists many more.
 */
public enum SHARE_MEDIA {
    WEIXIN("微信", "com.tencent.mm"),
    WEIXIN_CIRCLE("微信朋友圈", "com.tencent.mm");

    private final String showName;
    private final String packageName;

    SHARE_MEDIA(String showName, String packageName) {
        this.showName = showName;
        this.packageName = packageName;
    }

    public String getShowName() {
        return showName;
    }

    public String getPackageName() {
        return packageName;
    }
}
