/*
 * Base body naming one post by id and type; the no-argument constructor lets it be created empty.
 */
package com.evteto.model.request;

import com.evteto.model.entity.api.PostType;

public class PostRequest {
    private long postId;
    private PostType postType;

    public PostRequest() {
    }

    public PostRequest(long postId, PostType postType) {
        this.postId = postId;
        this.postType = postType;
    }
}
