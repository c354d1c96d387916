/*
 * Declares the views of a temperature screen as final public fields: five texts, a horizontal
 * scroll container, two custom chart views, a note text and the binding of an included layout.
 * Only the included binding takes part in the binding cycle, and it is linked in the constructor.
 * A subclass supplies every value.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.fenlatra.view.healthy.TemperatureLineBg;
import com.fenlatra.view.healthy.TemperatureLineNew;

/**
 * Views of the body-temperature day: the latest reading, the day switcher, the chart and the
 * included evaluation.
 */
public abstract class TemperatureBinding extends ViewDataBinding {

    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView avgTempView;
    @NonNull
    public final TextView maxTempView;
    @NonNull
    public final TextView minTempView;
    /**
     * This is a binding, not a view; its root view lives inside this layout's tree.
     */
    @NonNull
    public final ExpandableTextBinding3 headerBinding;
    @NonNull
    public final HorizontalScrollView scrollView;
    @NonNull
    public final TemperatureLineBg lineBgView;
    @NonNull
    public final TemperatureLineNew lineView;
    @NonNull
    public final TextView noteView;

    protected TemperatureBinding(Object bindingComponent, View root, int localFieldCount
            , TextView dateView
            , TextView timeView
            , TextView avgTempView
            , TextView maxTempView
            , TextView minTempView
            , ExpandableTextBinding3 headerBinding
            , HorizontalScrollView scrollView
            , TemperatureLineBg lineBgView
            , TemperatureLineNew lineView
            , TextView noteView) {
        super(bindingComponent, root, localFieldCount);
        this.dateView = dateView;
        this.timeView = timeView;
        this.avgTempView = avgTempView;
        this.maxTempView = maxTempView;
        this.minTempView = minTempView;
        this.headerBinding = headerBinding;
        // Links the included binding to this one, so a rebind it requests is routed through this
        // binding. The field must already be assigned, because this call reads it.
        setContainedBinding(this.headerBinding);
        this.scrollView = scrollView;
        this.lineBgView = lineBgView;
        this.lineView = lineView;
        this.noteView = noteView;
    }
}
