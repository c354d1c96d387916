/*
 * Holds a list of SportData records together with two int markers, TheWeekStart and NextWeekStart,
 * each with a getter and setter; the class neither computes the markers nor checks them.
 */
package com.prirotix.guardian.entity;

import java.util.List;

public class WeekSport {

    private int TheWeekStart;
    private int NextWeekStart;

    private List<SportData> Data;

    public List<SportData> getData() {
        return Data;
    }

    public int getNextWeekStart() {
        return NextWeekStart;
    }

    public int getTheWeekStart() {
        return TheWeekStart;
    }

    public void setData(List<SportData> data) {
        Data = data;
    }

    public void setNextWeekStart(int nextWeekStart) {
        NextWeekStart = nextWeekStart;
    }

    public void setTheWeekStart(int theWeekStart) {
        TheWeekStart = theWeekStart;
    }
}
