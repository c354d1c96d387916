/*
 * Holds the views of a conversation list row as public final fields, for layout-specific
 * subclasses to fill in. The protected constructor passes the component, root and observed-field
 * count to ViewDataBinding, then stores each view. It does no lookup of its own, so callers must
 * pass the views in parameter order.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.fenlatra.view.other.CustomNotifyView;

/**
 * A conversation row: the row content, and the delete button beside it that a swipe shows.
 */
public abstract class ItemChatVoiceConversationBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout itemContainer;

    /**
     * Typed as plain View, so any widget can serve as the row content.
     */
    @NonNull
    public final View itemContent;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView remarkName;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView lastMessage;

    @NonNull
    public final CustomNotifyView unreadCount;

    @NonNull
    public final Button deleteButton;

    protected ItemChatVoiceConversationBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout itemContainer
            , View itemContent
            , ImageView avatar
            , TextView remarkName
            , TextView time
            , TextView lastMessage
            , CustomNotifyView unreadCount
            , Button deleteButton
    ) {
        // bindingComponent is typed Object here, unlike the DataBindingComponent that the concrete
        // bindings take, and is passed on as given.
        super(bindingComponent, root, localFieldCount);
        this.itemContainer = itemContainer;
        this.itemContent = itemContent;
        this.avatar = avatar;
        this.remarkName = remarkName;
        this.time = time;
        this.lastMessage = lastMessage;
        this.unreadCount = unreadCount;
        this.deleteButton = deleteButton;
    }
}
