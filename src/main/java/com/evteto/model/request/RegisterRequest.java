/*
 * Registration request body sent through Gson. The password is stored only as its
 * Digest.SHA1.getHex result under the key pwd, and the promo code goes out under otherPromoCode,
 * while phone and smsCode keep their own names.
 */
package com.evteto.model.request;

import com.evteto.util.Digest;
import com.google.gson.annotations.SerializedName;

public class RegisterRequest {
    private String phone;
    @SerializedName("pwd")
    private String pwdSh1;
    @SerializedName("otherPromoCode")
    private String promoCode;
    private String smsCode;

    public RegisterRequest() {
    }

    public RegisterRequest(String phone, String pwd, String promoCode, String smsCode) {
        this.phone = phone;
        this.pwdSh1 = Digest.SHA1.getHex(pwd);
        this.promoCode = promoCode;
        this.smsCode = smsCode;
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
     * Accepts the plain password and replaces the stored digest; no setter takes a ready-made
     * digest.
     */
    public void setPwd(String pwd) {
        this.pwdSh1 = Digest.SHA1.getHex(pwd);
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
