package com.evteto.model.request;

public class ModifyMyAvatarRequest {
    private String image;
    private long userId;
    private String phone;

    public ModifyMyAvatarRequest() {
    }

    public ModifyMyAvatarRequest(String image, long userId, String phone) {
        this.image = image;
        this.userId = userId;
        this.phone = phone;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
