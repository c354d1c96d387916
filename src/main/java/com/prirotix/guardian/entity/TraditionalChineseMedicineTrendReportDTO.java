/*
 * Holds one trend report as public fields: a title and content paraphrase, time-stamped scores,
 * indicator summaries with minimum, mean and maximum values, result summaries with frequency and
 * proportion, an int Trend and a prompt text.
 */
package com.prirotix.guardian.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class TraditionalChineseMedicineTrendReportDTO implements Serializable {

    public ParaphraseDTO AssessmentParaphrase;
    /**
     * The list fields are null until assigned; each nested DTO is Serializable so the whole report
     * can be serialized.
     */
    public ArrayList<HealthDataDTO> HealthData;
    public ArrayList<IndicatorsSummaryDTO> IndicatorsSummary;
    public ArrayList<ResultsSummaryDTO> ResultsSummary;
    public int Trend;
    public String WarmPrompt;

    public static class ParaphraseDTO implements Serializable {
        public String Content;
        public String Title;
    }

    public static class ResultsSummaryDTO implements Serializable {
        public int Frequency;
        public float Proportion;
        public String Results;
    }

    public static class IndicatorsSummaryDTO implements Serializable {
        public int Hint;
        public String Indicators;
        public String IndicatorsExplain;
        public String IndicatorsExplainTitle;
        public float MaximumValue;
        public float MeanValue;
        public float MinimumValue;
        public String ReferenceRange;
    }

    public static class HealthDataDTO implements Serializable {
        /**
         * Score is a String, not a number, so it must be parsed before charting or comparing.
         */
        public String Score;
        public long Time;
    }
}
