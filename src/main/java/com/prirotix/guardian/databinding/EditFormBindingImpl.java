/*
 * Concrete binding that extends ViewDataBinding directly and declares its own five public views,
 * three EditTexts, an address TextView and a submit Button, plus a private LinearLayout root. The
 * public constructor collects them with mapBindings, and the private one casts each slot into its
 * field and tags the root. It then schedules a binding pass that does nothing but clear
 * dirtyFlags.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirotix.guardian.R;

/**
 * Binds activity_add_clinic: the clinic form.
 */
public class EditFormBindingImpl extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 5 follow the field assignments in the private constructor; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.nameInput, 1);
        sViewsWithIds.put(R.id.linkManInput, 2);
        sViewsWithIds.put(R.id.phoneInput, 3);
        sViewsWithIds.put(R.id.addressText, 4);
        sViewsWithIds.put(R.id.submitButton, 5);
    }

    @NonNull
    public final EditText nameInput;
    @NonNull
    public final EditText linkManInput;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final Button submitButton;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public EditFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private EditFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 as the field count means no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.nameInput = (EditText) bindings[1];
        this.linkManInput = (EditText) bindings[2];
        this.phoneInput = (EditText) bindings[3];
        this.addressText = (TextView) bindings[4];
        this.submitButton = (Button) bindings[5];
        // The root is assigned after the children; each cast throws ClassCastException if the
        // layout's view in that slot has another type.
        this.rootLayout = (LinearLayout) bindings[0];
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
        // Returns true for every variableId and stores nothing.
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
