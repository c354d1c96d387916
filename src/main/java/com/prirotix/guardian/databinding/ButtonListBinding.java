/*
 * Exposes the action button, two text views, the footer panel and the RecyclerView as public final
 * fields. A subclass sets them once from its mapped layout, and callers then reach each view
 * directly.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A hint, a list to pick from, the text shown when there is nothing to pick, and a footer with the action button.
 */
public abstract class ButtonListBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final RecyclerView itemList;

    /**
     * Parameters are alphabetical by field name rather than in screen order. countText and
     * emptyText are both TextViews, so a subclass that swaps them still compiles.
     */
    protected ButtonListBinding(Object bindingComponent, View root, int localFieldCount
            , Button actionButton
            , TextView countText
            , TextView emptyText
            , LinearLayout footerLayout
            , RecyclerView itemList) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.countText = countText;
        this.emptyText = emptyText;
        this.footerLayout = footerLayout;
        this.itemList = itemList;
    }
}
