/*
 * Holds two views, a left and a right panel, as public fields typed only as View; there is no
 * binding logic.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Binding of a screen with a left and a right panel.
 */
public abstract class TwoPaneBinding extends ViewDataBinding {
    @NonNull
    public final View leftPanel;
    @NonNull
    public final View rightPanel;

    /**
     * Stores the two panels as given, without null checks.
     */
    protected TwoPaneBinding(Object bindingComponent, View root, int localFieldCount,
            View leftPanel,
            View rightPanel) {
        super(bindingComponent, root, localFieldCount);
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
    }
}
