/*
 * Groups the heart-related appraisal sections and the heart and blood paraphrase sections of a
 * trend report as public fields. Java serialization of this object succeeds only if those nested
 * types are Serializable too.
 */
package com.prirotix.guardian.entity;

import java.io.Serializable;

public class HeartTrendReportDTO implements Serializable{
    public TraditionalChineseMedicineTrendReportDTO CardiovascularFunctionAppraisal;
    public TraditionalChineseMedicineTrendReportDTO.ParaphraseDTO HeartParaphrase;
    public TraditionalChineseMedicineTrendReportDTO.ParaphraseDTO BloodParaphrase;
    public TraditionalChineseMedicineTrendReportDTO MentalStateAppraisal;
    public TraditionalChineseMedicineTrendReportDTO SleepQualityAppraisal;
    public TraditionalChineseMedicineTrendReportDTO LifeRhythmAppraisal;

}
