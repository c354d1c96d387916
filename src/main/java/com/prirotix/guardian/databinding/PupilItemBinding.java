/*
 * Keeps the avatar image and name text of one pupil cell as public final fields, set once by a
 * subclass through the protected constructor after the parent constructor has taken the local
 * field count.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of one pupil in the home grid: avatar and name.
 */
public abstract class PupilItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final TextView nameView;

    protected PupilItemBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView avatarView,
            TextView nameView) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.nameView = nameView;
    }
}
