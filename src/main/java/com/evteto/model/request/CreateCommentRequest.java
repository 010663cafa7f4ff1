package com.evteto.model.request;

import com.evteto.model.entity.api.PostType;

public class CreateCommentRequest {
    private long userId;
    private long postId;
    private PostType postType;
    private long parentId;
    private String content;

    public CreateCommentRequest() {
    }

    public CreateCommentRequest(long userId, long postId, PostType postType, long parentId, String content) {
        this.userId = userId;
        this.postId = postId;
        this.postType = postType;
        this.parentId = parentId;
        this.content = content;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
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

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
