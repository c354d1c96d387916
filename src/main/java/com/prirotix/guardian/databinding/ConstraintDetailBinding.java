/*
 * Abstract binding base for a detail layout of constraint rows, text labels, arrow, horizon and
 * line images and a divider, exposing no view fields of its own.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ConstraintDetailBinding extends ViewDataBinding {

    /**
     * A subclass passes the views in this parameter order; the binding component, root view and
     * local field count go on to ViewDataBinding.
     */
    protected ConstraintDetailBinding(Object bindingComponent, View root, int localFieldCount, TextView firstInfoText, ConstraintLayout firstInfo, TextView secondInfoText, ConstraintLayout secondInfo, ConstraintLayout thirdInfo, ConstraintLayout fourthInfo, TextView thirdInfoText, TextView fourthInfoText, ImageView arrow1, ImageView arrow2, TextView fifthInfoText, ImageView horizon, ImageView line1, View divider, TextView sixthInfoText) {
        super(bindingComponent, root, localFieldCount);
    }
}
