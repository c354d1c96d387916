/*
 * Holds the views of one sent voice-message row, set once by a subclass constructor in parameter
 * order.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A sent voice message: the bubble with its icon and length.
 */
public abstract class ContainedPanelsBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout container;

    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View voiceBubble;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView durationText;

    /**
     * Calls the ViewDataBinding constructor first, then stores each view; every field is final and
     * is set only here.
     */
    protected ContainedPanelsBinding(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout container
            , View voiceBubble
            , ImageView imageView
            , TextView durationText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.voiceBubble = voiceBubble;
        this.imageView = imageView;
        this.durationText = durationText;
    }
}
