/*
 * Abstract base whose constructor takes ten views from a subclass but keeps only five as public
 * fields: the name input, the enter and leave toggles, a LinearLayout and the address text. The
 * three hint TextViews, the save TextView and the alarm-type layout are accepted but not stored,
 * so they cannot be reached through this binding.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The polygon fence form: name, the address of its centre and the two alarm toggles.
 */
public abstract class EditFormBindingBase extends ViewDataBinding {
    @NonNull
    public final EditText fenceNameEdit;
    @NonNull
    public final ImageView enterToggle;
    @NonNull
    public final ImageView leaveToggle;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView addressText;

    /**
     * A subclass must still pass all ten views in this order, because the arguments are
     * positional.
     */
    protected EditFormBindingBase(Object bindingComponent, View root, int localFieldCount
            , EditText fenceNameEdit
            , TextView fenceCenterHint
            , TextView alarmTypeHint
            , TextView fenceNameHint
            , TextView saveText
            , ImageView enterToggle
            , ImageView leaveToggle
            , LinearLayout rootLayout
            , TextView addressText
            , LinearLayout alarmTypeLayout) {
        super(bindingComponent, root, localFieldCount);
        this.fenceNameEdit = fenceNameEdit;
        this.enterToggle = enterToggle;
        this.leaveToggle = leaveToggle;
        this.rootLayout = rootLayout;
        this.addressText = addressText;
    }
}
