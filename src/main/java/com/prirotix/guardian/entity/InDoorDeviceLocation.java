/*
 * Pairs one InDoorLocation.SinglePoint with an int Time; SinglePoint is Serializable, so the whole
 * object can be Java-serialized.
 */
package com.prirotix.guardian.entity;

import java.io.Serializable;

public class InDoorDeviceLocation implements Serializable {
    private InDoorLocation.SinglePoint Point;
    private int Time;

    public InDoorLocation.SinglePoint getPoint() {
        return Point;
    }

    public int getTime() {
        return Time;
    }

    public void setPoint(InDoorLocation.SinglePoint point) {
        Point = point;
    }

    public void setTime(int time) {
        Time = time;
    }
}
