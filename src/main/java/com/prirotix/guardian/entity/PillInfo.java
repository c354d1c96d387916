/*
 * Serializable holder for one PillInfo entry: a name, a quantity, in and due dates kept as
 * strings, reminder count, span, start and time, an enable flag, an add time and a user id. The
 * accessors only read and write fields, except the two string helpers that cut the stored dates to
 * their first ten characters. Only Id is public; the rest go through the accessors.
 */
package com.prirotix.guardian.entity;

import java.io.Serializable;

public class PillInfo implements Serializable {
    private long AddTime;
    private String DueDate;
    private boolean Enable;
    public String Id;
    private String InDate;
    private String Name;
    private int Quantity;
    private int RemindCount;
    private int RemindSpan;
    private int RemindStart;
    private String RemindTime;
    private int UsefulLife;
    private int UserId;

    /**
     * Sets nothing, so the ints and the long start at 0, Enable at false and the strings at null
     * until the setters run.
     */
    public PillInfo() {
    }

    public long getAddTime() {
        return AddTime;
    }

    public String getDueDate() {
        return DueDate;
    }

    /**
     * Returns characters 0 to 9 of DueDate; for example, a 19-character timestamp string keeps its
     * first 10 characters. A null DueDate throws NullPointerException, and one shorter than 10
     * characters throws StringIndexOutOfBoundsException.
     */
    public String getDueDateString() {
        return DueDate.substring(0,10);
    }

    public String getId() {
        return Id;
    }

    public String getInDate() {
        return InDate;
    }
    /**
     * Same ten-character cut as getDueDateString, applied to InDate, with the same exceptions on
     * null or short input.
     */
    public String getInDateString(){
        return InDate.substring(0,10);
    }
    public String getName() {
        return Name;
    }

    public int getQuantity() {
        return Quantity;
    }

    public int getRemindCount() {
        return RemindCount;
    }

    public int getRemindSpan() {
        return RemindSpan;
    }

    public int getRemindStart() {
        return RemindStart;
    }

    public String getRemindTime() {
        return RemindTime;
    }

    public int getUsefulLife() {
        return UsefulLife;
    }

    public int getUserId() {
        return UserId;
    }

    public boolean isEnable() {
        return Enable;
    }

    public void setAddTime(long addTime) {
        AddTime = addTime;
    }

    public void setDueDate(String dueDate) {
        DueDate = dueDate;
    }

    public void setEnable(boolean enable) {
        Enable = enable;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setInDate(String inDate) {
        InDate = inDate;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setQuantity(int quantity) {
        Quantity = quantity;
    }

    public void setRemindCount(int remindCount) {
        RemindCount = remindCount;
    }

    public void setRemindSpan(int remindSpan) {
        RemindSpan = remindSpan;
    }

    public void setRemindStart(int remindStart) {
        RemindStart = remindStart;
    }

    public void setRemindTime(String remindTime) {
        RemindTime = remindTime;
    }

    public void setUsefulLife(int usefulLife) {
        UsefulLife = usefulLife;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }
}
