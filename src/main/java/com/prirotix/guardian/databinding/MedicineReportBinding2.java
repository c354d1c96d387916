/*
 * Exposes seven views of a report layout as final public fields. MedicineReportBinding3 finds them
 * by id and passes them once through the constructor, which stores them without checks.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.fenlatra.view.LinesRadioGroup;
import com.fenlatra.view.healthy.ChineseMedicineReport;

/**
 * One TCM trend chart over a range picked by radio or by date.
 */
public abstract class MedicineReportBinding2 extends ViewDataBinding {
    @NonNull
    public final LinesRadioGroup radioGroup;
    /**
     * firstRadio and secondRadio share a type, so which view each gets depends only on the
     * argument order in the subclass constructor.
     */
    @NonNull
    public final RadioButton firstRadio;
    @NonNull
    public final RadioButton secondRadio;
    @NonNull
    public final LinearLayout container;
    /**
     * actionText and titleView are likewise told apart only by position.
     */
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ChineseMedicineReport reportView;

    protected MedicineReportBinding2(Object bindingComponent, View root, int localFieldCount
            , LinesRadioGroup radioGroup
            , RadioButton firstRadio
            , RadioButton secondRadio
            , LinearLayout container
            , TextView actionText
            , TextView titleView
            , ChineseMedicineReport reportView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.radioGroup = radioGroup;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.container = container;
        this.actionText = actionText;
        this.titleView = titleView;
        this.reportView = reportView;
    }
}
