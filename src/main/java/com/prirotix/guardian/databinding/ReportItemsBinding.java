/*
 * Binds a watch information page. The page has four identity texts, then an ICCID row, a settings
 * container and five settings rows, each row a LinearLayout with its value TextView. mapBindings
 * fills a 20-slot array with the root LinearLayout at slot 0 and nineteen views at slots 1 to 19.
 * The private constructor casts those views and passes them to ReportItemsViewBinding in slot
 * order. There are no variables, so the dirty flag is set by invalidateAll and cleared by
 * executeBindings without writing to any view.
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
 * Binds activity_watch_info: the watch information screen.
 */
public class ReportItemsBinding extends ReportItemsViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 4 are texts. From slot 5 on, each layout id is followed by its text id,
        // except settingsLayout at 7, which has no text partner.
        sViewsWithIds.put(R.id.modelNameText, 1);
        sViewsWithIds.put(R.id.softVersionText, 2);
        sViewsWithIds.put(R.id.phoneNumberText, 3);
        sViewsWithIds.put(R.id.imeiText, 4);
        sViewsWithIds.put(R.id.iccidLayout, 5);
        sViewsWithIds.put(R.id.iccidText, 6);
        sViewsWithIds.put(R.id.settingsLayout, 7);
        sViewsWithIds.put(R.id.lowBatteryLayout, 8);
        sViewsWithIds.put(R.id.lowBatteryText, 9);
        sViewsWithIds.put(R.id.sceneModeLayout, 10);
        sViewsWithIds.put(R.id.sceneModeText, 11);
        sViewsWithIds.put(R.id.timeFormatLayout, 12);
        sViewsWithIds.put(R.id.timeFormatText, 13);
        sViewsWithIds.put(R.id.brightScreenLayout, 14);
        sViewsWithIds.put(R.id.brightScreenTimeText, 15);
        sViewsWithIds.put(R.id.gprsIntervalLayout, 16);
        sViewsWithIds.put(R.id.gprsIntervalText, 17);
        sViewsWithIds.put(R.id.gpsIntervalLayout, 18);
        sViewsWithIds.put(R.id.gpsIntervalText, 19);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long dirtyFlags = -1;

    public ReportItemsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 20 is the root plus 19 mapped views. Adding an id means raising this number and
        // extending the superclass parameter list together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ReportItemsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the ReportItemsViewBinding constructor exactly.
        // Neighbouring TextView or LinearLayout parameters would accept a swapped slot without any
        // error.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[9]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[11]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[13]
                , (LinearLayout) bindings[14]
                , (TextView) bindings[15]
                , (LinearLayout) bindings[16]
                , (TextView) bindings[17]
                , (LinearLayout) bindings[18]
                , (TextView) bindings[19]
        );
        // The root at slot 0 is held only here and is not exposed through the superclass fields.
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
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
