// Stand-in for UMeng social PlatformConfig: holds the platform keys a share needs.
package com.umeng.socialize;

public class PlatformConfig {
    private static String weixinId;
    private static String weixinSecret;

    public static void setWeixin(String appId, String appSecret) {
        weixinId = appId;
        weixinSecret = appSecret;
    }

    static boolean isConfigured() {
        return weixinId != null && weixinSecret != null;
    }
}
