/*
 * Plain holder for one temperature reading: an integer type that the history adapter uses as an
 * array index, the reading and date as display strings, and a timestamp, each set through its own
 * setter.
 */
package com.prirotix.guardian.ui.activity.bodyTemperature;

/**
 * 体温记录
 */
public class TempRecord {

    int type;
    String value;
    String date;
    long timestamp;

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getDate() {
        return date;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void reset(int i) {

    }
}
