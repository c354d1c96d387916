/*
 * Exposes a refresh layout, two texts and eight clickable areas as final fields, set once by a
 * concrete binding. The eight areas are typed as plain View, so a subclass may pass any view type
 * for them.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;
import com.solvotec.view.refresh.MyAppRefreshLayout;

/**
 * Watch hub: model and version texts above the feature tiles, under a pull-to-refresh layout.
 */
public abstract class RefreshLinearBinding extends ViewDataBinding {
    @NonNull
    public final MyAppRefreshLayout refreshLayout;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final View linearFirst;
    @NonNull
    public final View linearSecond;
    @NonNull
    public final View linearThird;
    @NonNull
    public final View linearFourth;
    @NonNull
    public final View linearFifth;
    @NonNull
    public final View linearSixth;
    @NonNull
    public final View linearSeventh;
    @NonNull
    public final View linearEighth;

    /**
     * Eleven views arrive in this fixed order: refresh layout, the two texts, then the eight areas
     * in sequence. The eight areas share the View type, so a shifted index in a subclass compiles
     * and only moves a handler or value to the wrong tile.
     */
    protected RefreshLinearBinding(Object bindingComponent, View root, int localFieldCount
            , MyAppRefreshLayout refreshLayout
            , TextView textFirst
            , TextView textSecond
            , View linearFirst
            , View linearSecond
            , View linearThird
            , View linearFourth
            , View linearFifth
            , View linearSixth
            , View linearSeventh
            , View linearEighth) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.linearFirst = linearFirst;
        this.linearSecond = linearSecond;
        this.linearThird = linearThird;
        this.linearFourth = linearFourth;
        this.linearFifth = linearFifth;
        this.linearSixth = linearSixth;
        this.linearSeventh = linearSeventh;
        this.linearEighth = linearEighth;
    }
}
