/*
 * Login request body whose password is kept only as the value returned by Digest.SHA1.getHex,
 * serialized by Gson under the name pwd.
 */
package com.evteto.model.request;

import com.evteto.util.Digest;
import com.google.gson.annotations.SerializedName;

public class LoginRequest {
    private String phone;
    @SerializedName("pwd")
    private String pwdSh1;

    public LoginRequest() {
    }

    public LoginRequest(String phone, String pwd) {
        this.phone = phone;
        this.pwdSh1 = Digest.SHA1.getHex(pwd);
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPwdSh1() {
        return pwdSh1;
    }

    /**
     * Takes the plain password and stores its digest, so getPwdSh1 never returns what was passed
     * here.
     */
    public void setPwd(String pwd) {
        this.pwdSh1 = Digest.SHA1.getHex(pwd);
    }
}
