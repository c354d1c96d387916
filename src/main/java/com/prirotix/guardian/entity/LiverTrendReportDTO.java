package com.prirotix.guardian.entity;

import java.io.Serializable;

/**
 * Java serialization needs the type of each non-null field to be Serializable as well.
 */
public class LiverTrendReportDTO implements Serializable{
    public TraditionalChineseMedicineTrendReportDTO PsychologicalStatesAppraisal;
    public TraditionalChineseMedicineTrendReportDTO.ParaphraseDTO LiverParaphrase;
}
