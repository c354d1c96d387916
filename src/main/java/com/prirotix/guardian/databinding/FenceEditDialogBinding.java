/*
 * Holds the views of a circle fence form: an address text, name and radius inputs, and enter and
 * exit alarm buttons. A concrete subclass maps them from the layout and passes them once to the
 * constructor.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
 * The circle fence form: name, radius, address and the two alarm toggles.
 */
public abstract class FenceEditDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressView;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final EditText radiusInput;
    @NonNull
    public final Button enterButton;
    @NonNull
    public final Button exitButton;

    /**
     * The two EditTexts and the two Buttons share a type, so swapping name with radius or enter
     * with exit still compiles but fills the wrong fields.
     */
    protected FenceEditDialogBinding(Object bindingComponent, View root, int localFieldCount
            , TextView addressView
            , EditText nameInput
            , EditText radiusInput
            , Button enterButton
            , Button exitButton) {
        super(bindingComponent, root, localFieldCount);
        this.addressView = addressView;
        this.nameInput = nameInput;
        this.radiusInput = radiusInput;
        this.enterButton = enterButton;
        this.exitButton = exitButton;
    }
}
