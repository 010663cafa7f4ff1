/*
 * Three constants, sign, share and like, serialised by their names.
 */
package com.evteto.model.entity.api;

public enum PostUserType {
    sign, share, like
}
