/*
 * Gson-filled post record with four shared comparators for sorting lists by start, creation or end
 * time. Most fields are read-only; content and like count have setters so a screen can update a
 * post it already holds. A post counts as advanced when it has a positive start time.
 */
package com.evteto.model.entity.api;

import java.util.Comparator;

public class Post {

    /**
     * Latest start first: a post starting at 2000 sorts before one starting at 1000.
     */
    public static final Comparator<Post> startTimeReverseComparator = new Comparator<Post>() {
        @Override
        public int compare(Post lhs, Post rhs) {
            // Long.compare avoids the overflow that subtracting two longs and narrowing the result
            // to int could give.
            return Long.compare(rhs.getStartTime(), lhs.getStartTime());
        }
    };

    /**
     * Newest creation first.
     */
    public static final Comparator<Post> createTimeReverseComparator = new Comparator<Post>() {
        @Override
        public int compare(Post lhs, Post rhs) {
            return Long.compare(rhs.getCreateTime(), lhs.getCreateTime());
        }
    };

    /**
     * Earliest start first, so posts with no start time, which parse as 0, lead the list.
     */
    public static final Comparator<Post> startTimeComparator = new Comparator<Post>() {
        @Override
        public int compare(Post lhs, Post rhs) {
            return Long.compare(lhs.getStartTime(), rhs.getStartTime());
        }
    };

    /**
     * Latest end first.
     */
    public static final Comparator<Post> endTimeReverseComparator = new Comparator<Post>() {
        @Override
        public int compare(Post lhs, Post rhs) {
            return Long.compare(rhs.getEndTime(), lhs.getEndTime());
        }
    };

    private long id;
    /**
     * Gson reads the constant by name, admin or cust.
     */
    private PostType type;
    private String title;
    private String content;
    private String coverImage;
    private int likeCount;
    private int readCount;
    private int shareCount;
    private int signCount;
    /**
     * CreatePostActivity fills the matching request times with epoch milliseconds; the comparators
     * above compare them as plain numbers.
     */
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

    public PostType getType() {
        return type;
    }

    public String getTitle() {
        return title;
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

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getReadCount() {
        return readCount;
    }

    public int getShareCount() {
        return shareCount;
    }

    public int getSignCount() {
        return signCount;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getEnrollTime() {
        return enrollTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUsername() {
        return username;
    }

    public boolean isAdvanced() {
        // A missing start time parses as 0, so only posts with a start time after the epoch count
        // as advanced.
        return startTime > 0;
    }
}
