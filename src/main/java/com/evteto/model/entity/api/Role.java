/*
 * Account role parsed by name; User reads a missing role as user.
 */
package com.evteto.model.entity.api;

public enum Role {
    user, merchant
}
