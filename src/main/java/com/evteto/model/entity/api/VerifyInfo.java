/*
 * Gson model of the secureCode returned by the SMS code verification call.
 */
package com.evteto.model.entity.api;

public class VerifyInfo {

    private String secureCode;

    public String getSecureCode() {
        return secureCode;
    }

    public void setSecureCode(String secureCode) {
        this.secureCode = secureCode;
    }
}
