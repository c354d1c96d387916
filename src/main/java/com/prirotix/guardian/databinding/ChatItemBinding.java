/*
 * Base binding for a received voice message row, holding five views that a subclass casts from its
 * mapped array: the row container, the bubble, the image, the duration text and the unread dot.
 * The bubble and dot are typed as plain View, so any view class fits those slots.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A received voice message: the bubble with its icon and length, and the unread dot.
 */
public abstract class ChatItemBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final View voiceBubble;

    @NonNull
    public final ImageView contentImage;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final View unreadDot;

    protected ChatItemBinding(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout container
            , View voiceBubble
            , ImageView contentImage
            , TextView durationText
            , View unreadDot
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.voiceBubble = voiceBubble;
        this.contentImage = contentImage;
        this.durationText = durationText;
        this.unreadDot = unreadDot;
    }
}
