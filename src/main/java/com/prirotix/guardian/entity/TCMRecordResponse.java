/*
 * Holds two independent counts, UnusedCount and UsedCount; nothing here keeps them in step or
 * computes a total from them.
 */
package com.prirotix.guardian.entity;

public class TCMRecordResponse {

    private int UnusedCount;
    private int UsedCount;

    public int getUnusedCount() {
        return UnusedCount;
    }

    public int getUsedCount() {
        return UsedCount;
    }

    public void setUnusedCount(int unusedCount) {
        UnusedCount = unusedCount;
    }

    public void setUsedCount(int usedCount) {
        UsedCount = usedCount;
    }
}
