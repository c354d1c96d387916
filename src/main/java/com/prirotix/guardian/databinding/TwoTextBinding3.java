/*
 * Holds two TextViews of one layout as public fields that callers fill directly; it adds no
 * binding logic.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Two lines of text.
 */
public abstract class TwoTextBinding3 extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    /**
     * Stores the first and second text in parameter order, without null checks.
     */
    protected TwoTextBinding3(Object bindingComponent, View root, int localFieldCount
            , TextView firstText
            , TextView secondText) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
