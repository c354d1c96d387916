/*
 * Concrete binding for a form of nine rows, each a LinearLayout paired with the TextView inside
 * it. mapBindings collects the root and eighteen id-tagged views into one array. The private
 * constructor casts them and hands them to the superclass as alternating row and text pairs.
 * Nothing is bound to variables, so binding passes only reset the dirty flag.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirotix.guardian.R;

/**
 * Binds eat_pills_prompt_edit_activity: adding or editing a pill reminder.
 */
public class EatPillsPromptEditBinding extends ActivityUpdatePillsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each row id takes an odd slot and its text id the next even slot, for example
        // remindSpanRow 17 and remindSpanText 18; the constructor's alternating LinearLayout and
        // TextView casts rely on that pattern.
        sViewsWithIds.put(R.id.nameRow, 1);
        sViewsWithIds.put(R.id.nameText, 2);
        sViewsWithIds.put(R.id.quantityRow, 3);
        sViewsWithIds.put(R.id.quantityText, 4);
        sViewsWithIds.put(R.id.inDateRow, 5);
        sViewsWithIds.put(R.id.inDateText, 6);
        sViewsWithIds.put(R.id.usefulLifeRow, 7);
        sViewsWithIds.put(R.id.usefulLifeText, 8);
        sViewsWithIds.put(R.id.dueDateRow, 9);
        sViewsWithIds.put(R.id.dueDateText, 10);
        sViewsWithIds.put(R.id.remindTimeRow, 11);
        sViewsWithIds.put(R.id.remindTimeText, 12);
        sViewsWithIds.put(R.id.remindStartRow, 13);
        sViewsWithIds.put(R.id.remindStartText, 14);
        sViewsWithIds.put(R.id.remindCountRow, 15);
        sViewsWithIds.put(R.id.remindCountText, 16);
        sViewsWithIds.put(R.id.remindSpanRow, 17);
        sViewsWithIds.put(R.id.remindSpanText, 18);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long dirtyFlags = -1;

    public EatPillsPromptEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root at index 0 plus the eighteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private EatPillsPromptEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[8]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[10]
                , (LinearLayout) bindings[11]
                , (TextView) bindings[12]
                , (LinearLayout) bindings[13]
                , (TextView) bindings[14]
                , (LinearLayout) bindings[15]
                , (TextView) bindings[16]
                , (LinearLayout) bindings[17]
                , (TextView) bindings[18]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests a rebind, replacing the -1 left by the field
        // initialiser.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 1 marks the single pending pass; hasPendingBindings treats any non-zero value,
            // including the initial -1, as pending.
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
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No views are written here; clearing the flag under the same lock that invalidateAll
            // and hasPendingBindings take keeps the flag consistent across threads.
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
