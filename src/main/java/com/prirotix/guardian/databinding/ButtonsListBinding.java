/*
 * Exposes seven views of a group screen as public final fields, set once by a subclass
 * constructor, so callers can reach each of them directly.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Group detail: the member grid, the group name and number, and two action buttons.
 */
public abstract class ButtonsListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Button secondButton;

    /**
     * Parameter order is alphabetical by field name, so labelThree comes before labelTwo. The
     * three TextViews and two Buttons share types, so a subclass passing them out of order still
     * compiles.
     */
    protected ButtonsListBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout buttonContainer
            , Button firstButton
            , TextView labelOne
            , TextView labelThree
            , TextView labelTwo
            , RecyclerView recyclerView
            , Button secondButton) {
        super(bindingComponent, root, localFieldCount);
        this.buttonContainer = buttonContainer;
        this.firstButton = firstButton;
        this.labelOne = labelOne;
        this.labelThree = labelThree;
        this.labelTwo = labelTwo;
        this.recyclerView = recyclerView;
        this.secondButton = secondButton;
    }
}
