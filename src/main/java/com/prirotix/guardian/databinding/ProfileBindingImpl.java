/*
 * Fills KnowledgeArticleItemBinding from an article list row. Eleven ids get slots 1 to 11, and
 * mapBindings builds a twelve-slot array with the root LinearLayout at 0. The private constructor
 * casts each slot to the type the superclass expects, in the same order as the id table. With no
 * variables or observed fields, the dirty flag set in invalidateAll is simply cleared by the next
 * binding pass.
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
import android.widget.TextView;

import com.prirotix.guardian.R;

/**
 * Binds the knowledge_article_list_item layout.
 */
public class ProfileBindingImpl extends KnowledgeArticleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The photos come as a single photo in slot 3 and a multi-photo layout in slot 4, with
        // photo1 to photo3 in slots 5 to 7; the superclass receives all of them, and nothing here
        // decides which are shown.
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.photoLayout, 2);
        sViewsWithIds.put(R.id.singlePhoto, 3);
        sViewsWithIds.put(R.id.multiPhotoLayout, 4);
        sViewsWithIds.put(R.id.photo1, 5);
        sViewsWithIds.put(R.id.photo2, 6);
        sViewsWithIds.put(R.id.photo3, 7);
        sViewsWithIds.put(R.id.authorText, 8);
        sViewsWithIds.put(R.id.readCountText, 9);
        sViewsWithIds.put(R.id.likeCountText, 10);
        sViewsWithIds.put(R.id.commentCountText, 11);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public ProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus eleven mapped ids; a new id needs both a table entry and a larger
        // count, or the array has no slot for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 4 must be LinearLayout, slots 3 and 5 to 7 ImageView, and the rest TextView;
        // a mismatch throws ClassCastException here.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (LinearLayout) bindings[2]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the plain tag that mapBindings has already read.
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
        // Returns true for any id and keeps nothing; no bound value exists to update.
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
