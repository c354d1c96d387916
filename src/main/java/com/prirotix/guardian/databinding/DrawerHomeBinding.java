/*
 * Binds a drawer layout that has no binding expressions of its own but embeds one included layout,
 * whose binding it owns and drives. The static tables tell mapBindings where each of the 36
 * located views goes in the bindings array. The private constructor hands those views to the
 * superclass and then schedules the first rebind. Dirty state lives in mDirtyFlags under this
 * object's lock: bit 0x1 marks a change reported by the included binding, and bit 0x2 marks a full
 * invalidation. executeBindings clears both bits and passes control to the nested binding.
 */
package com.prirotix.guardian.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlatra.view.other.CustomNotifyView;
import com.fenlatra.view.systemHelper.DotRadioGroup;
import com.prirotix.guardian.R;
import com.solvotec.view.refresh.MyAppRefreshLayout;

public class DrawerHomeBinding extends MainDrawerBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Kept only so the constructor can clear its marker tag; nothing else in this class reads it.
     */
    @NonNull
    private final RelativeLayout mboundView1;
    /**
     * Starts as all ones but is overwritten by invalidateAll at the end of the constructor, so
     * afterwards only bits 0x1 and 0x2 carry meaning.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // The size 36 matches the array length passed to mapBindings, so every slot from 0 to 35
        // can be recorded.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        // The view in slot 2 holds an include of main_drawer. mapBindings creates that layout's
        // binding and stores it in slot 4, which the constructor casts to RelativeMenuBinding.
        sIncludes.setIncludes(2,
                new String[]{"main_drawer"},
                new int[]{4},
                new int[]{R.layout.main_drawer});
        // Maps layout ids to array slots; for example, R.id.viewPager goes to slot 8 and is then
        // passed to the superclass as the ViewPager. Slots 0, 1, 2 and 4 are missing because they
        // are filled another way: the root, views found by tag, and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_main_custom, 3);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.view_main_status_bar, 6);
        sViewsWithIds.put(R.id.view_net_state, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
        sViewsWithIds.put(R.id.banner_group, 9);
        sViewsWithIds.put(R.id.banner_1, 10);
        sViewsWithIds.put(R.id.banner_2, 11);
        sViewsWithIds.put(R.id.banner_3, 12);
        sViewsWithIds.put(R.id.title_1, 13);
        sViewsWithIds.put(R.id.title_content, 14);
        sViewsWithIds.put(R.id.layout_view_more, 15);
        sViewsWithIds.put(R.id.view_more, 16);
        sViewsWithIds.put(R.id.view_more_2, 17);
        sViewsWithIds.put(R.id.m_main_grid, 18);
        sViewsWithIds.put(R.id.view_home_chat, 19);
        sViewsWithIds.put(R.id.view_2, 20);
        sViewsWithIds.put(R.id.view_notify_msg, 21);
        sViewsWithIds.put(R.id.view_health_knowledge, 22);
        sViewsWithIds.put(R.id.view_4, 23);
        sViewsWithIds.put(R.id.view_question_doctor, 24);
        sViewsWithIds.put(R.id.view_5, 25);
        sViewsWithIds.put(R.id.find_clinic, 26);
        sViewsWithIds.put(R.id.view_7, 27);
        sViewsWithIds.put(R.id.my_monitor, 28);
        sViewsWithIds.put(R.id.view_8, 29);
        sViewsWithIds.put(R.id.view_shopping_mall, 30);
        sViewsWithIds.put(R.id.view_6, 31);
        sViewsWithIds.put(R.id.view_self_diagnosis, 32);
        sViewsWithIds.put(R.id.view_31, 33);
        sViewsWithIds.put(R.id.view_shopping_mall1, 34);
        sViewsWithIds.put(R.id.view_3, 35);
    }

    public DrawerHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The views must be located before the superclass constructor can receive them, so the
        // array is built here and passed through a second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private DrawerHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included menu binding,
        // which matches the single case in onFieldChange.
        super(bindingComponent, root, 1
                , (RadioButton) bindings[10]
                , (RadioButton) bindings[11]
                , (RadioButton) bindings[12]
                , (DotRadioGroup) bindings[9]
                , (RelativeLayout) bindings[26]
                , (RelativeLayout) bindings[2]
                , (LinearLayout) bindings[15]
                , (RelativeMenuBinding) bindings[4]
                , (RecyclerView) bindings[18]
                , (DrawerLayout) bindings[0]
                , (RelativeLayout) bindings[28]
                , (MyAppRefreshLayout) bindings[5]
                , (View) bindings[13]
                , (View) bindings[3]
                , (TextView) bindings[14]
                , (ImageView) bindings[20]
                , (ImageView) bindings[35]
                , (ImageView) bindings[33]
                , (ImageView) bindings[23]
                , (ImageView) bindings[25]
                , (ImageView) bindings[31]
                , (ImageView) bindings[27]
                , (ImageView) bindings[29]
                , (RelativeLayout) bindings[22]
                , (RelativeLayout) bindings[19]
                , (View) bindings[6]
                , (TextView) bindings[16]
                , (ImageView) bindings[17]
                , (TextView) bindings[7]
                , (CustomNotifyView) bindings[21]
                , (ViewPager) bindings[8]
                , (RelativeLayout) bindings[24]
                , (RelativeLayout) bindings[32]
                , (RelativeLayout) bindings[30]
                , (RelativeLayout) bindings[34]
                )
        ;
        // These tags only marked the views for mapBindings; clearing them leaves the tags unset
        // once the views are held in fields.
        this.rootLayout.setTag(null);
        this.drawerLayout.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, so every field above is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit 0x2 and drops any pending 0x1, since a full pass
            // covers the included binding's change as well.
            mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too; otherwise its own pending state would stay clear
        // and executeBindingsOn would find nothing to do.
        navBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and ignores the value, reporting success; this layout declares no
        // variables to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so both bindings use one lifecycle owner.
        navBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included menu binding, is handled; any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeMainDrawer((RelativeMenuBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMainDrawer(RelativeMenuBinding MainDrawer, int fieldId) {
        // 0 is the id for "all fields changed"
        if (fieldId == 0) {
            synchronized (this) {
                // Sets only bit 0x1. Returning true tells the base class a rebind is needed, while
                // any other field id leaves the flags untouched and returns false.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before the work runs, so a change that arrives
            // during execution sets a fresh bit and is picked up by the next pass.
            mDirtyFlags = 0;
        }
        // No expressions are bound here, so the only work is letting the nested binding execute
        // its own pending bindings.
        executeBindingsOn(navBinding);
    }
}
