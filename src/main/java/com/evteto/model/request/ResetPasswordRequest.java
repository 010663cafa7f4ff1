package com.evteto.model.request;

import com.evteto.util.Digest;
import com.google.gson.annotations.SerializedName;

public class ResetPasswordRequest {
    private String phone;
    private String secureCode;
    @SerializedName("pwd")
    private String pwdSh1;

    public ResetPasswordRequest() {
    }

    public ResetPasswordRequest(String phone, String secureCode, String pwd) {
        this.phone = phone;
        this.secureCode = secureCode;
        this.pwdSh1 = Digest.SHA1.getHex(pwd);
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSecureCode() {
        return secureCode;
    }

    public void setSecureCode(String secureCode) {
        this.secureCode = secureCode;
    }

    public String getPwdSh1() {
        return pwdSh1;
    }

    public void setPwd(String pwd) {
        this.pwdSh1 = Digest.SHA1.getHex(pwd);
    }
}
