/*
 * Keeps a RecyclerView and the MyAppRefreshLayout around it as final public fields;
 * RefreshListBinding supplies them from slots 2 and 1 of its inflated layout.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solvotec.view.refresh.MyAppRefreshLayout;

// databinding abstract class : View DataBinding
public abstract class RefreshRecyclerBinding extends ViewDataBinding {

    // region Binding Fields

    @NonNull
    public final RecyclerView recyclerView;


    @NonNull
    public final MyAppRefreshLayout refreshLayout;

    // endregion


    // region Constructor

    protected RefreshRecyclerBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
            , MyAppRefreshLayout refreshLayout
    ) {
        // localFieldCount is 0 when called from RefreshListBinding, so nothing is observed.
        super(bindingComponent, root, localFieldCount);

        // The RecyclerView comes first in the parameter list, so callers must pass it before the
        // refresh layout.
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
// endregion
}
