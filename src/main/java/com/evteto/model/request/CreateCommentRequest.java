/*
 * Immutable body for a new comment; Gson serialises its private fields, so the field names are the
 * JSON keys. parentId is sent as given.
 */
package com.evteto.model.request;

import com.evteto.model.entity.api.PostType;

public class CreateCommentRequest {
    private long userId;
    private long postId;
    private PostType postType;
    private long parentId;
    private String content;

    public CreateCommentRequest(long userId, long postId, PostType postType, long parentId, String content) {
        this.userId = userId;
        this.postId = postId;
        this.postType = postType;
        this.parentId = parentId;
        this.content = content;
    }
}
