/*
 * Response for a week of body temperatures: a list of statistics entries together with two int
 * week starts, one for this week and one for the next.
 */
package com.prirotix.guardian.entity;

import java.util.List;

public class BodyTempWeekRes {
    /**
     * Nothing here assigns a default, so it stays null when the response carries no list.
     */
    private List<TempStatistics> Data;
    private int NextWeekStart;
    private int TheWeekStart;

    /**
     * One entry of the week's data, holding average, highest and lowest temperature plus a single
     * Temp value and a long time stamp, all plain fields with accessors.
     */
    public static class TempStatistics {
        private float AverageTemp;
        private float MaxTemp;
        private float MinTemp;
        private float Temp;
        private long Time;

        public float getAverageTemp() {
            return this.AverageTemp;
        }

        public float getMaxTemp() {
            return this.MaxTemp;
        }

        public float getMinTemp() {
            return this.MinTemp;
        }

        public float getTemp() {
            return this.Temp;
        }

        public long getTime() {
            return this.Time;
        }

        public void setAverageTemp(float averageTemp) {
            this.AverageTemp = averageTemp;
        }

        public void setMaxTemp(float maxTemp) {
            this.MaxTemp = maxTemp;
        }

        public void setMinTemp(float minTemp) {
            this.MinTemp = minTemp;
        }

        public void setTemp(float temp) {
            this.Temp = temp;
        }

        public void setTime(long time) {
            this.Time = time;
        }
    }

    public List<TempStatistics> getData() {
        return this.Data;
    }

    public int getNextWeekStart() {
        return this.NextWeekStart;
    }

    public int getTheWeekStart() {
        return this.TheWeekStart;
    }

    public void setData(List<TempStatistics> data) {
        this.Data = data;
    }

    public void setNextWeekStart(int nextWeekStart) {
        this.NextWeekStart = nextWeekStart;
    }

    public void setTheWeekStart(int theWeekStart) {
        this.TheWeekStart = theWeekStart;
    }
}
