/*
 * Fills ItemChatVoiceConversationBinding for one conversation row. mapBindings walks the inflated
 * tree once into an eight-slot array: slot 0 is the LinearLayout root, and slots 1 to 7 are the
 * content area, avatar, name, time, last message, unread badge and delete button. The constructor
 * also passes the root as the first view, so the base's row container and this class's rootLayout
 * are the same object. With no variables or observed fields, a rebind only clears the dirty flag.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.fenlatra.view.other.CustomNotifyView;
import com.prirotix.guardian.R;

/**
 * Binds a conversation row; the root is the row container.
 */
public class ChatVoiceConversationAdapterItemBinding extends ItemChatVoiceConversationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Seven keyed views plus the root make the size 8; the slot order must match the casts in
        // the private constructor.
        sViewsWithIds.put(R.id.item_content, 1);
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.remark_name, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.last_message, 5);
        sViewsWithIds.put(R.id.unread_count, 6);
        sViewsWithIds.put(R.id.delete_button, 7);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public ChatVoiceConversationAdapterItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ChatVoiceConversationAdapterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (View) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (CustomNotifyView) bindings[6]
                , (Button) bindings[7]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the inflation tag on the root, then setRootTag stores this binding so the row
        // view can lead back to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero from creation until the first executeBindings resets it.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered.
        return false;
    }
}
