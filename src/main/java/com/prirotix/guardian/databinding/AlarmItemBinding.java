/*
 * Holds the views of one alarm row: an am/pm text and a time text, a name text, a toggle that is a
 * TextView, and seven RadioButtons, one per weekday. The weekdays run from Sunday to Saturday in
 * both the fields and the constructor. The class only stores references, so any on/off state or
 * day selection is kept by the code that uses it.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

/**
 * An alarm row: time, name, switch and weekdays.
 */
public abstract class AlarmItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView amPmText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView nameText;
    /**
     * Because this is a TextView, it holds no checked state; any on/off look comes from the text
     * or style set on it.
     */
    @NonNull
    public final TextView toggleView;
    /**
     * The seven day buttons are separate fields that this class ties together in no way, so any
     * rule about how many may be checked lives in the calling code.
     */
    @NonNull
    public final RadioButton sundayRadio;
    @NonNull
    public final RadioButton mondayRadio;
    @NonNull
    public final RadioButton tuesdayRadio;
    @NonNull
    public final RadioButton wednesdayRadio;
    @NonNull
    public final RadioButton thursdayRadio;
    @NonNull
    public final RadioButton fridayRadio;
    @NonNull
    public final RadioButton saturdayRadio;

    protected AlarmItemBinding(Object bindingComponent, View root, int localFieldCount
            , TextView amPmText
            , TextView timeText
            , TextView nameText
            , TextView toggleView
            , RadioButton sundayRadio
            , RadioButton mondayRadio
            , RadioButton tuesdayRadio
            , RadioButton wednesdayRadio
            , RadioButton thursdayRadio
            , RadioButton fridayRadio
            , RadioButton saturdayRadio) {
        super(bindingComponent, root, localFieldCount);
        this.amPmText = amPmText;
        this.timeText = timeText;
        this.nameText = nameText;
        this.toggleView = toggleView;
        this.sundayRadio = sundayRadio;
        this.mondayRadio = mondayRadio;
        this.tuesdayRadio = tuesdayRadio;
        this.wednesdayRadio = wednesdayRadio;
        this.thursdayRadio = thursdayRadio;
        this.fridayRadio = fridayRadio;
        this.saturdayRadio = saturdayRadio;
    }
}
