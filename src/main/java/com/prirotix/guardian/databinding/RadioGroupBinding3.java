/*
 * Holds a title TextView, seven RadioButtons and a summary TextView from one layout as final
 * public fields, filled once through the protected constructor of a concrete subclass.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

public abstract class RadioGroupBinding3 extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    /**
     * Each button is a separate field named by its position from first to seventh; there is no
     * array, so code that works by index must pick the field itself.
     */
    @NonNull
    public final RadioButton radioButtonFirst;
    @NonNull
    public final RadioButton radioButtonSecond;
    @NonNull
    public final RadioButton radioButtonThird;
    @NonNull
    public final RadioButton radioButtonFourth;
    @NonNull
    public final RadioButton radioButtonFifth;
    @NonNull
    public final RadioButton radioButtonSixth;
    @NonNull
    public final RadioButton radioButtonSeventh;
    @NonNull
    public final TextView summaryView;

    /**
     * The RadioButton arguments are stored by position, first to seventh; swapping two arguments
     * swaps the fields with no error.
     */
    protected RadioGroupBinding3(Object bindingComponent, View root, int localFieldCount, TextView titleView, RadioGroup radioGroup, RadioButton radioButtonFirst, RadioButton radioButtonSecond, RadioButton radioButtonThird, RadioButton radioButtonFourth, RadioButton radioButtonFifth, RadioButton radioButtonSixth, RadioButton radioButtonSeventh, TextView summaryView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.radioButtonFirst = radioButtonFirst;
        this.radioButtonSecond = radioButtonSecond;
        this.radioButtonThird = radioButtonThird;
        this.radioButtonFourth = radioButtonFourth;
        this.radioButtonFifth = radioButtonFifth;
        this.radioButtonSixth = radioButtonSixth;
        this.radioButtonSeventh = radioButtonSeventh;
        this.summaryView = summaryView;
    }
}
