/*
 * Two constants, register and resetPassword, sent by name.
 */
package com.evteto.model.entity.api;

public enum SendSMSCodeType {
    register, resetPassword
}
