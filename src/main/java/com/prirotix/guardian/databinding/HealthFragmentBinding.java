/*
 * Exposes the health tab's views as final fields, so screen code reaches each panel and text
 * directly instead of looking it up by id. A concrete subclass maps an inflated layout and calls
 * the constructor, which files each view under the field in the matching parameter position; the
 * fields can't be reassigned, so one binding serves one view tree.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of the health tab: the panels that open health screens and the latest heart rate and sleep.
 */
public abstract class HealthFragmentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout vitalSignPanel;

    @NonNull
    public final TextView heartRateText;

    @NonNull
    public final LinearLayout cardiovascularPanel;

    @NonNull
    public final LinearLayout sleepPanel;

    @NonNull
    public final TextView sleepTimeText;

    @NonNull
    public final LinearLayout medicalReportPanel;

    @NonNull
    public final LinearLayout reportOnePanel;

    @NonNull
    public final LinearLayout reportTwoPanel;

    @NonNull
    public final LinearLayout reportThreePanel;

    @NonNull
    public final LinearLayout reportFourPanel;

    @NonNull
    public final LinearLayout reportFivePanel;

    /**
     * Views are matched only by position after the three base arguments. Several neighbours share
     * the LinearLayout type, so swapping two of them still compiles but attaches the wrong panel
     * to a field.
     */
    protected HealthFragmentBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout vitalSignPanel, TextView heartRateText, LinearLayout cardiovascularPanel, LinearLayout sleepPanel, TextView sleepTimeText, LinearLayout medicalReportPanel, LinearLayout reportOnePanel, LinearLayout reportTwoPanel, LinearLayout reportThreePanel, LinearLayout reportFourPanel, LinearLayout reportFivePanel) {
        super(bindingComponent, root, localFieldCount);
        this.vitalSignPanel = vitalSignPanel;
        this.heartRateText = heartRateText;
        this.cardiovascularPanel = cardiovascularPanel;
        this.sleepPanel = sleepPanel;
        this.sleepTimeText = sleepTimeText;
        this.medicalReportPanel = medicalReportPanel;
        this.reportOnePanel = reportOnePanel;
        this.reportTwoPanel = reportTwoPanel;
        this.reportThreePanel = reportThreePanel;
        this.reportFourPanel = reportFourPanel;
        this.reportFivePanel = reportFivePanel;
    }
}
