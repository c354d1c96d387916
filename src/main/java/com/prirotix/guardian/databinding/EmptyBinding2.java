package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of a layout whose views the code does not read.
 */
public abstract class EmptyBinding2 extends ViewDataBinding {

    protected EmptyBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
