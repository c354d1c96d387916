/*
 * Holds nine views of a form for subclasses to fill. The constructor only forwards the root and
 * local field count to ViewDataBinding, then stores each view in the field matching its parameter
 * position. In MultiInputFormBindingImpl the fields receive these ids: thirdEdit gets et_phone,
 * secondEdit et_code, firstEdit et_name, firstButton btn_send_code and secondButton btn_submit.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of the add-by-phone form: country, phone, SMS code and name.
 */
public abstract class MultiInputFormBinding extends ViewDataBinding {
    @NonNull
    public final View container;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final EditText thirdEdit;
    /**
     * Receives iv_clear_phone. container takes layout_country typed only as View, so code that
     * needs a layout subclass must cast it.
     */
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final EditText secondEdit;
    @NonNull
    public final Button firstButton;
    @NonNull
    public final EditText firstEdit;
    @NonNull
    public final Button secondButton;

    protected MultiInputFormBinding(Object bindingComponent, View root, int localFieldCount,
            View container,
            TextView firstLabel,
            TextView secondLabel,
            EditText thirdEdit,
            ImageView imageView,
            EditText secondEdit,
            Button firstButton,
            EditText firstEdit,
            Button secondButton) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdEdit = thirdEdit;
        this.imageView = imageView;
        this.secondEdit = secondEdit;
        this.firstButton = firstButton;
        this.firstEdit = firstEdit;
        this.secondButton = secondButton;
    }
}
