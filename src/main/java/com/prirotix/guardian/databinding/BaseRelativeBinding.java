/*
 * Keeps three stacked LinearLayout panels as public final fields, set once from the constructor,
 * for callers to work with directly.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Views of the external device hub: one panel per device kind.
 */
public abstract class BaseRelativeBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final LinearLayout middleLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    /**
     * All three parameters share one type, so the subclass's argument order alone decides which
     * view becomes top, middle or bottom.
     */
    protected BaseRelativeBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout topLayout, LinearLayout middleLayout, LinearLayout bottomLayout) {
        super(bindingComponent, root, localFieldCount);
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
    }
}
