package com.prirotix.guardian.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Holds an evaluation status code, a summary text and a list of EvaluationItem entries. getContent
 * builds one text from the items, while Evaluation is kept apart.
 */
public class EvaluationModel implements Serializable {

    private int Status;
    private String Evaluation;
    private List<EvaluationItem> Items;

    /**
     * Appends each item's getContent in list order with no separator. Items that give "A,BC" and
     * "D" produce "A,BCD". A null Items list produces "", and a null element in the list throws
     * NullPointerException.
     */
    public String getContent() {
        StringBuilder builder = new StringBuilder();
        if (Items != null) {
            for (EvaluationItem item : Items) {
                builder.append(item.getContent());
            }
        }
        return builder.toString();
    }

    public String getEvaluation() {
        return Evaluation;
    }

    public List<EvaluationItem> getItems() {
        return Items;
    }

    public int getStatus() {
        return Status;
    }

    public void setEvaluation(String Evaluation) {
        this.Evaluation = Evaluation;
    }

    public void setItems(List<EvaluationItem> Items) {
        this.Items = Items;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    @Override
    public String toString() {
        return "EvaluationModel{" +
                "Status=" + Status +
                ", Evaluation='" + Evaluation + '\'' +
                ", Items=" + Items +
                '}';
    }
}
