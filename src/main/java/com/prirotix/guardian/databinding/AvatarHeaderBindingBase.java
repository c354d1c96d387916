/*
 * Holds a remark's views as public final fields. A concrete binding fills them once, in its
 * constructor, from the mapped layout slots.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one health remark: the author's avatar and name, the time and the text.
 */
public abstract class AvatarHeaderBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView contentText;

    /**
     * Passes the binding component, root and observable field count to ViewDataBinding, then
     * stores the four views unchanged.
     */
    protected AvatarHeaderBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView avatarView, TextView nameText, TextView timeText, TextView contentText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.nameText = nameText;
        this.timeText = timeText;
        this.contentText = contentText;
    }
}
