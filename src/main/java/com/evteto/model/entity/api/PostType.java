/*
 * Post source, written and parsed by constant name, so renaming a constant changes the JSON value
 * and the detail URL.
 */
package com.evteto.model.entity.api;

public enum PostType {
    admin, cust
}
