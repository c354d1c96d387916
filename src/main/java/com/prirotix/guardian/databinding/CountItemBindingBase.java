package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Views of one week row of the temperature history: the coloured mark, the day and the range.
 */
public abstract class CountItemBindingBase extends ViewDataBinding {

    @NonNull
    public final View backgroundView;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView valueText;

    protected CountItemBindingBase(Object bindingComponent, View root, int localFieldCount
            , View backgroundView
            , TextView dateText
            , TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundView = backgroundView;
        this.dateText = dateText;
        this.valueText = valueText;
    }
}
