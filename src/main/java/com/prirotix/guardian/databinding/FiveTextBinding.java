/*
 * Holds five text views, one per brand row of the keep-alive guides, set once by the constructor
 * from a concrete subclass that maps them from the layout.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * The keep-alive guides, one row per phone brand.
 */
public abstract class FiveTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvHuawei;
    @NonNull
    public final TextView tvXiaomi;
    @NonNull
    public final TextView tvOppo;
    @NonNull
    public final TextView tvVivo;
    @NonNull
    public final TextView tvMeizu;

    /**
     * All five parameters are TextViews, so their order alone decides which row fills which field.
     */
    protected FiveTextBinding(Object bindingComponent, View root, int localFieldCount
            , TextView tvHuawei
            , TextView tvXiaomi
            , TextView tvOppo
            , TextView tvVivo
            , TextView tvMeizu
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvHuawei = tvHuawei;
        this.tvXiaomi = tvXiaomi;
        this.tvOppo = tvOppo;
        this.tvVivo = tvVivo;
        this.tvMeizu = tvMeizu;
    }
}
