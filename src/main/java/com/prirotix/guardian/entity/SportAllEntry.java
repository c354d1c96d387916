/*
 * Extends BaseHealthDataEntry with one SportStatisticsBean stored under the name Step.
 */
package com.prirotix.guardian.entity;

public class SportAllEntry extends BaseHealthDataEntry {

    private SportStatisticsBean Step;

    public SportStatisticsBean getStep() {
        return Step;
    }

    public void setStep(SportStatisticsBean step) {
        Step = step;
    }


    @Override
    public String toString() {
        // Prints only the inherited EvaluationModels; Step is not included.
        return "SportAllEntry{" +
                ", EvaluationModels=" + EvaluationModels +
                '}';
    }
}
