/*
 * Exposes a panel layout's root LinearLayout, RecyclerView, TextView and footer LinearLayout as
 * final public fields, assigned once by a subclass through the protected constructor.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ListPanelBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final LinearLayout footerLayout;

    /**
     * The two LinearLayouts are told apart only by parameter position: the first becomes
     * rootLayout, the fourth footerLayout.
     */
    protected ListPanelBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, RecyclerView recyclerView, TextView textView, LinearLayout footerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.footerLayout = footerLayout;
    }
}
