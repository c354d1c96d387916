package com.prirotix.guardian.entity;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Holds one evaluation entry made of three texts. getContent merges them into the single string
 * that EvaluationModel joins across its items.
 */
public class EvaluationItem implements Serializable {

    private String UnderlyingDisease;
    private String DiseaseSuggested;
    private String NutritionalAdvice;

    /**
     * Adds UnderlyingDisease plus a comma only when it is non-empty. TextUtils.isEmpty treats null
     * and "" alike, so either one drops the prefix. The other two texts are then appended with no
     * separator, and string concatenation turns a null into "null". For example, "A", "B", "C"
     * gives "A,BC", and null, "B", null gives "Bnull".
     */
    public String getContent() {
        String content = "";
        if (TextUtils.isEmpty(UnderlyingDisease)) {
            content = "";
        } else {
            content = UnderlyingDisease + ",";
        }
        content = content + DiseaseSuggested + NutritionalAdvice;
        return content;
    }

    public String getDiseaseSuggested() {
        return DiseaseSuggested;
    }

    public String getNutritionalAdvice() {
        return NutritionalAdvice;
    }

    public String getUnderlyingDisease() {
        return UnderlyingDisease;
    }

    public void setDiseaseSuggested(String DiseaseSuggested) {
        this.DiseaseSuggested = DiseaseSuggested;
    }

    public void setNutritionalAdvice(String NutritionalAdvice) {
        this.NutritionalAdvice = NutritionalAdvice;
    }

    public void setUnderlyingDisease(String UnderlyingDisease) {
        this.UnderlyingDisease = UnderlyingDisease;
    }

    @Override
    public String toString() {
        return "EvaluationItem{" +
                "UnderlyingDisease='" + UnderlyingDisease + '\'' +
                ", DiseaseSuggested='" + DiseaseSuggested + '\'' +
                ", NutritionalAdvice='" + NutritionalAdvice + '\'' +
                '}';
    }
}
