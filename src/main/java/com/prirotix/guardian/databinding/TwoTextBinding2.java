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
 * Views of one ECG record row: its time and its heart rate.
 */
public abstract class TwoTextBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;

    /**
     * The primary text comes first and the secondary second; both are stored as given.
     */
    protected TwoTextBinding2(Object bindingComponent, View root, int localFieldCount
            , TextView primaryText
            , TextView secondaryText) {
        super(bindingComponent, root, localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
