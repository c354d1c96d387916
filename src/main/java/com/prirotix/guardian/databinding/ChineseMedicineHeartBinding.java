/*
 * Base binding for a report screen with three ChineseMedicineReport charts named heart, liver and
 * main blood, a LinesRadioGroup with two range choices, and a pick-date button with start and end
 * date texts. A subclass casts the nine views from its mapped array and passes them in the
 * constructor's order, which decides which view lands in which field. ViewDataBinding gets the
 * root and observed field count before any field is set.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.fenlatra.view.LinesRadioGroup;
import com.fenlatra.view.healthy.ChineseMedicineReport;

/**
 * Three TCM trend charts over a range picked by radio or by date.
 */
public abstract class ChineseMedicineHeartBinding extends ViewDataBinding {
    @NonNull
    public final LinesRadioGroup radioGroup;
    @NonNull
    public final RadioButton firstRadio;
    @NonNull
    public final RadioButton secondRadio;
    @NonNull
    public final TextView pickDateButton;
    @NonNull
    public final TextView startDateText;
    @NonNull
    public final TextView endDateText;
    @NonNull
    public final ChineseMedicineReport heartChart;
    @NonNull
    public final ChineseMedicineReport liverChart;
    @NonNull
    public final ChineseMedicineReport mainBloodChart;

    protected ChineseMedicineHeartBinding(Object bindingComponent, View root, int localFieldCount
            , LinesRadioGroup radioGroup
            , RadioButton firstRadio
            , RadioButton secondRadio
            , TextView pickDateButton
            , TextView startDateText
            , TextView endDateText
            , ChineseMedicineReport heartChart
            , ChineseMedicineReport liverChart
            , ChineseMedicineReport mainBloodChart
    ) {
        super(bindingComponent, root, localFieldCount);
        this.radioGroup = radioGroup;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.pickDateButton = pickDateButton;
        this.startDateText = startDateText;
        this.endDateText = endDateText;
        this.heartChart = heartChart;
        this.liverChart = liverChart;
        this.mainBloodChart = mainBloodChart;
    }
}
