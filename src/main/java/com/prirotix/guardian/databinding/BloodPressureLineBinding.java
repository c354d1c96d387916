/*
 * Keeps direct references to the views of a blood-pressure layout: a BloodPressureLine drawn over
 * a BloodPressureLineBg, a horizontal scroll container, the binding of an included header layout,
 * and text views for systolic, diastolic and pulse values, date, status and advice. The class is
 * abstract and its constructor protected, so only a subclass can create it, by resolving these
 * views and passing them in once.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.fenlatra.view.healthy.BloodPressureLine;
import com.fenlatra.view.healthy.BloodPressureLineBg;

// databinding abstract class : View DataBinding
public abstract class BloodPressureLineBinding extends ViewDataBinding {

    // region Binding Fields

    @NonNull
    public final BloodPressureLine pressureLine;


    @NonNull
    public final BloodPressureLineBg pressureLineBg;

    // included layout binding
    @NonNull
    public final ExpandableTextBinding3 headerBinding;


    @NonNull
    public final TextView systolicText;


    @NonNull
    public final TextView diastolicText;


    @NonNull
    public final TextView pulseText;


    @NonNull
    public final HorizontalScrollView scrollView;


    @NonNull
    public final TextView dateText;


    @NonNull
    public final TextView statusText;


    @NonNull
    public final TextView adviceText;

    // endregion


    // region Constructor

    protected BloodPressureLineBinding(Object bindingComponent, View root, int localFieldCount
            , BloodPressureLine pressureLine
            , BloodPressureLineBg pressureLineBg
            , ExpandableTextBinding3 headerBinding
            , TextView systolicText
            , TextView diastolicText
            , TextView pulseText
            , HorizontalScrollView scrollView
            , TextView dateText
            , TextView statusText
            , TextView adviceText
    ) {
        // localFieldCount tells the base class how many observable fields this binding tracks.
        super(bindingComponent, root, localFieldCount);

        this.pressureLine = pressureLine;
        this.pressureLineBg = pressureLineBg;
        this.headerBinding = headerBinding;
        // Makes this binding the container of the included header binding; it reads
        // this.headerBinding, so it has to come after that assignment.
        setContainedBinding(this.headerBinding);
        this.systolicText = systolicText;
        this.diastolicText = diastolicText;
        this.pulseText = pulseText;
        this.scrollView = scrollView;
        this.dateText = dateText;
        this.statusText = statusText;
        this.adviceText = adviceText;
    }
// endregion
}
