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

    public long getPostId() {
        return postId;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public PostType getPostType() {
        return postType;
    }

    public void setPostType(PostType postType) {
        this.postType = postType;
    }
}
