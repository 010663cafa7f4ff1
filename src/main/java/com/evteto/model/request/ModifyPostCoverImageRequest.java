/*
 * Body that adds a cover image to the post id and type kept by PostRequest; Gson writes the fields
 * of both classes.
 */
package com.evteto.model.request;

import com.evteto.model.entity.api.PostType;

public class ModifyPostCoverImageRequest extends PostRequest {
    private String coverImage;

    public ModifyPostCoverImageRequest(long postId, PostType postType, String coverImage) {
        super(postId, postType);
        this.coverImage = coverImage;
    }
}
