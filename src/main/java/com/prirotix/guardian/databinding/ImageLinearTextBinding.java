/*
 * Keeps a content layout, an icon and a text label as public final fields, set once from the views
 * a subclass finds, and hands the component, root and observed-field count to ViewDataBinding.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Indoor tab: the total distance and the start icon.
 */
public abstract class ImageLinearTextBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView labelText;

    protected ImageLinearTextBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout contentLayout
            , ImageView iconImage
            , TextView labelText) {
        super(bindingComponent, root, localFieldCount);
        // ImageTextRowBinding2 passes the views with the ids content_layout, icon_image and
        // label_text in this order.
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }
}
