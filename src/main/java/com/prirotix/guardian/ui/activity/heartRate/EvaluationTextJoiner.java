/*
 * Concatenates each evaluation model's content in list order with no separator, and returns an
 * empty string when the list is null or empty.
 */
package com.prirotix.guardian.ui.activity.heartRate;

import com.prirotix.guardian.entity.EvaluationModel;

import java.util.List;

public class EvaluationTextJoiner {
    public static String joinContents(List<EvaluationModel> models) {
        StringBuilder builder = new StringBuilder();
        if (null != models) {
            for (EvaluationModel model: models) {
                builder.append(model.getContent());
            }
        }
        return builder.toString();
    }
}
