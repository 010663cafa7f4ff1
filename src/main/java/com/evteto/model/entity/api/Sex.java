/*
 * Gson maps the JSON codes "0", "1" and "2" to these constants, and each carries a Chinese display
 * label.
 */
package com.evteto.model.entity.api;

import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public enum Sex {

    @SerializedName("0")
    unknow("未设置"),

    @SerializedName("1")
    male("男"),

    @SerializedName("2")
    famale("女");

    private final String text;

    Sex(@NonNull String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
