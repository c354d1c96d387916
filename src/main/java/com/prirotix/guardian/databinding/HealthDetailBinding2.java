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

/**
 * Exposes the views of the health detail layout through fields of HealthDetailBindingBase. No
 * variables are bound, so executeBindings has nothing to write to the views.
 */
public class HealthDetailBinding2 extends HealthDetailBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mRootView;
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 0x1, and
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        // Maps 44 view ids to slots 1 to 44. Slot 0 is the root, so the array size passed below is
        // 45. Adding a view means adding an entry here and raising that size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296936, 1);
        sViewsWithIds.put(2131296417, 2);
        sViewsWithIds.put(2131296420, 3);
        sViewsWithIds.put(2131296414, 4);
        sViewsWithIds.put(2131296424, 5);
        sViewsWithIds.put(2131296419, 6);
        sViewsWithIds.put(2131296413, 7);
        sViewsWithIds.put(2131296787, 8);
        sViewsWithIds.put(2131296888, 9);
        sViewsWithIds.put(2131297330, 10);
        sViewsWithIds.put(2131296709, 11);
        sViewsWithIds.put(2131297588, 12);
        sViewsWithIds.put(2131296643, 13);
        sViewsWithIds.put(2131296819, 14);
        sViewsWithIds.put(2131296897, 15);
        sViewsWithIds.put(2131297408, 16);
        sViewsWithIds.put(2131296725, 17);
        sViewsWithIds.put(2131297619, 18);
        sViewsWithIds.put(2131297046, 19);
        sViewsWithIds.put(2131296760, 20);
        sViewsWithIds.put(2131296882, 21);
        sViewsWithIds.put(2131297283, 22);
        sViewsWithIds.put(2131296695, 23);
        sViewsWithIds.put(2131297574, 24);
        sViewsWithIds.put(2131296376, 25);
        sViewsWithIds.put(2131296848, 26);
        sViewsWithIds.put(2131296906, 27);
        sViewsWithIds.put(2131297472, 28);
        sViewsWithIds.put(2131296739, 29);
        sViewsWithIds.put(2131297648, 30);
        sViewsWithIds.put(2131297223, 31);
        sViewsWithIds.put(2131296807, 32);
        sViewsWithIds.put(2131296893, 33);
        sViewsWithIds.put(2131297381, 34);
        sViewsWithIds.put(2131296719, 35);
        sViewsWithIds.put(2131297616, 36);
        sViewsWithIds.put(2131297026, 37);
        sViewsWithIds.put(2131296758, 38);
        sViewsWithIds.put(2131296881, 39);
        sViewsWithIds.put(2131297278, 40);
        sViewsWithIds.put(2131296694, 41);
        sViewsWithIds.put(2131297573, 42);
        sViewsWithIds.put(2131296364, 43);
        sViewsWithIds.put(2131296778, 44);
    }

    public HealthDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the inflated tree once and fills one slot per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }

    private HealthDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor's parameters, not slot order. Swapping
        // two indices would silently attach a field to the wrong view, or throw ClassCastException
        // when the types differ. For example, slot 18 is the only PressureNewView among the chart
        // views, so it must stay at that position.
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
        this.mRootView = (LinearLayout) bindings[0];
        // Clears the root's lookup tag so it no longer carries the mapper's marker.
        this.mRootView.setTag(null);
        // Registers this binding on root so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // Runs after the fields are assigned, leaving the binding marked dirty until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The check runs under the same lock that invalidateAll and executeBindings take,
            // because those can run on different threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
