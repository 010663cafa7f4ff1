/*
 * Immutable body pairing an image value with the user's id and phone.
 */
package com.evteto.model.request;

public class ModifyMyAvatarRequest {
    private String image;
    private long userId;
    private String phone;

    public ModifyMyAvatarRequest(String image, long userId, String phone) {
        this.image = image;
        this.userId = userId;
        this.phone = phone;
    }
}
