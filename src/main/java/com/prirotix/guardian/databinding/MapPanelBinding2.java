/*
 * Fills ActivityMapBinding from a LinearLayout-rooted layout with eleven views found by id. The
 * public constructor gathers them into a twelve-slot array. The private constructor casts slots 1
 * to 11 in the order the parent's constructor takes them, tags the root with this binding and
 * requests a first pass. Because no variables or observed fields exist, each pass only clears the
 * dirty flag.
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
import android.widget.TextView;
import com.baidu.mapapi.map.MapView;

import com.prirotix.guardian.R;

/**
 * Binds activity_find_clinics.
 */
public class MapPanelBinding2 extends ActivityMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots run in the listed order, mapView at 1 to voiceChatButton at 11; each cast below
        // reads the same number, and slot 0 stays for the root.
        sViewsWithIds.put(R.id.mapView, 1);
        sViewsWithIds.put(R.id.addressText, 2);
        sViewsWithIds.put(R.id.refreshButton, 3);
        sViewsWithIds.put(R.id.addClinicButton, 4);
        sViewsWithIds.put(R.id.clinicLayout, 5);
        sViewsWithIds.put(R.id.noClinicLayout, 6);
        sViewsWithIds.put(R.id.clinicNameText, 7);
        sViewsWithIds.put(R.id.linkManText, 8);
        sViewsWithIds.put(R.id.avatarImage, 9);
        sViewsWithIds.put(R.id.callButton, 10);
        sViewsWithIds.put(R.id.voiceChatButton, 11);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public MapPanelBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers slots 0 to 11; sIncludes is null, so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private MapPanelBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Several slots share a type, such as the TextViews at 2, 7 and 8 and the Buttons at 3, 4,
        // 10 and 11, so only the argument order against the parent's parameters decides which view
        // each parameter receives.
        super(bindingComponent, root, 0
                , (MapView) bindings[1]
                , (TextView) bindings[2]
                , (Button) bindings[3]
                , (Button) bindings[4]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (ImageView) bindings[9]
                , (Button) bindings[10]
                , (Button) bindings[11]);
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
        // Only the flag is reset and no view is written, so the views keep whatever callers set on
        // them.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
