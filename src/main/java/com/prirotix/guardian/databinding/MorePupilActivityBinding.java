/*
 * Abstract holder of a search view and a RecyclerView: a subclass finds both in its layout and
 * passes them to the constructor, which stores them after ViewDataBinding has taken the root and
 * local field count.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Binding of the all-pupils grid with its search button.
 */
public abstract class MorePupilActivityBinding extends ViewDataBinding {
    @NonNull
    public final View searchButton;
    @NonNull
    public final RecyclerView recyclerView;

    protected MorePupilActivityBinding(Object bindingComponent, View root, int localFieldCount,
            View searchButton,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.searchButton = searchButton;
        this.recyclerView = recyclerView;
    }
}
