/*
 * Binds a detail layout of 25 mapped views (checkboxes, text views, image views, linear and
 * relative layouts and three XinXueGuanView charts) under a root LinearLayout. mapBindings fills
 * 26 slots keyed by viewIdMap, and the private constructor passes them to HealthDetailBaseBinding
 * in a different order from the slots. There are no variables or observed fields, so dirtyFlags
 * only records that the first rebind has been requested.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirotix.guardian.R;
import com.fenlatra.view.healthNew.XinXueGuanView;

public class HealthDetailBinding3 extends HealthDetailBaseBinding {


    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Slot numbers run from 1 to 25 in the order listed here; slot 0 is the root.
        viewIdMap.put(R.id.leftLayout1, 1);
        viewIdMap.put(R.id.ck_fang1, 2);
        viewIdMap.put(R.id.ck_shuang1, 3);
        viewIdMap.put(R.id.ck_jz1, 4);
        viewIdMap.put(R.id.laBo, 5);
        viewIdMap.put(R.id.laMa, 6);
        viewIdMap.put(R.id.dengLu, 7);
        viewIdMap.put(R.id.ck_fang, 8);
        viewIdMap.put(R.id.ck_shuang, 9);
        viewIdMap.put(R.id.jiSu, 10);
        viewIdMap.put(R.id.quSu, 11);
        viewIdMap.put(R.id.shiYin, 12);
        viewIdMap.put(R.id.youLiao, 13);
        viewIdMap.put(R.id.wenJuan, 14);
        viewIdMap.put(R.id.ck_jz2, 15);
        viewIdMap.put(R.id.wenYa, 16);
        viewIdMap.put(R.id.shiYa, 17);
        viewIdMap.put(R.id.wenShou, 18);
        viewIdMap.put(R.id.temp, 19);
        viewIdMap.put(R.id.chuanLian, 20);
        viewIdMap.put(R.id.ck_jz3, 21);
        viewIdMap.put(R.id.chuHui, 22);
        viewIdMap.put(R.id.yueGo, 23);
        viewIdMap.put(R.id.jiaYou, 24);
        viewIdMap.put(R.id.xinLv, 25);
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;

    public HealthDetailBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots hold the root plus 25 mapped views; adding an id here means raising this count
        // as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, includedLayouts, viewIdMap));
    }

    private HealthDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order rather than slot order. For example, wenYa in slot
        // 16 is the first TextView argument, ck_shuang1 in slot 3 is the first CheckBox, and the
        // three XinXueGuanView charts come last from slots 15, 9 and 21.
        super(bindingComponent, root, 0, (TextView) bindings[16]
                , (CheckBox) bindings[3]
                , (CheckBox) bindings[2]
                , (CheckBox) bindings[4]
                , (TextView) bindings[10]
                , (RelativeLayout) bindings[23]
                , (ImageView) bindings[14]
                , (ImageView) bindings[8]
                , (ImageView) bindings[20]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[18]
                , (TextView) bindings[1]
                , (TextView) bindings[22]
                , (TextView) bindings[13]
                , (TextView) bindings[24]
                , (TextView) bindings[7]
                , (TextView) bindings[19]
                , (XinXueGuanView) bindings[15]
                , (XinXueGuanView) bindings[9]
                , (XinXueGuanView) bindings[21]
        );
        rootLayout = (LinearLayout) bindings[0];
        // Clears the tag on the root layout before setRootTag records this binding on root.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit, then schedules the bind pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id even though nothing is stored.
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
            // With no bound expressions, the pass only resets the flag.
            this.dirtyFlags = 0;
        }
    }

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    static {
        // Null because the layout has no include tags.
        includedLayouts = null;
    }

}
