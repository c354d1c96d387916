/*
 * Exposes a single-check tab layout, a RecyclerView, an IndexBar and a letter tip text as public
 * final fields, set once by the constructor after ViewDataBinding takes the component, root and
 * observed-field count.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenlatra.view.sort.IndexBar;
import com.fenlatra.view.systemHelper.CustomSingleCheckLayout;

/**
 * Tabs over a list with a letter index bar and its tip.
 */
public abstract class IndexListBinding extends ViewDataBinding {
    @NonNull
    public final CustomSingleCheckLayout tabLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final IndexBar indexBar;
    @NonNull
    public final TextView letterTip;

    protected IndexListBinding(Object bindingComponent, View root, int localFieldCount
            , CustomSingleCheckLayout tabLayout
            , RecyclerView recyclerView
            , IndexBar indexBar
            , TextView letterTip
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.recyclerView = recyclerView;
        this.indexBar = indexBar;
        // letterTip is a plain TextView, and this binding does nothing to show or hide it as
        // letters are picked; that is up to the code holding the binding.
        this.letterTip = letterTip;
    }
}
