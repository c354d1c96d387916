/*
 * Binds the health alarm settings screen. mapBindings sorts the root and twenty id-tagged views
 * into twenty-one slots, and the private constructor passes slots 1 to 20 to the superclass in
 * order and keeps slot 0 as mboundView0. Nothing is bound to data, so invalidateAll,
 * hasPendingBindings and executeBindings only set, read and clear dirtyFlags under the instance
 * lock.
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
 * Binds activity_alarm_set: the health alarm settings.
 */
public class DetailPanelBinding extends AlarmSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.hrLayout, 1);
        sViewsWithIds.put(R.id.hrMinText, 2);
        sViewsWithIds.put(R.id.hrMaxText, 3);
        sViewsWithIds.put(R.id.systolicLayout, 4);
        sViewsWithIds.put(R.id.systolicMinText, 5);
        sViewsWithIds.put(R.id.systolicMaxText, 6);
        sViewsWithIds.put(R.id.diastolicLayout, 7);
        sViewsWithIds.put(R.id.diastolicMinText, 8);
        sViewsWithIds.put(R.id.diastolicMaxText, 9);
        sViewsWithIds.put(R.id.temperatureLayout, 10);
        sViewsWithIds.put(R.id.temperatureMinText, 11);
        sViewsWithIds.put(R.id.temperatureMaxText, 12);
        sViewsWithIds.put(R.id.oxygenLayout, 13);
        sViewsWithIds.put(R.id.oxygenMinText, 14);
        sViewsWithIds.put(R.id.oxygenMaxText, 15);
        sViewsWithIds.put(R.id.alarmClockType0Layout, 16);
        sViewsWithIds.put(R.id.alarmClockType5Layout, 17);
        sViewsWithIds.put(R.id.alarmClockType10Layout, 18);
        sViewsWithIds.put(R.id.sedentaryRemindLayout, 19);
        sViewsWithIds.put(R.id.outDatePromptLayout, 20);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long dirtyFlags = -1;

    public DetailPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-one slots: one for the root and one per id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private DetailPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow slot order. A view inserted into the table shifts every later slot, and
        // the casts and the superclass parameters must shift with it.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (LinearLayout) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[20]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Runs outside the lock, after the flag has been set to 1.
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
        // Any variable id and value are accepted and discarded.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view is updated.
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
