/*
 * Builds the pupil profile binding from an inflated root view. mapBindings fills a 24-slot array,
 * with slots 1 to 23 found by the ids in sViewsWithIds and slot 0 holding the root layout. The
 * private constructor casts each slot to the type the parent expects and passes them in order.
 * With no variables or observable fields, a binding pass only resets dirtyFlags, so this class
 * never writes to the views itself.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirotix.guardian.R;

/**
 * Binds pupil_info.
 */
public class PupilInfoBinding2 extends PupilInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers follow the parent constructor's parameter order. For example,
        // tv_health_code is slot 3, so bindings[3] becomes textHealthCode, and layout_illness at
        // slot 23 becomes layoutIllness. Adding a view needs a new slot here, a larger array size
        // and a new cast in the same position.
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_username, 2);
        sViewsWithIds.put(R.id.tv_health_code, 3);
        sViewsWithIds.put(R.id.btn_copy_health_code, 4);
        sViewsWithIds.put(R.id.layout_nickname, 5);
        sViewsWithIds.put(R.id.tv_nickname, 6);
        sViewsWithIds.put(R.id.layout_remark, 7);
        sViewsWithIds.put(R.id.tv_remark, 8);
        sViewsWithIds.put(R.id.layout_gender, 9);
        sViewsWithIds.put(R.id.tv_gender, 10);
        sViewsWithIds.put(R.id.layout_birthday, 11);
        sViewsWithIds.put(R.id.tv_birthday, 12);
        sViewsWithIds.put(R.id.layout_height, 13);
        sViewsWithIds.put(R.id.tv_height, 14);
        sViewsWithIds.put(R.id.layout_weight, 15);
        sViewsWithIds.put(R.id.tv_weight, 16);
        sViewsWithIds.put(R.id.layout_systolic, 17);
        sViewsWithIds.put(R.id.tv_systolic, 18);
        sViewsWithIds.put(R.id.layout_diastolic, 19);
        sViewsWithIds.put(R.id.tv_diastolic, 20);
        sViewsWithIds.put(R.id.layout_walk_target, 21);
        sViewsWithIds.put(R.id.tv_walk_target, 22);
        sViewsWithIds.put(R.id.layout_illness, 23);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public PupilInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the 23 mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private PupilInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view found under one of these ids but of another class, such as a non-TextView at slot
        // 2, throws ClassCastException here. An id absent from the layout leaves its slot null,
        // and that null is passed on as the field.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (View) bindings[4]
                , (View) bindings[5]
                , (TextView) bindings[6]
                , (View) bindings[7]
                , (TextView) bindings[8]
                , (View) bindings[9]
                , (TextView) bindings[10]
                , (View) bindings[11]
                , (TextView) bindings[12]
                , (View) bindings[13]
                , (TextView) bindings[14]
                , (View) bindings[15]
                , (TextView) bindings[16]
                , (View) bindings[17]
                , (TextView) bindings[18]
                , (View) bindings[19]
                , (TextView) bindings[20]
                , (View) bindings[21]
                , (TextView) bindings[22]
                , (View) bindings[23]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's marker tag before setRootTag attaches this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and schedules the first binding pass.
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
        // No variables are declared, so every id reports success and nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
