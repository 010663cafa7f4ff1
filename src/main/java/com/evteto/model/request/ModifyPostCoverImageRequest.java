package com.evteto.model.request;

import com.evteto.model.entity.api.PostType;

public class ModifyPostCoverImageRequest extends PostRequest {
    private String coverImage;

    public ModifyPostCoverImageRequest() {
    }

    public ModifyPostCoverImageRequest(long postId, PostType postType, String coverImage) {
        super(postId, postType);
        this.coverImage = coverImage;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }
}
