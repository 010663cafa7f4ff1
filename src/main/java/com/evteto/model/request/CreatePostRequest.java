/*
 * Mutable draft of a new post that the create screen fills field by field, plus cloneRequest,
 * which builds the body to send. Times are boxed Longs, so an unset time stays null rather than 0.
 */
package com.evteto.model.request;

public class CreatePostRequest {
    private String title;
    private String content;
    private String coverImage;
    private String location;
    /**
     * Null until picked; CreatePostActivity then opens its picker at the current time.
     */
    private Long startTime;
    private Long endTime;
    private Long enrollTime;

    public CreatePostRequest() {
    }

    /**
     * The payload actually sent: a copy, without location and times unless the post is advanced.
     */
    public CreatePostRequest cloneRequest(boolean isAdvanced) {
        // A new object, so later edits to the draft do not change a copy already handed on.
        CreatePostRequest request = new CreatePostRequest();
        request.title = title;
        request.content = content;
        request.coverImage = coverImage;
        // When not advanced, location and all three times stay null in the copy even if the draft
        // holds them, for example after the user set a start time and then turned the advanced
        // switch off.
        if (isAdvanced) {
            request.location = location;
            request.startTime = startTime;
            request.endTime = endTime;
            request.enrollTime = enrollTime;
        }
        return request;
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

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public Long getEnrollTime() {
        return enrollTime;
    }

    public void setEnrollTime(Long enrollTime) {
        this.enrollTime = enrollTime;
    }
}
