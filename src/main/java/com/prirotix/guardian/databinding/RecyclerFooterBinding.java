/*
 * Holds the divider, the two side texts and the list of one layout as final fields.
 * RecyclerLayoutBindingImpl in this package fills them from slots 1 to 4 of its mapped view array.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * A heading with a link, over a list.
 */
public abstract class RecyclerFooterBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final TextView leftText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView rightText;

    /**
     * The order divider, left text, list, right text follows the alphabetical order of the ids,
     * which is also the order of the slot numbers RecyclerLayoutBindingImpl gives them.
     */
    protected RecyclerFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View divider
            , TextView leftText
            , RecyclerView recyclerView
            , TextView rightText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.leftText = leftText;
        this.recyclerView = recyclerView;
        this.rightText = rightText;
    }
}
