/*
 * Gson-filled pair of ints, baseTime and addTime, read-only once parsed.
 */
package com.evteto.model.entity.shake;

public class ShakeInfo {

    private int baseTime;
    private int addTime;

    public int getBaseTime() {
        return baseTime;
    }

    public int getAddTime() {
        return addTime;
    }
}
