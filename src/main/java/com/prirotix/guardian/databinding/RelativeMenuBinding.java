/*
 * Declares the views of a drawer menu as public final fields, which subclasses fill through the
 * protected constructor. A concrete subclass locates each view and passes them in the exact
 * parameter order shown. Swapping two arguments of the same type still compiles but wires the
 * wrong view to a field. The fields are annotated non-null, so callers read them without checks
 * and rely on the subclass supplying each one.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of the home screen's drawer menu: the guardian's avatar, name and role, and the menu rows.
 */
public abstract class RelativeMenuBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final TextView nickNameText;
    @NonNull
    public final TextView roleText;
    /**
     * blockView through mealView are typed as plain View, so any widget can serve as a menu row.
     */
    @NonNull
    public final View blockView;
    @NonNull
    public final View contactView;
    @NonNull
    public final View settingView;
    @NonNull
    public final View logoutView;
    @NonNull
    public final View shareView;
    @NonNull
    public final View helpView;
    @NonNull
    public final View scanView;
    @NonNull
    public final View sosView;
    @NonNull
    public final View mealView;

    protected RelativeMenuBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView avatarView,
            TextView nickNameText,
            TextView roleText,
            View blockView,
            View contactView,
            View settingView,
            View logoutView,
            View shareView,
            View helpView,
            View scanView,
            View sosView,
            View mealView) {
        // localFieldCount is handed to ViewDataBinding, which uses it to size its tracking of
        // observable fields.
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.nickNameText = nickNameText;
        this.roleText = roleText;
        this.blockView = blockView;
        this.contactView = contactView;
        this.settingView = settingView;
        this.logoutView = logoutView;
        this.shareView = shareView;
        this.helpView = helpView;
        this.scanView = scanView;
        this.sosView = sosView;
        this.mealView = mealView;
    }
}
