package com.prirotix.guardian.entity.ecg;

import java.io.Serializable;

/**
 * One ECG recording of the watch: its id (the name of its file), its heart rate and its time in
 * epoch seconds.
 */
public class ECGRecordDTO implements Serializable {
    public int Id;
    public int Hr;
    public long Time;
}
