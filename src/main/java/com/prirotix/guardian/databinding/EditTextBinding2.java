/*
 * Abstract base that keeps four views supplied by a subclass as final public fields: a
 * LinearLayout container, two TextViews for title and hint, and an EditText for input.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A text input with two time rows, the first one tappable.
 */
public abstract class EditTextBinding2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final EditText inputField;

    /**
     * Views are stored in argument order, container first and input last, and each field is
     * assigned once.
     */
    protected EditTextBinding2(Object bindingComponent, View root, int localFieldCount
            , LinearLayout container
            , TextView titleView
            , TextView hintView
            , EditText inputField
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.titleView = titleView;
        this.hintView = hintView;
        this.inputField = inputField;
    }
}
