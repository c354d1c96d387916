/*
 * Holds two panel views of one layout as public fields typed only as View; there is no binding
 * logic.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Views of the life tab: two panels.
 */
public abstract class TwoPanelBinding extends ViewDataBinding {

    @NonNull
    public final View panelOne;

    @NonNull
    public final View panelTwo;

    /**
     * Stores panelOne and panelTwo in the order given.
     */
    protected TwoPanelBinding(Object bindingComponent, View root, int localFieldCount, View panelOne, View panelTwo) {
        super(bindingComponent, root, localFieldCount);
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
    }
}
