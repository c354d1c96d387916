/*
 * Abstract holder for the views of one swipeable row. A subclass finds the outer and content
 * layouts, four texts, a toggle and a delete control. The constructor stores each in the field of
 * the same position after ViewDataBinding takes the root.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row wider than the screen: the content, then a delete button revealed by a swipe.
 */
public abstract class OutDatePromptItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout swipeLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final TextView usefulLifeText;
    @NonNull
    public final TextView dueDateText;
    /**
     * Both the toggle and the delete control are typed as TextView, so only TextView methods are
     * available on them without a cast.
     */
    @NonNull
    public final TextView enableToggle;
    @NonNull
    public final TextView deleteButton;

    /**
     * A subclass must pass the views in this parameter order; the types alone cannot catch a swap
     * among the six TextView arguments.
     */
    protected OutDatePromptItemBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout swipeLayout
            , LinearLayout contentLayout
            , TextView nameText
            , TextView quantityText
            , TextView usefulLifeText
            , TextView dueDateText
            , TextView enableToggle
            , TextView deleteButton) {
        super(bindingComponent, root, localFieldCount);
        this.swipeLayout = swipeLayout;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.quantityText = quantityText;
        this.usefulLifeText = usefulLifeText;
        this.dueDateText = dueDateText;
        this.enableToggle = enableToggle;
        this.deleteButton = deleteButton;
    }
}
