/*
 * Holds a list of BloodPressure records together with two int markers, TheWeekStart and
 * NextWeekStart, each with a getter and setter; the class neither computes the markers nor checks
 * them against the records.
 */
package com.prirotix.guardian.entity;

import java.util.List;

public class WeekBP {

    private int TheWeekStart;
    private int NextWeekStart;

    private List<BloodPressure> Data;

    public List<BloodPressure> getData() {
        return Data;
    }

    public int getNextWeekStart() {
        return NextWeekStart;
    }

    public int getTheWeekStart() {
        return TheWeekStart;
    }

    public void setData(List<BloodPressure> data) {
        Data = data;
    }

    public void setNextWeekStart(int nextWeekStart) {
        NextWeekStart = nextWeekStart;
    }

    public void setTheWeekStart(int theWeekStart) {
        TheWeekStart = theWeekStart;
    }
}
