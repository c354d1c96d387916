/*
 * Serializable alarm record holding the time of day, repeat frequency, selected days, on/off state
 * and owner, with plain accessors. Only setCurrentDay does any work: for a one-time alarm it finds
 * the local midnight of the day the alarm will next ring and keeps it in seconds. Hour, Minutes
 * and Frequency must be set before it is called.
 */
package com.prirotix.guardian.entity;

import java.io.Serializable;
import java.util.Calendar;

public class AlarmClock implements Serializable {
    /**
     * Values compared against Frequency; setCurrentDay acts only when Frequency is
     * FREQUENCY_ONETIME (0).
     */
    public static final int FREQUENCY_EVERYDAY = 1;
    public static final int FREQUENCY_ONETIME = 0;
    public static final int FREQUENCY_SOMEDAY = 2;
    /**
     * Seconds since the epoch of local midnight on the ringing day, filled only by setCurrentDay.
     */
    private long CurrentDay;
    private int Days;
    private String DaysString;
    private int Frequency;
    private int Hour;
    private String Id;
    private int Minutes;
    private String Name;
    private boolean On;
    private Integer Type;
    private int UserId;

    public long getCurrentDay() {
        return this.CurrentDay;
    }

    public int getDays() {
        return this.Days;
    }

    public String getDaysString() {
        return this.DaysString;
    }

    public int getFrequency() {
        return this.Frequency;
    }

    public int getHour() {
        return this.Hour;
    }

    public String getId() {
        return this.Id;
    }

    public int getMinutes() {
        return this.Minutes;
    }

    public String getName() {
        return this.Name;
    }

    public Integer getType() {
        return this.Type;
    }

    public int getUserId() {
        return this.UserId;
    }

    public boolean isOn() {
        return this.On;
    }

    /**
     * Does nothing unless Frequency is 0. Calendar fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND
     * and MILLISECOND, and 6 is DAY_OF_YEAR. A time equal to now counts as passed, so at 10:00 an
     * 08:30 alarm lands on tomorrow's midnight while a 22:00 alarm stays on today's.
     */
    public void setCurrentDay() {
        if (this.Frequency == 0) {
            setDaysString("1");
            Calendar c = Calendar.getInstance();
            c.set(11, getHour());
            c.set(12, getMinutes());
            c.set(13, 0);
            c.set(14, 0);
            if (c.getTimeInMillis() <= System.currentTimeMillis()) {
                c.add(6, 1);
            }
            // Clears the time of day after the day is chosen, so only the date survives into
            // CurrentDay.
            c.set(11, 0);
            c.set(12, 0);
            c.set(13, 0);
            c.set(14, 0);
            this.CurrentDay = c.getTimeInMillis() / 1000;
        }
    }

    public void setDays(int days) {
        this.Days = days;
    }

    public void setDaysString(String daysString) {
        this.DaysString = daysString;
    }

    public void setFrequency(int frequency) {
        this.Frequency = frequency;
    }

    public void setHour(int hour) {
        this.Hour = hour;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public void setMinutes(int minutes) {
        this.Minutes = minutes;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public void setOn(boolean on) {
        this.On = on;
    }

    public void setType(Integer type) {
        this.Type = type;
    }

    public void setUserId(int userId) {
        this.UserId = userId;
    }
}
