/*
 * Holds two text inputs, two icons and a button as public final fields, filled once by the
 * constructor from views its subclass has already found. The base ViewDataBinding gets the
 * component, root and count of observed fields.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * An account and a password input with their icons and a submit button.
 */
public abstract class ImageEditBinding extends ViewDataBinding {
    @NonNull
    public final EditText inputFirst;
    /**
     * ImageEditBindingImpl fills this from the iv_clear_account view, and fills iconStart from
     * iv_password_show.
     */
    @NonNull
    public final ImageView iconEnd;
    @NonNull
    public final EditText inputSecond;
    @NonNull
    public final ImageView iconStart;
    @NonNull
    public final Button submitButton;

    protected ImageEditBinding(Object bindingComponent, View root, int localFieldCount
            , EditText inputFirst
            , ImageView iconEnd
            , EditText inputSecond
            , ImageView iconStart
            , Button submitButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.inputFirst = inputFirst;
        this.iconEnd = iconEnd;
        this.inputSecond = inputSecond;
        this.iconStart = iconStart;
        this.submitButton = submitButton;
    }
}
