/*
 * Holds a list of HeartRate records together with two int markers, TheWeekStart and NextWeekStart,
 * each with a getter and setter; nothing here derives the markers from the records.
 */
package com.prirotix.guardian.entity;

import java.util.List;

public class WeekHeartRate {

    private int TheWeekStart;
    private int NextWeekStart;

    private List<HeartRate> Data;


    public List<HeartRate> getData() {
        return Data;
    }

    public int getNextWeekStart() {
        return NextWeekStart;
    }

    public int getTheWeekStart() {
        return TheWeekStart;
    }

    public void setData(List<HeartRate> data) {
        Data = data;
    }

    public void setNextWeekStart(int nextWeekStart) {
        NextWeekStart = nextWeekStart;
    }

    public void setTheWeekStart(int theWeekStart) {
        TheWeekStart = theWeekStart;
    }


    @Override
    public String toString() {
        // Prints Data through the list's own toString, so each element's text comes from
        // HeartRate's toString, and an unset list prints as null.
        return "WeekHeartRate{" +
                "TheWeekStart=" + TheWeekStart +
                ", NextWeekStart=" + NextWeekStart +
                ", Data=" + Data +
                '}';
    }
}
