package com.evteto.model.entity.api;

public class ModifyPostCoverImageInfo {

    private String coverImage;

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }
}
