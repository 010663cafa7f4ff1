/*
 * Gson-filled upload reply holding the stored image's path.
 */
package com.evteto.model.entity.api;

public class UploadImageInfo {

    private String imagePath;

    public String getImagePath() {
        return imagePath;
    }
}
