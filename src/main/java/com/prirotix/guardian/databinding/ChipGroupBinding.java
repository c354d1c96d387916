/*
 * Holds the views of a text-input screen, one EditText and a ChipGroup with four chips, so callers
 * reach them as typed fields instead of looking them up. A concrete subclass finds the views and
 * passes them to the protected constructor in parameter order. Each field is final and is set once
 * there, after the superclass constructor has run.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.support.design.chip.Chip;
import android.support.design.chip.ChipGroup;
import android.widget.EditText;

// databinding abstract class : View DataBinding
public abstract class ChipGroupBinding extends ViewDataBinding {

    @NonNull
    public final EditText inputText;

    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final Chip chipOne;

    @NonNull
    public final Chip chipTwo;

    @NonNull
    public final Chip chipThree;

    @NonNull
    public final Chip chipFour;

    protected ChipGroupBinding(Object bindingComponent, View root, int localFieldCount
            , EditText inputText
            , ChipGroup chipGroup
            , Chip chipOne
            , Chip chipTwo
            , Chip chipThree
            , Chip chipFour
    ) {
        super(bindingComponent, root, localFieldCount);
        this.inputText = inputText;
        this.chipGroup = chipGroup;
        this.chipOne = chipOne;
        this.chipTwo = chipTwo;
        this.chipThree = chipThree;
        this.chipFour = chipFour;
    }
}
