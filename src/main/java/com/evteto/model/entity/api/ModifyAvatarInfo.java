/*
 * Gson-filled reply holding the image path of a modified avatar.
 */
package com.evteto.model.entity.api;

public class ModifyAvatarInfo {

    private String imagePath;

    public String getImagePath() {
        return imagePath;
    }
}
