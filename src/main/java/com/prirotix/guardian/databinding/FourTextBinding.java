/*
 * Holds four text views for one reading row, set once by the constructor from a concrete subclass
 * that maps them from the layout.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Views of one oximeter reading: oxygen, date, pulse and time.
 */
public abstract class FourTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    /**
     * All four are TextViews, so the order of arguments alone decides which field holds which
     * view.
     */
    protected FourTextBinding(Object bindingComponent, View root, int localFieldCount, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
}
