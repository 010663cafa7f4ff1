/*
 * Gson-filled activity record with an id, a name, cover and description images and description
 * text, all read-only once parsed; ActiveDetailActivity passes it between screens as JSON.
 */
package com.evteto.model.entity.api;

public class Active {

    private long id;
    private String name;
    private String coverImage;
    private String descImage;
    private String activeDesc;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getDescImage() {
        return descImage;
    }

    public String getActiveDesc() {
        return activeDesc;
    }
}
