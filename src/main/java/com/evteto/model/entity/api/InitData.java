/*
 * Gson model of the getInitData response: SerializedName maps the JSON keys custCategory,
 * adminCategory and activies onto the three list fields, while lastQueryTime is matched by its
 * field name.
 */
package com.evteto.model.entity.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InitData {

    @SerializedName("custCategory")
    private List<Category> custCategoryList;

    @SerializedName("adminCategory")
    private List<Category> adminCategoryList;

    /**
     * The JSON key must stay spelled "activies" to match the response; the Java field can be
     * renamed freely.
     */
    @SerializedName("activies")
    private List<Active> activieList;

    /**
     * Without an annotation Gson reads this by field name, and it stays 0 when the key is absent.
     */
    private long lastQueryTime;

    public List<Category> getCustCategoryList() {
        return custCategoryList;
    }

    public void setCustCategoryList(List<Category> custCategoryList) {
        this.custCategoryList = custCategoryList;
    }

    public List<Category> getAdminCategoryList() {
        return adminCategoryList;
    }

    public void setAdminCategoryList(List<Category> adminCategoryList) {
        this.adminCategoryList = adminCategoryList;
    }

    public List<Active> getActivieList() {
        return activieList;
    }

    public void setActivieList(List<Active> activieList) {
        this.activieList = activieList;
    }

    public long getLastQueryTime() {
        return lastQueryTime;
    }

    public void setLastQueryTime(long lastQueryTime) {
        this.lastQueryTime = lastQueryTime;
    }

}
