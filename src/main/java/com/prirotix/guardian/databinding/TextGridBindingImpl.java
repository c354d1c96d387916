/*
 * Maps ten text views, forming five title and text pairs, into the ten fields of its parent
 * binding, and keeps the root LinearLayout privately. Construction schedules one rebind, and
 * executeBindings clears the flag without writing any text.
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

import com.prirotix.guardian.R;

/**
 * Binds the illness_refer_detail_activity layout.
 */
public class TextGridBindingImpl extends IllnessReferDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Odd slots hold the titles and even slots the matching texts, 1 through 10. mapBindings
        // is asked for 11 slots to leave index 0 for the root.
        sViewsWithIds.put(R.id.describeTitle, 1);
        sViewsWithIds.put(R.id.describeText, 2);
        sViewsWithIds.put(R.id.reasonTitle, 3);
        sViewsWithIds.put(R.id.reasonText, 4);
        sViewsWithIds.put(R.id.featureTitle, 5);
        sViewsWithIds.put(R.id.featureText, 6);
        sViewsWithIds.put(R.id.principleTitle, 7);
        sViewsWithIds.put(R.id.principleText, 8);
        sViewsWithIds.put(R.id.preventTitle, 9);
        sViewsWithIds.put(R.id.preventText, 10);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Every read and write happens under this object's lock; 1 means pending and 0 means bound.
     */
    private long dirtyFlags = -1;

    public TextGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private TextGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives slots 1 to 10 in order: describeTitle, describeText, reasonTitle and
        // so on. Because all ten are TextViews, a misordered parameter would put a text in a title
        // field without any error.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
        );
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
