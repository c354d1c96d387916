/*
 * Holds the fifteen views of a name, time and repeat picker as public final fields, so screens
 * reach them without looking them up. A subclass maps the views from its layout and passes them
 * in, and this class only stores them. The count of tracked fields goes straight to
 * ViewDataBinding.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import com.aigestudio.wheelpicker.WheelPicker;

/**
 * A name field, hour and minute wheels, and the repeat choices.
 */
public abstract class PickerBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvNameLabel;
    @NonNull
    public final EditText etName;
    @NonNull
    public final WheelPicker wpHour;
    @NonNull
    public final WheelPicker wpMinute;
    @NonNull
    public final TextView tvAmPm;
    @NonNull
    public final TextView btnOnce;
    @NonNull
    public final TextView btnEveryday;
    @NonNull
    public final TextView btnCustom;
    /**
     * The weekday buttons come Sunday first, in the same order the constructor takes them.
     */
    @NonNull
    public final RadioButton rbSunday;
    @NonNull
    public final RadioButton rbMonday;
    @NonNull
    public final RadioButton rbTuesday;
    @NonNull
    public final RadioButton rbWednesday;
    @NonNull
    public final RadioButton rbThursday;
    @NonNull
    public final RadioButton rbFriday;
    @NonNull
    public final RadioButton rbSaturday;

    /**
     * Stores each argument as it is given; the fields are final, so these references stay fixed
     * for the life of the binding.
     */
    protected PickerBaseBinding(Object bindingComponent, View root, int localFieldCount
            , TextView tvNameLabel
            , EditText etName
            , WheelPicker wpHour
            , WheelPicker wpMinute
            , TextView tvAmPm
            , TextView btnOnce
            , TextView btnEveryday
            , TextView btnCustom
            , RadioButton rbSunday
            , RadioButton rbMonday
            , RadioButton rbTuesday
            , RadioButton rbWednesday
            , RadioButton rbThursday
            , RadioButton rbFriday
            , RadioButton rbSaturday) {
        // localFieldCount tells ViewDataBinding how many observable fields it must watch; the
        // subclass in this document passes 0.
        super(bindingComponent, root, localFieldCount);
        this.tvNameLabel = tvNameLabel;
        this.etName = etName;
        this.wpHour = wpHour;
        this.wpMinute = wpMinute;
        this.tvAmPm = tvAmPm;
        this.btnOnce = btnOnce;
        this.btnEveryday = btnEveryday;
        this.btnCustom = btnCustom;
        this.rbSunday = rbSunday;
        this.rbMonday = rbMonday;
        this.rbTuesday = rbTuesday;
        this.rbWednesday = rbWednesday;
        this.rbThursday = rbThursday;
        this.rbFriday = rbFriday;
        this.rbSaturday = rbSaturday;
    }
}
