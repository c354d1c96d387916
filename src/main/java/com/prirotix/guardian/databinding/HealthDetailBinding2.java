/*
 * Binds a detail layout of 45 located views: a time text, six check boxes, six repeated sections,
 * and a layout for the empty state. It declares no variables and observes no fields. The id table
 * places each view in a slot, and the private constructor casts every slot to its widget type and
 * hands them to the superclass in that class's parameter order. After construction the only state
 * is one dirty bit. invalidateAll sets the bit and requests a rebind, and executeBindings clears
 * it without touching any view.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlatra.view.healthNew.PressureNewView;
import com.fenlatra.view.healthNew.XinXueGuanView;
import com.prirotix.guardian.R;

public class HealthDetailBinding2 extends HealthDetailBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Held only so the constructor can clear the root's marker tag.
     */
    @NonNull
    private final LinearLayout mRootView;
    /**
     * Overwritten with 0x1 by invalidateAll in the constructor, so the all-ones start value does
     * not last.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // No included layouts, so mapBindings gets null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the time text and slots 2 to 7 are the six check boxes. Slots 8 to 43 form six
        // blocks of six: container, detail row, value text, detail icon, chart view and no-data
        // text. Slot 44 is the empty layout. For example, the blood sugar block takes slots 38 to
        // 43, so slot 42 is its chart view.
        sViewsWithIds.put(R.id.m_now_time, 1);
        sViewsWithIds.put(R.id.cb_heart, 2);
        sViewsWithIds.put(R.id.cb_pressure, 3);
        sViewsWithIds.put(R.id.cb_breath, 4);
        sViewsWithIds.put(R.id.cb_temperature, 5);
        sViewsWithIds.put(R.id.cb_oxygen, 6);
        sViewsWithIds.put(R.id.cb_blood_sugar, 7);
        sViewsWithIds.put(R.id.layout_heart, 8);
        sViewsWithIds.put(R.id.ll_heart_detail, 9);
        sViewsWithIds.put(R.id.tv_heart, 10);
        sViewsWithIds.put(R.id.iv_heart_detail, 11);
        sViewsWithIds.put(R.id.view_heart, 12);
        sViewsWithIds.put(R.id.heart_no_data, 13);
        sViewsWithIds.put(R.id.layout_pressure, 14);
        sViewsWithIds.put(R.id.ll_pressure_detail, 15);
        sViewsWithIds.put(R.id.tv_pressure, 16);
        sViewsWithIds.put(R.id.iv_pressure_detail, 17);
        sViewsWithIds.put(R.id.view_pressure, 18);
        sViewsWithIds.put(R.id.pressure_no_data, 19);
        sViewsWithIds.put(R.id.layout_breath, 20);
        sViewsWithIds.put(R.id.ll_breath_detail, 21);
        sViewsWithIds.put(R.id.tv_breath, 22);
        sViewsWithIds.put(R.id.iv_breath_detail, 23);
        sViewsWithIds.put(R.id.view_breath, 24);
        sViewsWithIds.put(R.id.breath_no_data, 25);
        sViewsWithIds.put(R.id.layout_temperature, 26);
        sViewsWithIds.put(R.id.ll_temperature_detail, 27);
        sViewsWithIds.put(R.id.tv_temperature, 28);
        sViewsWithIds.put(R.id.iv_temperature_detail, 29);
        sViewsWithIds.put(R.id.view_temperature, 30);
        sViewsWithIds.put(R.id.temperature_no_data, 31);
        sViewsWithIds.put(R.id.layout_oxygen, 32);
        sViewsWithIds.put(R.id.ll_oxygen_detail, 33);
        sViewsWithIds.put(R.id.tv_oxygen, 34);
        sViewsWithIds.put(R.id.iv_oxygen_detail, 35);
        sViewsWithIds.put(R.id.view_oxygen, 36);
        sViewsWithIds.put(R.id.oxygen_no_data, 37);
        sViewsWithIds.put(R.id.layout_blood_sugar, 38);
        sViewsWithIds.put(R.id.ll_blood_sugar_detail, 39);
        sViewsWithIds.put(R.id.tv_blood_sugar, 40);
        sViewsWithIds.put(R.id.iv_blood_sugar_detail, 41);
        sViewsWithIds.put(R.id.view_blood_sugar, 42);
        sViewsWithIds.put(R.id.blood_sugar_no_data, 43);
        sViewsWithIds.put(R.id.layout_empty, 44);
    }

    public HealthDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 45 is the highest slot, 44, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }

    private HealthDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter list, not slot order, so each cast must
        // fit the view in that slot. Slot 18 is the only chart cast to PressureNewView, while the
        // other five chart slots are cast to XinXueGuanView; a view of another type in the layout
        // makes this cast throw ClassCastException.
        super(bindingComponent, root, 0
                , (TextView) bindings[43]
                , (TextView) bindings[25]
                , (CheckBox) bindings[7]
                , (CheckBox) bindings[4]
                , (CheckBox) bindings[2]
                , (CheckBox) bindings[6]
                , (CheckBox) bindings[3]
                , (CheckBox) bindings[5]
                , (TextView) bindings[13]
                , (ImageView) bindings[41]
                , (ImageView) bindings[23]
                , (ImageView) bindings[11]
                , (ImageView) bindings[35]
                , (ImageView) bindings[17]
                , (ImageView) bindings[29]
                , (LinearLayout) bindings[38]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[44]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[32]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[26]
                , (LinearLayout) bindings[39]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[33]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[27]
                , (TextView) bindings[1]
                , (TextView) bindings[37]
                , (TextView) bindings[19]
                , (TextView) bindings[31]
                , (TextView) bindings[40]
                , (TextView) bindings[22]
                , (TextView) bindings[10]
                , (TextView) bindings[34]
                , (TextView) bindings[16]
                , (TextView) bindings[28]
                , (XinXueGuanView) bindings[42]
                , (XinXueGuanView) bindings[24]
                , (XinXueGuanView) bindings[12]
                , (XinXueGuanView) bindings[36]
                , (PressureNewView) bindings[18]
                , (XinXueGuanView) bindings[30]
                )
        ;
        // Slot 0 is always the root passed to mapBindings.
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // Comes after every field is set, so the first requested rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag; it stays set until executeBindings runs.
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
        // Accepts any variable id and ignores the value, since none is declared.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the constructor passes 0), so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the bit is the whole pass, because no view here takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
