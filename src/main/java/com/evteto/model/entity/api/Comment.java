/*
 * Gson-filled post comment. postId, userId and parentId are parsed from JSON but have no getters,
 * so callers read only the id, author name and avatar, content and creation time.
 */
package com.evteto.model.entity.api;

public class Comment {

    private long id;
    private long postId;
    private long userId;
    private String username;
    private String userAvatar;
    private String content;
    private long createTime;
    private long parentId;

    public long getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }
}
