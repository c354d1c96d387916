/*
 * Holds the views of a registration form: two edit texts, a RelativeLayout container, two buttons,
 * a title and a subtitle text view, and an icon. Each is a final public field set once by the
 * protected constructor; RegisterFormLayoutBinding picks them from its resolved view array, so
 * which view lands in each field depends on the slot it passes.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

// databinding abstract class : View DataBinding
public abstract class RegisterFormBinding extends ViewDataBinding {

    // region Binding Fields

    @NonNull
    public final EditText nameInput;


    @NonNull
    public final android.widget.RelativeLayout container;


    @NonNull
    public final Button primaryButton;


    @NonNull
    public final Button secondaryButton;


    @NonNull
    public final TextView titleText;


    @NonNull
    public final TextView subtitleText;


    @NonNull
    public final EditText codeInput;


    @NonNull
    public final ImageView icon;

    // endregion


    // region Constructor

    protected RegisterFormBinding(Object bindingComponent, View root, int localFieldCount
            , EditText nameInput
            , RelativeLayout container
            , Button primaryButton
            , Button secondaryButton
            , TextView titleText
            , TextView subtitleText
            , EditText codeInput
            , ImageView icon
    ) {
        // The base class is set up with the root view and the observable field count before any
        // field is assigned.
        super(bindingComponent, root, localFieldCount);

        // Fields are assigned in parameter order; a subclass must pass its views in exactly this
        // order, since the two EditText and the two Button parameters share a type and a swap
        // would not fail to compile.
        this.nameInput = nameInput;
        this.container = container;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.codeInput = codeInput;
        this.icon = icon;
    }
// endregion
}
