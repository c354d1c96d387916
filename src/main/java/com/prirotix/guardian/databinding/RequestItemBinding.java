/*
 * Holds the views of one request row as public final fields, so an adapter can set texts, the
 * image and click handlers without looking views up. A concrete subclass finds the views in its
 * layout and passes them to the protected constructor. The constructor hands the binding
 * component, root and local field count to ViewDataBinding first, then stores each view as given.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A request row: who asks, when and what, with accept and reject buttons and the answer.
 */
public abstract class RequestItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final Button acceptButton;

    @NonNull
    public final Button rejectButton;

    @NonNull
    public final TextView stateText;

    /**
     * Parameters follow field order. The four TextViews share a type, and so do the two Buttons,
     * so a subclass that swaps two of them still compiles but wires the wrong view.
     */
    protected RequestItemBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView avatar
            , TextView nicknameText
            , TextView timeText
            , TextView messageText
            , Button acceptButton
            , Button rejectButton
            , TextView stateText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.nicknameText = nicknameText;
        this.timeText = timeText;
        this.messageText = messageText;
        this.acceptButton = acceptButton;
        this.rejectButton = rejectButton;
        this.stateText = stateText;
    }
}
