/*
 * Holds a named time window given by start and end hour and minute plus an int Days value, with
 * Enable starting true.
 */
package com.prirotix.guardian.entity;

import java.io.Serializable;

public class TimeStop implements Serializable {

    public String Name;
    public String Id;
    public int UserId;
    public boolean Enable = true;
    public int StartHour;
    public int StartMinute;
    public int EndHour;
    public int EndMinute;
    public int Days;


    /**
     * Overwrites only the five timing fields, leaving Name, Id, UserId and Enable untouched;
     * values are stored without range checks.
     */
    public void update(int StartHour, int StartMinute, int EndHour, int EndMinute, int Days) {
        this.StartHour = StartHour;
        this.StartMinute = StartMinute;
        this.EndHour = EndHour;
        this.EndMinute = EndMinute;
        this.Days = Days;
    }

    public TimeStop(int StartHour, int StartMinute, int EndHour, int EndMinute, int Days) {
        this.StartHour = StartHour;
        this.StartMinute = StartMinute;
        this.EndHour = EndHour;
        this.EndMinute = EndMinute;
        this.Days = Days;
    }

    /**
     * Leaves the ints at 0 and the strings null, while Enable keeps its true initializer.
     */
    public TimeStop() {
    }
}
