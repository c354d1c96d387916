/*
 * Holds seven radio buttons, a hint text, two RelativeLayout panels and two labels of one
 * option-picking layout as final public fields. A subclass passes the views to the protected
 * constructor under their constructor parameter names, and the constructor stores them under the
 * field names radioA through radioG, firstPanel, secondPanel, firstLabel and secondLabel.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

// databinding abstract class : View DataBinding
public abstract class RadioGroupBinding extends ViewDataBinding {

    // region Binding Fields

    @NonNull
    public final RadioButton radioA;


    @NonNull
    public final RadioButton radioB;


    @NonNull
    public final RadioButton radioC;


    @NonNull
    public final RadioButton radioD;


    @NonNull
    public final RadioButton radioE;


    @NonNull
    public final RadioButton radioF;


    @NonNull
    public final RadioButton radioG;


    @NonNull
    public final TextView hintText;


    @NonNull
    public final android.widget.RelativeLayout firstPanel;


    @NonNull
    public final android.widget.RelativeLayout secondPanel;


    @NonNull
    public final TextView firstLabel;


    @NonNull
    public final TextView secondLabel;

    // endregion


    // region Constructor

    protected RadioGroupBinding(Object bindingComponent, View root, int localFieldCount
            , RadioGroup ordinalRadioGroup
            , RadioButton ordinalRadioFirst
            , RadioButton ordinalRadioSecond
            , RadioButton ordinalRadioThird
            , RadioButton ordinalRadioFourth
            , RadioButton ordinalRadioFifth
            , RadioButton ordinalRadioSixth
            , RadioButton ordinalRadioSeventh
            , TextView hintText
            , RelativeLayout optionLayout
            , RelativeLayout inputLayout
            , TextView ordinalLabel
            , TextView unitLabel
    ) {
        // The base class is given the root view and the observable field count before the fields
        // are filled.
        super(bindingComponent, root, localFieldCount);

        // ordinalRadioFirst becomes radioA, and so on in order, until ordinalRadioSeventh becomes
        // radioG in the last of these seven lines; code that picks an option by letter depends on
        // this order.
        this.radioA = ordinalRadioFirst;
        this.radioB = ordinalRadioSecond;
        this.radioC = ordinalRadioThird;
        this.radioD = ordinalRadioFourth;
        this.radioE = ordinalRadioFifth;
        this.radioF = ordinalRadioSixth;
        this.radioG = ordinalRadioSeventh;
        this.hintText = hintText;
        // optionLayout becomes firstPanel and inputLayout becomes secondPanel.
        this.firstPanel = optionLayout;
        this.secondPanel = inputLayout;
        // ordinalLabel becomes firstLabel and unitLabel becomes secondLabel.
        this.firstLabel = ordinalLabel;
        this.secondLabel = unitLabel;
    }
// endregion
}
