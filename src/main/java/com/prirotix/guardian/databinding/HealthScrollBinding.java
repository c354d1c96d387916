/*
 * Binds a scrolling layout of 37 located views: a title view, a refresh layout, user info views,
 * settings rows, two horizontal scroll views with left and right icons, and many clickable
 * sections. There are no variables or observed fields. mapBindings places each view in a slot from
 * the id table, and the constructor casts and forwards the views to the superclass. A single dirty
 * bit then tracks whether a rebind is pending; executeBindings only clears it.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlatra.view.CustomHorizontalScrollView;
import com.prirotix.guardian.R;
import com.solvotec.view.refresh.MyAppRefreshLayout;

public class HealthScrollBinding extends HealthScrollBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Held only so the root's marker tag can be cleared after mapping.
     */
    @NonNull
    private final LinearLayout mRootView;
    /**
     * Replaced by 0x1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so ids start at slot 1. Slot 2 is the refresh layout, and slots 11
        // and 26 are the two CustomHorizontalScrollView instances.
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.health_user_icon, 3);
        sViewsWithIds.put(R.id.health_user_name, 4);
        sViewsWithIds.put(R.id.health_user_phone, 5);
        sViewsWithIds.put(R.id.iv_info_modify, 6);
        sViewsWithIds.put(R.id.layout_setting, 7);
        sViewsWithIds.put(R.id.layout_alarm_set, 8);
        sViewsWithIds.put(R.id.layout_device_set, 9);
        sViewsWithIds.put(R.id.layout_bind_watch, 10);
        sViewsWithIds.put(R.id.safe_scrollview_health, 11);
        sViewsWithIds.put(R.id.layout_tizheng, 12);
        sViewsWithIds.put(R.id.layout_xinxueguan, 13);
        sViewsWithIds.put(R.id.tv_heart_rate_latest, 14);
        sViewsWithIds.put(R.id.layout_shuimian, 15);
        sViewsWithIds.put(R.id.tv_sleep_time, 16);
        sViewsWithIds.put(R.id.layout_zhongyi, 17);
        sViewsWithIds.put(R.id.layout_psych, 18);
        sViewsWithIds.put(R.id.layout_mental, 19);
        sViewsWithIds.put(R.id.layout_clock, 20);
        sViewsWithIds.put(R.id.layout_cold_hot, 21);
        sViewsWithIds.put(R.id.layout_breath, 22);
        sViewsWithIds.put(R.id.layout_life, 23);
        sViewsWithIds.put(R.id.iv_left_health, 24);
        sViewsWithIds.put(R.id.iv_right_health, 25);
        sViewsWithIds.put(R.id.safe_scrollview, 26);
        sViewsWithIds.put(R.id.layout_position, 27);
        sViewsWithIds.put(R.id.layout_fence, 28);
        sViewsWithIds.put(R.id.layout_footprint, 29);
        sViewsWithIds.put(R.id.layout_sos_alarm, 30);
        sViewsWithIds.put(R.id.layout_near_electric_alarm, 31);
        sViewsWithIds.put(R.id.layout_intelligent_anti_lost, 32);
        sViewsWithIds.put(R.id.iv_left, 33);
        sViewsWithIds.put(R.id.iv_right, 34);
        sViewsWithIds.put(R.id.layout_sport, 35);
        sViewsWithIds.put(R.id.layout_housekeeping, 36);
    }

    public HealthScrollBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 37 is the highest slot, 36, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private HealthScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameter order differs from slot order; for example, slot 26 is passed
        // before slot 11. A reordered or retyped view in the layout must be matched here, or the
        // cast fails with ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[33]
                , (ImageView) bindings[24]
                , (ImageView) bindings[34]
                , (ImageView) bindings[25]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[9]
                , (RelativeLayout) bindings[28]
                , (RelativeLayout) bindings[29]
                , (RelativeLayout) bindings[36]
                , (RelativeLayout) bindings[32]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[19]
                , (RelativeLayout) bindings[31]
                , (RelativeLayout) bindings[27]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[15]
                , (RelativeLayout) bindings[30]
                , (RelativeLayout) bindings[35]
                , (View) bindings[1]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[17]
                , (MyAppRefreshLayout) bindings[2]
                , (CustomHorizontalScrollView) bindings[26]
                , (CustomHorizontalScrollView) bindings[11]
                , (TextView) bindings[14]
                , (TextView) bindings[16]
                )
        ;
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // Comes after every field is assigned, so the rebind it requests sees complete state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag; hasPendingBindings stays true until executeBindings clears
            // it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and ignores the value; this layout defines no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observed fields, so there is never a field change to
        // report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the entire pass, because no view here has a bound value.
            mDirtyFlags = 0;
        }
    }
}
