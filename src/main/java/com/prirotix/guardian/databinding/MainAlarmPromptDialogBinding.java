/*
 * Binds a layout whose FrameLayout root wraps a LinearLayout panel, a Button and a TextView,
 * passing them to LinearButtonTextBinding. mapBindings fills four slots: root first, then
 * container, action_button and title_text. The superclass takes five views, and the fourth and
 * fifth are given as null. As in the other bindings, only dirtyFlags changes during a rebind.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.prirotix.guardian.R;

/**
 * Binds the alarm pop-up: its panel, text and button. It has no starting text or footer.
 */
public class MainAlarmPromptDialogBinding extends LinearButtonTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers follow the superclass argument order: container first, then action_button,
        // then title_text.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.action_button, 2);
        sViewsWithIds.put(R.id.title_text, 3);
    }

    @NonNull
    private final FrameLayout rootLayout;
    private long dirtyFlags = -1;

    public MainAlarmPromptDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MainAlarmPromptDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (Button) bindings[2]
                , (TextView) bindings[3]
                , null
                , null
        );
        // The root is kept only in this class; the superclass is given the inner panel from slot 1
        // instead.
        this.rootLayout = (FrameLayout) bindings[0];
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing.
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
        return false;
    }
}
