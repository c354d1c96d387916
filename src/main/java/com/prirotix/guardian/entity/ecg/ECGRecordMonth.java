package com.prirotix.guardian.entity.ecg;

import java.util.ArrayList;

/**
 * The ECG records of one month, in list order; MonthTime is the month's start in milliseconds.
 */
public class ECGRecordMonth {
    public long MonthTime;
    public ArrayList<ECGRecordDTO> list;
}
