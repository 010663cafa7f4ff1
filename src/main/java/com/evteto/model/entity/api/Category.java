/*
 * Gson-filled category with an id and a name, both read-only once parsed.
 */
package com.evteto.model.entity.api;

public class Category {

    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
