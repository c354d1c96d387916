/*
 * Keeps one ExerciseData in a static field shared across the process; the public field and both
 * accessors use the same value, which is null until something sets it.
 */
package com.prirotix.guardian.ui.activity.exercise;

import com.prirotix.guardian.entity.ExerciseData;

public class ExerciseDataHolder {
    public static ExerciseData exerciseData;

    public static ExerciseData getExerciseData() {
        return exerciseData;
    }

    public static void setExerciseData(ExerciseData exerciseData) {
        ExerciseDataHolder.exerciseData = exerciseData;
    }
}
