/*
 * Base binding holding six plain View panels, each final and assigned once in the constructor from
 * views a subclass maps out of its layout.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Views of the safe tab: six panels.
 */
public abstract class SixPanelBinding extends ViewDataBinding {

    @NonNull
    public final View panelOne;

    @NonNull
    public final View panelTwo;

    @NonNull
    public final View panelThree;

    @NonNull
    public final View panelFour;

    @NonNull
    public final View panelFive;

    @NonNull
    public final View panelSix;

    /**
     * Panels are taken by position. All six share the type View, so a subclass that swaps two
     * arguments still compiles but wires the wrong panel.
     */
    protected SixPanelBinding(Object bindingComponent, View root, int localFieldCount, View panelOne, View panelTwo, View panelThree, View panelFour, View panelFive, View panelSix) {
        super(bindingComponent, root, localFieldCount);
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.panelThree = panelThree;
        this.panelFour = panelFour;
        this.panelFive = panelFive;
        this.panelSix = panelSix;
    }
}
