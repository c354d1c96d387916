/*
 * Holds typed references to the views of an edit form: three text inputs, two buttons, an image
 * button, two labels, an image and a relative container. A subclass finds these views and passes
 * them up through the constructor. The constructor hands the binding state to ViewDataBinding
 * before storing each view in a final field.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class EditFormBinding4 extends ViewDataBinding {
    // views
    @NonNull
    public final EditText editOne;
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final Button buttonOne;
    @NonNull
    public final EditText editTwo;
    @NonNull
    public final ImageButton imageButton;
    @NonNull
    public final Button buttonTwo;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final EditText editThree;
    @NonNull
    public final ImageView imageView;

    /**
     * Calls the ViewDataBinding constructor first, so the binding component, root view and
     * observed-field count are recorded before any view field is set. Each view argument is then
     * stored as given in the field of the same name.
     */
    protected EditFormBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editOne
        , RelativeLayout containerLayout
        , Button buttonOne
        , EditText editTwo
        , ImageButton imageButton
        , Button buttonTwo
        , TextView textOne
        , TextView textTwo
        , EditText editThree
        , ImageView imageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editOne = editOne;
        this.containerLayout = containerLayout;
        this.buttonOne = buttonOne;
        this.editTwo = editTwo;
        this.imageButton = imageButton;
        this.buttonTwo = buttonTwo;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.editThree = editThree;
        this.imageView = imageView;
    }
}
