/*
 * Holds the views of an alarm settings screen. Five ranges (hr, systolic, diastolic, temperature,
 * oxygen) each have a LinearLayout row with a minimum and a maximum TextView. Five more rows have
 * no text of their own: the alarmClockType0, 5 and 10 layouts and the sedentary remind and
 * out-date prompt rows. A subclass finds all twenty views in the layout and passes them to the
 * protected constructor, which stores each once in a final field. The class holds no values and
 * checks no bounds, so reading or validating a range is left to its callers.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Alarm ranges, each a row with its minimum and maximum, and rows that open the reminders.
 */
public abstract class AlarmSettingBinding extends ViewDataBinding {
    /**
     * Each range keeps the order row, min, max, both here and in the constructor. The ranges go
     * hr, then systolic, diastolic, temperature and oxygen.
     */
    @NonNull
    public final LinearLayout hrLayout;
    @NonNull
    public final TextView hrMinText;
    @NonNull
    public final TextView hrMaxText;
    @NonNull
    public final LinearLayout systolicLayout;
    @NonNull
    public final TextView systolicMinText;
    @NonNull
    public final TextView systolicMaxText;
    @NonNull
    public final LinearLayout diastolicLayout;
    @NonNull
    public final TextView diastolicMinText;
    @NonNull
    public final TextView diastolicMaxText;
    @NonNull
    public final LinearLayout temperatureLayout;
    @NonNull
    public final TextView temperatureMinText;
    @NonNull
    public final TextView temperatureMaxText;
    @NonNull
    public final LinearLayout oxygenLayout;
    @NonNull
    public final TextView oxygenMinText;
    @NonNull
    public final TextView oxygenMaxText;
    /**
     * From here on the fields are rows only, without a value text, so anything they show is set
     * inside the layout or by the caller.
     */
    @NonNull
    public final LinearLayout alarmClockType0Layout;
    @NonNull
    public final LinearLayout alarmClockType5Layout;
    @NonNull
    public final LinearLayout alarmClockType10Layout;
    @NonNull
    public final LinearLayout sedentaryRemindLayout;
    @NonNull
    public final LinearLayout outDatePromptLayout;

    /**
     * Twenty views follow the three base arguments: fifteen for the five ranges, then the five
     * plain rows. Many neighbours share a type, so swapped arguments compile but bind the wrong
     * view.
     */
    protected AlarmSettingBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout hrLayout
            , TextView hrMinText
            , TextView hrMaxText
            , LinearLayout systolicLayout
            , TextView systolicMinText
            , TextView systolicMaxText
            , LinearLayout diastolicLayout
            , TextView diastolicMinText
            , TextView diastolicMaxText
            , LinearLayout temperatureLayout
            , TextView temperatureMinText
            , TextView temperatureMaxText
            , LinearLayout oxygenLayout
            , TextView oxygenMinText
            , TextView oxygenMaxText
            , LinearLayout alarmClockType0Layout
            , LinearLayout alarmClockType5Layout
            , LinearLayout alarmClockType10Layout
            , LinearLayout sedentaryRemindLayout
            , LinearLayout outDatePromptLayout) {
        // super must run first; after it, each of the twenty final fields is assigned exactly
        // once.
        super(bindingComponent, root, localFieldCount);
        this.hrLayout = hrLayout;
        this.hrMinText = hrMinText;
        this.hrMaxText = hrMaxText;
        this.systolicLayout = systolicLayout;
        this.systolicMinText = systolicMinText;
        this.systolicMaxText = systolicMaxText;
        this.diastolicLayout = diastolicLayout;
        this.diastolicMinText = diastolicMinText;
        this.diastolicMaxText = diastolicMaxText;
        this.temperatureLayout = temperatureLayout;
        this.temperatureMinText = temperatureMinText;
        this.temperatureMaxText = temperatureMaxText;
        this.oxygenLayout = oxygenLayout;
        this.oxygenMinText = oxygenMinText;
        this.oxygenMaxText = oxygenMaxText;
        this.alarmClockType0Layout = alarmClockType0Layout;
        this.alarmClockType5Layout = alarmClockType5Layout;
        this.alarmClockType10Layout = alarmClockType10Layout;
        this.sedentaryRemindLayout = sedentaryRemindLayout;
        this.outDatePromptLayout = outDatePromptLayout;
    }
}
