/*
 * Declares the nineteen views of a watch information page as public non-null fields. They are four
 * identity texts, then container layouts paired with their value texts, plus one settings
 * container with no text. A concrete subclass such as ReportItemsBinding finds the views and calls
 * the protected constructor once. Because the fields are final, they then keep those views for the
 * binding's lifetime.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Rows of watch identity and settings, each a label and a value.
 */
public abstract class ReportItemsViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView modelNameText;
    @NonNull
    public final TextView softVersionText;
    @NonNull
    public final TextView phoneNumberText;
    @NonNull
    public final TextView imeiText;
    @NonNull
    public final LinearLayout iccidLayout;
    @NonNull
    public final TextView iccidText;
    /**
     * settingsLayout is a container with no matching text field.
     */
    @NonNull
    public final LinearLayout settingsLayout;
    @NonNull
    public final LinearLayout lowBatteryLayout;
    @NonNull
    public final TextView lowBatteryText;
    @NonNull
    public final LinearLayout sceneModeLayout;
    @NonNull
    public final TextView sceneModeText;
    @NonNull
    public final LinearLayout timeFormatLayout;
    @NonNull
    public final TextView timeFormatText;
    @NonNull
    public final LinearLayout brightScreenLayout;
    /**
     * The text paired with brightScreenLayout is named brightScreenTimeText.
     */
    @NonNull
    public final TextView brightScreenTimeText;
    @NonNull
    public final LinearLayout gprsIntervalLayout;
    @NonNull
    public final TextView gprsIntervalText;
    @NonNull
    public final LinearLayout gpsIntervalLayout;
    @NonNull
    public final TextView gpsIntervalText;

    /**
     * Parameters arrive in the same order as the fields. Several neighbours share a type, so a
     * subclass that swaps two still compiles but assigns the wrong view.
     */
    protected ReportItemsViewBinding(Object bindingComponent, View root, int localFieldCount
            , TextView modelNameText
            , TextView softVersionText
            , TextView phoneNumberText
            , TextView imeiText
            , LinearLayout iccidLayout
            , TextView iccidText
            , LinearLayout settingsLayout
            , LinearLayout lowBatteryLayout
            , TextView lowBatteryText
            , LinearLayout sceneModeLayout
            , TextView sceneModeText
            , LinearLayout timeFormatLayout
            , TextView timeFormatText
            , LinearLayout brightScreenLayout
            , TextView brightScreenTimeText
            , LinearLayout gprsIntervalLayout
            , TextView gprsIntervalText
            , LinearLayout gpsIntervalLayout
            , TextView gpsIntervalText) {
        // localFieldCount goes to ViewDataBinding, and ReportItemsBinding passes 0 because it
        // observes no fields.
        super(bindingComponent, root, localFieldCount);
        this.modelNameText = modelNameText;
        this.softVersionText = softVersionText;
        this.phoneNumberText = phoneNumberText;
        this.imeiText = imeiText;
        this.iccidLayout = iccidLayout;
        this.iccidText = iccidText;
        this.settingsLayout = settingsLayout;
        this.lowBatteryLayout = lowBatteryLayout;
        this.lowBatteryText = lowBatteryText;
        this.sceneModeLayout = sceneModeLayout;
        this.sceneModeText = sceneModeText;
        this.timeFormatLayout = timeFormatLayout;
        this.timeFormatText = timeFormatText;
        this.brightScreenLayout = brightScreenLayout;
        this.brightScreenTimeText = brightScreenTimeText;
        this.gprsIntervalLayout = gprsIntervalLayout;
        this.gprsIntervalText = gprsIntervalText;
        this.gpsIntervalLayout = gpsIntervalLayout;
        this.gpsIntervalText = gpsIntervalText;
    }
}
