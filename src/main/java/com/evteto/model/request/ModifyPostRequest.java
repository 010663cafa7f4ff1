/*
 * Post-edit request body that keeps its content as Base64 of the UTF-8 bytes, sent by Gson under
 * the key content.
 */
package com.evteto.model.request;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.annotations.SerializedName;

import java.nio.charset.Charset;

public class ModifyPostRequest {
    private static final Charset CHARSET_UTF_8 = Charset.forName("UTF-8");

    @SerializedName("content")
    private String contentBase64;

    public ModifyPostRequest() {
    }

    public ModifyPostRequest(String content) {
        setContent(content);
    }

    public String getContent() {
        return TextUtils.isEmpty(contentBase64)
                ? null : new String(Base64.decode(contentBase64, Base64.DEFAULT), CHARSET_UTF_8);
    }

    /**
     * Null or empty content is stored as null, so it reads back as null rather than empty.
     * Otherwise "hi" is stored as aGk= followed by the line break that Base64.DEFAULT adds.
     */
    public void setContent(String content) {
        if (TextUtils.isEmpty(content)) {
            this.contentBase64 = null;
        } else {
            this.contentBase64 = Base64.encodeToString(content.getBytes(CHARSET_UTF_8), Base64.DEFAULT);
        }
    }
}
