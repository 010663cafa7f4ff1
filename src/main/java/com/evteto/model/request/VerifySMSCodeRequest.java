/*
 * Body pairing a phone number with the SMS code to check.
 */
package com.evteto.model.request;

public class VerifySMSCodeRequest {
    private String phone;
    private String smsCode;

    public VerifySMSCodeRequest(String phone, String smsCode) {
        this.phone = phone;
        this.smsCode = smsCode;
    }
}
