/*
 * Binds a screen with a time text, a heart-rate text, an EcgView and an empty-state text under a
 * root LinearLayout. It extends ViewDataBinding directly and declares its four public fields
 * itself. It fills them from slots 1 to 4 of the five-slot array that mapBindings returns. The
 * only state is the dirty flag, set on construction and cleared by executeBindings.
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

import com.fenlatra.view.healthy.EcgView;
import com.prirotix.guardian.R;

/**
 * Binds the ECG analysis screen: the record's time and heart rate, the trace and the failure text.
 */
public class ReportDetailBinding2 extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both static finals are assigned here rather than where they are declared. The map is
        // filled before any constructor runs mapBindings, because static initialisation comes
        // first.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ecg_time, 1);
        sViewsWithIds.put(R.id.ecg_heart_rate, 2);
        sViewsWithIds.put(R.id.ecg_view, 3);
        sViewsWithIds.put(R.id.ecg_empty, 4);
    }

    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView heartRateText;
    @NonNull
    public final EcgView ecgView;
    @NonNull
    public final TextView emptyText;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public ReportDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ReportDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Fields are assigned from the array only after super, since Java requires the superclass
        // constructor to run first.
        this.timeText = (TextView) bindings[1];
        this.heartRateText = (TextView) bindings[2];
        this.ecgView = (EcgView) bindings[3];
        this.emptyText = (TextView) bindings[4];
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
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * With no observed fields, field changes never mark the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
