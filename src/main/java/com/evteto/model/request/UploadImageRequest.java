package com.evteto.model.request;

public class UploadImageRequest {
    private String md5;
    private String image;

    public UploadImageRequest() {
    }

    public UploadImageRequest(String md5, String image) {
        this.md5 = md5;
        this.image = image;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
