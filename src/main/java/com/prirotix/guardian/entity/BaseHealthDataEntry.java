/*
 * Serializable base for health data responses, carrying a list of evaluation models that
 * subclasses pair with their own data lists.
 */
package com.prirotix.guardian.entity;

import java.io.Serializable;
import java.util.List;

public class BaseHealthDataEntry implements Serializable {
    protected List<EvaluationModel> EvaluationModels;

    public List<EvaluationModel> getEvaluationModels() {
        return this.EvaluationModels;
    }

    public void setEvaluationModels(List<EvaluationModel> evaluationModels) {
        this.EvaluationModels = evaluationModels;
    }

    /**
     * Relies on the list's own toString, so a null list prints as null.
     */
    @Override
    public String toString() {
        return "BaseHealthDataEntry{EvaluationModels=" + this.EvaluationModels + '}';
    }
}
