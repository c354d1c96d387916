/*
 * Binds the fragment_mall_shouye layout to typed view fields and keeps the dirty-flag bookkeeping
 * that ViewDataBinding expects, though there are no variables or expressions for it to apply. The
 * public constructor first resolves views through mapBindings into an eight-slot array. The
 * private constructor then casts each slot into its field, clears the root's tag, attaches this
 * binding to the root and marks everything dirty. Because executeBindings only resets the flag, a
 * rebind pass changes no view.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.ViewFlipper;
import com.prirotix.guardian.R;
import com.youth.banner.Banner;

/**
 * Binds fragment_mall_shouye: banner, entries, notices and tags.
 */
public class FragmentMallShouyeBinding extends ViewDataBinding {

    @NonNull
    public final Banner banner;
    @NonNull
    public final View miaoShaEntry;
    @NonNull
    public final View noticeEntry;
    @NonNull
    public final ViewFlipper noticeFlipper;
    @NonNull
    public final RecyclerView tagList;
    @NonNull
    public final View xianShiEntry;
    @NonNull
    public final View xinPinEntry;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is left for the
     * root, so the ids take slots 1 through 7 and the array size passed below is 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.miaoShaEntry, 2);
        sViewsWithIds.put(R.id.noticeEntry, 3);
        sViewsWithIds.put(R.id.noticeFlipper, 4);
        sViewsWithIds.put(R.id.tagList, 5);
        sViewsWithIds.put(R.id.xianShiEntry, 6);
        sViewsWithIds.put(R.id.xinPinEntry, 7);
    }

    @NonNull
    private final ScrollView mboundView0;
    /**
     * Starts at -1 (all bits set) until invalidateAll in the constructor replaces it with the
     * single bit 1. executeBindings sets it to 0, which is the value hasPendingBindings checks.
     */
    private long mDirtyFlags = -1;

    public FragmentMallShouyeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentMallShouyeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.banner = (Banner) bindings[1];
        this.miaoShaEntry = (View) bindings[2];
        this.noticeEntry = (View) bindings[3];
        this.noticeFlipper = (ViewFlipper) bindings[4];
        this.tagList = (RecyclerView) bindings[5];
        this.xianShiEntry = (View) bindings[6];
        this.xinPinEntry = (View) bindings[7];
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Stores nothing and returns true for any id, since this binding has no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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
