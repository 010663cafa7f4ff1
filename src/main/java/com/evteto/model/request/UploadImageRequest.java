/*
 * Upload body carrying the image together with an md5 value supplied by the caller.
 */
package com.evteto.model.request;

public class UploadImageRequest {
    private String md5;
    private String image;

    public UploadImageRequest(String md5, String image) {
        this.md5 = md5;
        this.image = image;
    }
}
