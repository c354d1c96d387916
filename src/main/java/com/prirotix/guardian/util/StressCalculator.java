package com.prirotix.guardian.util;

/**
 * Distance and energy of an exercise, from the steps and the pupil's height and weight.
 */
public class StressCalculator {
    /** Kilometres walked: a stride is 0.45 of the height in centimetres. */
    public static float computeScore(int steps, int heightCm) {
        return steps * heightCm * 0.45f / 100f / 1000f;
    }

    /** Calories (callers divide by 1000 for kcal): 1.036 kcal per kilogram and kilometre. */
    public static float weightedValue(int weightKg, float distanceKm) {
        return weightKg * distanceKm * 1.036f * 1000f;
    }
}
