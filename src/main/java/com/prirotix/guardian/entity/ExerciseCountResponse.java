package com.prirotix.guardian.entity;

import java.util.ArrayList;

/**
 * Holds a list of exercise records along with totals for distance, heat unit and time, plus a long
 * YTD value. The setters store values as given, and nothing here recomputes the sums from the
 * MovementData list.
 */
public class ExerciseCountResponse {
    private ArrayList<ExerciseData> MovementData;
    private float SumDistance;
    private float SumHeatUnit;
    private int SumTime;
    private long YTD;

    public ArrayList<ExerciseData> getMovementData() {
        return MovementData;
    }

    public float getSumDistance() {
        return SumDistance;
    }

    public float getSumHeatUnit() {
        return SumHeatUnit;
    }

    public int getSumTime() {
        return SumTime;
    }

    public long getYTD() {
        return YTD;
    }

    public void setMovementData(ArrayList<ExerciseData> movementData) {
        MovementData = movementData;
    }

    public void setSumDistance(float sumDistance) {
        SumDistance = sumDistance;
    }

    public void setSumHeatUnit(float sumHeatUnit) {
        SumHeatUnit = sumHeatUnit;
    }

    public void setSumTime(int sumTime) {
        SumTime = sumTime;
    }

    public void setYTD(long YTD) {
        this.YTD = YTD;
    }

    /**
     * This overload sits beside the float setter and writes the same field. An int literal
     * argument selects it and is widened to float, and ints above 16777216 in magnitude can round
     * in the process.
     */
    public void setSumHeatUnit(int sumHeatUnit) {
        SumHeatUnit = sumHeatUnit;
    }
}
