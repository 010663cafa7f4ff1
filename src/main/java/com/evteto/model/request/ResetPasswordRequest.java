/*
 * Password reset body; the password is kept only as its SHA-1 hex digest and sent under the JSON
 * key pwd.
 */
package com.evteto.model.request;

import com.evteto.util.Digest;
import com.google.gson.annotations.SerializedName;

public class ResetPasswordRequest {
    private String phone;
    private String secureCode;
    @SerializedName("pwd")
    private String pwdSh1;

    public ResetPasswordRequest(String phone, String secureCode, String pwd) {
        this.phone = phone;
        this.secureCode = secureCode;
        // Hashing in the constructor means no field ever holds the plain password.
        this.pwdSh1 = Digest.SHA1.getHex(pwd);
    }
}
