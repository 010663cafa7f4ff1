package com.evteto.model.entity.api;

import java.util.Comparator;

public class Post {

    public static final Comparator<Post> startTimeReverseComparator = new Comparator<Post>() {
        @Override
        public int compare(Post lhs, Post rhs) {
            return Long.compare(rhs.getStartTime(), lhs.getStartTime());
        }
    };

    public static final Comparator<Post> createTimeReverseComparator = new Comparator<Post>() {
        @Override
        public int compare(Post lhs, Post rhs) {
            return Long.compare(rhs.getCreateTime(), lhs.getCreateTime());
        }
    };

    public static final Comparator<Post> startTimeComparator = new Comparator<Post>() {
        @Override
        public int compare(Post lhs, Post rhs) {
            return Long.compare(lhs.getStartTime(), rhs.getStartTime());
        }
    };

    public static final Comparator<Post> endTimeReverseComparator = new Comparator<Post>() {
        @Override
        public int compare(Post lhs, Post rhs) {
            return Long.compare(rhs.getEndTime(), lhs.getEndTime());
        }
    };

    private long id;
    private PostType type;
    private String title;
    private String content;
    private String coverImage;
    private int likeCount;
    private int readCount;
    private int shareCount;
    private int signCount;
    private long startTime;
    private long endTime;
    private long enrollTime;
    private long createTime;
    private String location;
    private String userAvatar;
    private String username;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public PostType getType() {
        return type;
    }

    public void setType(PostType type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public int getSignCount() {
        return signCount;
    }

    public void setSignCount(int signCount) {
        this.signCount = signCount;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getEnrollTime() {
        return enrollTime;
    }

    public void setEnrollTime(long enrollTime) {
        this.enrollTime = enrollTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public boolean isAdvanced() {
        return startTime > 0;
    }
}
