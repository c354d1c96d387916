/*
 * Stores the one FrameLayout that hosts fragment content, passed in by a subclass constructor; the
 * remaining arguments go straight to ViewDataBinding.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A screen holding one fragment container.
 */
public abstract class FrameBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameContent;

    protected FrameBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout frameContent
    ) {
        super(bindingComponent, root, localFieldCount);
        this.frameContent = frameContent;
    }
}
