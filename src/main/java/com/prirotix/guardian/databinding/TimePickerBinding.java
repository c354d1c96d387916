/*
 * Holds the two buttons and the wheel time picker of one layout as public fields, which callers
 * read directly; the class adds no binding logic.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import com.aigestudio.wheelpicker.widgets.WheelTimePicker;

// databinding abstract class : View DataBinding
public abstract class TimePickerBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonFirst;

    @NonNull
    public final Button buttonSecond;

    @NonNull
    public final WheelTimePicker timePicker;

    /**
     * Stores each view exactly as given, with no null check, so a subclass must pass the views in
     * this order: first button, second button, picker.
     */
    protected TimePickerBinding(Object bindingComponent, View root, int localFieldCount
            , Button buttonFirst
            , Button buttonSecond
            , WheelTimePicker timePicker
    ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.timePicker = timePicker;
    }
}
