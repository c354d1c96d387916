/*
 * Collects the views of an input form: two text inputs, three labels, an image, a linear layout
 * and a relative layout. A subclass locates them and passes them in the order of the constructor's
 * parameters. The base constructor runs first, then each view goes into the final field of the
 * same name for callers to read or wire up.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class InputFormBinding2 extends ViewDataBinding {
    // views
    @NonNull
    public final EditText editOne;
    @NonNull
    public final EditText editTwo;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextView textThree;

    /**
     * The two EditText parameters share a type, as do the three TextView parameters, so swapped
     * arguments compile and silently swap the fields.
     */
    protected InputFormBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editOne
        , EditText editTwo
        , ImageView imageView
        , LinearLayout linearLayout
        , RelativeLayout relativeLayout
        , TextView textOne
        , TextView textTwo
        , TextView textThree
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editOne = editOne;
        this.editTwo = editTwo;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.relativeLayout = relativeLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }
}
