/*
 * Mutable holder for one day of the sleep week: its date, weekday, display label, per-phase and
 * total durations, formatted text and the raw server result. BigSleepHisModel fills it through the
 * setters.
 */
package com.prirotix.guardian.ui.activity.sleep;

import com.prirotix.guardian.entity.SleepOneDayResult;
import com.google.gson.Gson;

public class SleepDayItem {
    /**
     * Milliseconds since the epoch, already converted from the server's second-based stamp.
     */
    private long timestamp;
    /**
     * A Calendar.DAY_OF_WEEK value, 1 (Sunday) to 7 (Saturday); the week list is indexed by it
     * minus one.
     */
    private int weekday;
    private String label;
    private int wPhaseDuration;
    private int rPhaseDuration;
    private int n2PhaseDuration;
    private int n3PhaseDuration;
    /**
     * Stays 0 on placeholder days, which also have null label, durationText and result.
     */
    private int sleepDuration;
    private String durationText;
    private SleepOneDayResult result;

    public void setDurationText(String durationText) {
        this.durationText = durationText;
    }

    public void setResult(SleepOneDayResult result) {
        this.result = result;
    }

    public SleepOneDayResult getResult() {
        return result;
    }

    public int getWeekday() {
        return weekday;
    }

    public String getLabel() {
        return label;
    }

    public void setRPhaseDuration(int rPhaseDuration) {
        this.rPhaseDuration = rPhaseDuration;
    }

    public int getRPhaseDuration() {
        return rPhaseDuration;
    }

    public int getN2PhaseDuration() {
        return n2PhaseDuration;
    }

    public String getDurationText() {
        return durationText;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getSleepDuration() {
        return sleepDuration;
    }

    /**
     * Serializes every field, including the nested SleepOneDayResult, to JSON through Gson
     * reflection, so the output grows with the raw result.
     */
    @Override
    public String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setWeekday(int weekday) {
        this.weekday = weekday;
    }

    public void setN3PhaseDuration(int n3PhaseDuration) {
        this.n3PhaseDuration = n3PhaseDuration;
    }

    public int getN3PhaseDuration() {
        return n3PhaseDuration;
    }

    public void setN2PhaseDuration(int n2PhaseDuration) {
        this.n2PhaseDuration = n2PhaseDuration;
    }

    public void setSleepDuration(int sleepDuration) {
        this.sleepDuration = sleepDuration;
    }

    public int getWPhaseDuration() {
        return wPhaseDuration;
    }

    public void setWPhaseDuration(int wPhaseDuration) {
        this.wPhaseDuration = wPhaseDuration;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
