/*
 * Keeps the four views of a meal row as public final fields, stored once by the constructor after
 * ViewDataBinding takes the component, root and count of observed fields.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one meal: the eater's avatar and name, the amount and the time.
 */
public abstract class ImageTextRowBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView moneyText;

    @NonNull
    public final TextView timeText;

    /**
     * ImageTextRowBinding passes the views with the ids meal_avatar, meal_name, meal_money and
     * meal_time in this order.
     */
    protected ImageTextRowBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView avatarImage, TextView nameText, TextView moneyText, TextView timeText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.moneyText = moneyText;
        this.timeText = timeText;
    }
}
