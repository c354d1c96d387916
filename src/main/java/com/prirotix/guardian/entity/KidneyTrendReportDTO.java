package com.prirotix.guardian.entity;

import java.io.Serializable;

/**
 * Java serialization needs the type of each non-null field to be Serializable as well.
 */
public class KidneyTrendReportDTO implements Serializable{
    public TraditionalChineseMedicineTrendReportDTO LifeEnergyAppraisal;
    public TraditionalChineseMedicineTrendReportDTO.ParaphraseDTO KidneyParaphrase;
    public TraditionalChineseMedicineTrendReportDTO ChillsFeverAppraisal;
}
