/*
 * Holds the API's URLs and User-Agent, all set when the class loads; the host and post-page URLs
 * switch to the as-dev paths when Flavor.CURRENT is SandBoxie.
 */
package com.evteto.model.api.client;

import android.os.Build;

import com.evteto.config.Flavor;

public final class ApiDefine {

    public static final String IMAGE_BASE_URL = "http://www.server.example:8080/asupload/";
    public static       String HOST_BASE_URL;
    public static       String POST_URL_PREFIX;

    static {
        // Reading Flavor.CURRENT runs Flavor's static initializer first, so the choice is fixed
        // before these URLs are assigned.
        if (Flavor.CURRENT == Flavor.SandBoxie) {
            HOST_BASE_URL = "https://www.server.example:8080/as-dev/";
            POST_URL_PREFIX = "http://www.server.example/as-dev/postDetail.html";
        } else {
            HOST_BASE_URL = "https://www.server.example:8080/as/";
            POST_URL_PREFIX = "http://www.server.example/as/postDetail.html";
        }
    }

    /**
     * Built once from the device's Android release, maker and model.
     */
    public static final String USER_AGENT = "ActiveSet/1.2.0" +
            " (Android " + Build.VERSION.RELEASE + "; " + Build.MANUFACTURER + " - " + Build.MODEL + ")";

    private ApiDefine() {
    }
}
