/*
 * Turns an inflated guardian-profile layout into a HealthReportBase. Seventeen view ids map to
 * slots 1 to 17 and the root to slot 0, and the private constructor casts each slot to the
 * parameter type in that position. There are no variables, so the rebind cycle only sets and
 * clears one dirty flag: invalidateAll sets it and schedules executeBindings, which clears it.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirotix.guardian.R;

/**
 * Binds the guardian's profile: avatar, account, nickname, gender, birthday, role, height, weight, health code and the cancel-account row. It has no variables.
 */
public class HealthReportBinding2 extends HealthReportBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Created in its declaration, which runs before the static block below in textual order, so
     * the puts find an existing array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers follow the superclass parameter order, so iv_avatar's slot 1 becomes
        // avatarImage and layout_cancel_account's slot 17 becomes cancelAccountLayout.
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_user_name, 2);
        sViewsWithIds.put(R.id.layout_nickname, 3);
        sViewsWithIds.put(R.id.tv_nickname, 4);
        sViewsWithIds.put(R.id.layout_gender, 5);
        sViewsWithIds.put(R.id.tv_gender, 6);
        sViewsWithIds.put(R.id.layout_birthday, 7);
        sViewsWithIds.put(R.id.tv_birthday, 8);
        sViewsWithIds.put(R.id.layout_role, 9);
        sViewsWithIds.put(R.id.tv_role, 10);
        sViewsWithIds.put(R.id.layout_height, 11);
        sViewsWithIds.put(R.id.tv_height, 12);
        sViewsWithIds.put(R.id.layout_weight, 13);
        sViewsWithIds.put(R.id.tv_weight, 14);
        sViewsWithIds.put(R.id.tv_health_code, 15);
        sViewsWithIds.put(R.id.btn_copy_health_code, 16);
        sViewsWithIds.put(R.id.layout_cancel_account, 17);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public HealthReportBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 18 slots: the 17 mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private HealthReportBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the inflated view. For example, slot 16 comes from
        // btn_copy_health_code and is cast to Button, so a different widget there throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[4]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[6]
                , (RelativeLayout) bindings[7]
                , (TextView) bindings[8]
                , (RelativeLayout) bindings[9]
                , (TextView) bindings[10]
                , (RelativeLayout) bindings[11]
                , (TextView) bindings[12]
                , (RelativeLayout) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (Button) bindings[16]
                , (RelativeLayout) bindings[17]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one pending bind, which executeBindings later clears.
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
        // The layout declares no variables, so every id is accepted and nothing is kept.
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
        // There are no observed fields, so no change triggers a rebind.
        return false;
    }
}
