/*
 * Binds a drawer layout whose root is a RelativeLayout, handing its header and menu entries to
 * RelativeMenuBinding. mapBindings fills thirteen slots: the root in slot 0, the icon, name and
 * role views in slots 1 to 3, and the left_menu container plus eight menu entries in slots 4 to
 * 12. The entries are passed as plain View, so only slots 1 to 3 carry specific casts. dirtyFlags,
 * under the object's lock, is the only state, and a pass just clears it.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirotix.guardian.R;

/**
 * Binds main_drawer, the drawer menu included in the home screen.
 */
public class MainDrawerBinding extends RelativeMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.main_menu_icon, 1);
        sViewsWithIds.put(R.id.main_menu_name, 2);
        sViewsWithIds.put(R.id.main_menu_role, 3);
        // left_menu and the entries after it need only be some View; a cast to View cannot fail
        // for them.
        sViewsWithIds.put(R.id.left_menu, 4);
        sViewsWithIds.put(R.id.main_menu_contact_us, 5);
        sViewsWithIds.put(R.id.main_menu_setting, 6);
        sViewsWithIds.put(R.id.main_menu_logout, 7);
        sViewsWithIds.put(R.id.main_menu_share_to_friend, 8);
        sViewsWithIds.put(R.id.main_menu_feedback, 9);
        sViewsWithIds.put(R.id.main_menu_real_name_authentication, 10);
        sViewsWithIds.put(R.id.main_menu_sos_setting, 11);
        sViewsWithIds.put(R.id.main_menu_scan_for_meal, 12);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1;

    public MainDrawerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus twelve ids; a new menu entry needs a new id here, a higher count and
        // one more superclass argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private MainDrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (View) bindings[4]
                , (View) bindings[5]
                , (View) bindings[6]
                , (View) bindings[7]
                , (View) bindings[8]
                , (View) bindings[9]
                , (View) bindings[10]
                , (View) bindings[11]
                , (View) bindings[12]);
        this.rootLayout = (RelativeLayout) bindings[0];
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
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written into the drawer views; clearing the flag ends the pending pass.
            dirtyFlags = 0;
        }
    }
}
