/*
 * Gson-filled user record. Sex and role never read as null: absent values fall back to Sex.unknow
 * and Role.user. clone gives a field-by-field copy through Object.clone, so a caller can change
 * the copy's settable fields without touching the original.
 */
package com.evteto.model.entity.api;

public class User implements Cloneable {

    private long id;
    private String sessionId;
    private String imagePath;
    private String username;
    private Sex sex;
    private long birthday;
    private String phone;
    private String email;
    private Role role;
    private String promoCode;

    public long getId() {
        return id;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public Sex getSex() {
        // Absent sex reads as Sex.unknow, so callers can compare it without a null check.
        return sex != null ? sex : Sex.unknow;
    }

    public void setSex(Sex sex) {
        this.sex = sex;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Role getRole() {
        // Absent role reads as Role.user.
        return role != null ? role : Role.user;
    }

    public String getPromoCode() {
        return promoCode;
    }

    @Override
    public User clone() {
        try {
            // Object.clone succeeds because the class implements Cloneable; it copies fields
            // shallowly.
            return (User) super.clone();
        } catch (CloneNotSupportedException e) {
            // Reached only if the Cloneable declaration is removed.
            throw new AssertionError(e);
        }
    }
}
