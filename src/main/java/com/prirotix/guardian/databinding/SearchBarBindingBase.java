/*
 * An abstract data binding whose subclass hands in the three views of its inflated layout; the
 * fields are final, so each view is set once, in the constructor, and stays for the binding's
 * life.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Binding of the pupil search: search field, cancel and results.
 */
public abstract class SearchBarBindingBase extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final RecyclerView recyclerView;

    protected SearchBarBindingBase(Object bindingComponent, View root, int localFieldCount,
            EditText etSearch,
            TextView tvCancel,
            RecyclerView recyclerView) {
        // Java requires the superclass constructor to run before the final view fields are
        // assigned.
        super(bindingComponent, root, localFieldCount);
        this.etSearch = etSearch;
        this.tvCancel = tvCancel;
        this.recyclerView = recyclerView;
    }
}
