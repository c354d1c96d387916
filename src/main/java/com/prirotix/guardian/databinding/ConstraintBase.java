/*
 * Holds the views of one list row, three text views and two buttons, which a subclass constructor
 * fills in once, in parameter order. Every field is final and annotated non-null, so a subclass
 * that cannot find one of these views must not pass null in its place.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * A fence row: number, name, kind and the two alarm toggles.
 */
public abstract class ConstraintBase extends ViewDataBinding {
    @NonNull
    public final TextView index;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView alarmType;
    @NonNull
    public final Button enterButton;
    @NonNull
    public final Button exitButton;

    protected ConstraintBase(Object bindingComponent, View root, int localFieldCount
            , TextView index
            , TextView name
            , TextView alarmType
            , Button enterButton
            , Button exitButton) {
        super(bindingComponent, root, localFieldCount);
        this.index = index;
        this.name = name;
        this.alarmType = alarmType;
        this.enterButton = enterButton;
        this.exitButton = exitButton;
    }
}
