/*
 * Base for the banner card binding: it stores the card and cover image views that a subclass finds
 * in the inflated layout, and passes the root and observed field count on to ViewDataBinding.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;

/**
 * Binding of a banner card: the card and its cover image.
 */
public abstract class CardBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView coverImage;

    protected CardBinding(Object bindingComponent, View root, int localFieldCount,
            CardView cardView,
            ImageView coverImage) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.coverImage = coverImage;
    }
}
