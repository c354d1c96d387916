/*
 * Holds a list and two texts for one layout as final fields, set once by a concrete subclass.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * Two texts above a list.
 */
public abstract class RecyclerTextBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;

    /**
     * The list comes first, then the title text, then the value text; the two texts share one
     * type, so a swapped pair would compile and put each text in the other's field.
     */
    protected RecyclerTextBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
            , TextView titleText
            , TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
