package com.evteto.model.request;

public class VerifySMSCodeRequest {
    private String phone;
    private String smsCode;

    public VerifySMSCodeRequest() {
    }

    public VerifySMSCodeRequest(String phone, String smsCode) {
        this.phone = phone;
        this.smsCode = smsCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
