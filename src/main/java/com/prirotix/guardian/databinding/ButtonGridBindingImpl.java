/*
 * Binds a long form layout of thirteen illness rows, each a LinearLayout item paired with a
 * TextView, plus a content panel and a submit button. The constructor maps 29 slots, passes slots
 * 1 to 28 to the parent in index order, then marks the binding dirty. There are no variables and
 * no observable fields, so the dirty bit is the only state. invalidateAll sets it and requests a
 * rebind, executeBindings clears it without touching views, and hasPendingBindings reports it.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirotix.guardian.R;

/**
 * Binds the disease form of a pupil.
 */
public class ButtonGridBindingImpl extends ActivityIllnessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 is the content LinearLayout. From slot 2 the entries come in pairs, an even slot
        // for a row's LinearLayout and the next odd slot for its TextView, so insomnia is 2 and 3
        // and nephrosis is 26 and 27.
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.illness_insomnia_item, 2);
        sViewsWithIds.put(R.id.illness_insomnia_text, 3);
        sViewsWithIds.put(R.id.illness_dizziness_item, 4);
        sViewsWithIds.put(R.id.illness_dizziness_text, 5);
        sViewsWithIds.put(R.id.illness_weak_item, 6);
        sViewsWithIds.put(R.id.illness_weak_text, 7);
        sViewsWithIds.put(R.id.illness_anxiety_item, 8);
        sViewsWithIds.put(R.id.illness_anxiety_text, 9);
        sViewsWithIds.put(R.id.illness_depressive_item, 10);
        sViewsWithIds.put(R.id.illness_depressive_text, 11);
        sViewsWithIds.put(R.id.illness_hthd_item, 12);
        sViewsWithIds.put(R.id.illness_hthd_text, 13);
        sViewsWithIds.put(R.id.illness_diabetes_item, 14);
        sViewsWithIds.put(R.id.illness_diabetes_text, 15);
        sViewsWithIds.put(R.id.illness_respiratory_item, 16);
        sViewsWithIds.put(R.id.illness_respiratory_text, 17);
        sViewsWithIds.put(R.id.illness_digestive_item, 18);
        sViewsWithIds.put(R.id.illness_digestive_text, 19);
        sViewsWithIds.put(R.id.illness_chd_item, 20);
        sViewsWithIds.put(R.id.illness_chd_text, 21);
        sViewsWithIds.put(R.id.illness_senile_dementia_item, 22);
        sViewsWithIds.put(R.id.illness_senile_dementia_text, 23);
        sViewsWithIds.put(R.id.illness_stroke_item, 24);
        sViewsWithIds.put(R.id.illness_stroke_text, 25);
        sViewsWithIds.put(R.id.illness_nephrosis_item, 26);
        sViewsWithIds.put(R.id.illness_nephrosis_text, 27);
        // Slot 28 is the last id. The slot count of 29 passed to mapBindings is this index plus
        // one for the root at 0.
        sViewsWithIds.put(R.id.submit_button, 28);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Holds -1 until the constructor's invalidateAll replaces it with the single bit 0x1.
     */
    private long dirtyFlags = -1;

    public ButtonGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private ButtonGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the table above. Passing a slot of the wrong kind, such as bindings[3]
        // where a LinearLayout is expected, fails with ClassCastException at construction.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[9]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[11]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[13]
                , (LinearLayout) bindings[14]
                , (TextView) bindings[15]
                , (LinearLayout) bindings[16]
                , (TextView) bindings[17]
                , (LinearLayout) bindings[18]
                , (TextView) bindings[19]
                , (LinearLayout) bindings[20]
                , (TextView) bindings[21]
                , (LinearLayout) bindings[22]
                , (TextView) bindings[23]
                , (LinearLayout) bindings[24]
                , (TextView) bindings[25]
                , (LinearLayout) bindings[26]
                , (TextView) bindings[27]
                , (Button) bindings[28]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the mapping tag from the root. setRootTag then stores this binding on the root
        // view so it can be retrieved from it later.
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
        // The value is ignored and nothing is marked dirty, since the layout declares no
        // variables.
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
