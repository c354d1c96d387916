/*
 * Holds nine views as public final fields: two texts, two images, a LinearLayout and four plain
 * View dividers. A subclass maps them from its layout and passes them to the constructor, which
 * stores each one and forwards the tracked-field count to ViewDataBinding.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of one day in the sleep week list: the day, a marker for detailed stage data, the bar of
 * stage shares, the duration and an action icon.
 */
public abstract class ProfileBinding extends ViewDataBinding {

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final View dividerEnd;

    @NonNull
    public final View dividerMiddle;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView actionIcon;

    /**
     * The parameter order is subtitle, avatar, content, top, bottom, end, middle, title and action
     * icon; the four dividers share the type View, so two of them passed in swapped order still
     * compile.
     */
    protected ProfileBinding(Object bindingComponent, View root, int localFieldCount, TextView subtitleText, ImageView avatarImage, LinearLayout contentLayout, View dividerTop, View dividerBottom, View dividerEnd, View dividerMiddle, TextView titleText, ImageView actionIcon) {
        super(bindingComponent, root, localFieldCount);
        this.subtitleText = subtitleText;
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.dividerEnd = dividerEnd;
        this.dividerMiddle = dividerMiddle;
        this.titleText = titleText;
        this.actionIcon = actionIcon;
    }
}
