/*
 * Gson-filled reply holding a post's new cover image value.
 */
package com.evteto.model.entity.api;

public class ModifyPostCoverImageInfo {

    private String coverImage;

    public String getCoverImage() {
        return coverImage;
    }
}
