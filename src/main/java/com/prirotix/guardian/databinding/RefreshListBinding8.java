/*
 * Collects the views of a layout with a refresh layout, a content container, several text views, a
 * web view container, like and send controls, a comment RecyclerView and an input box, and hands
 * them to ArticleDetailBinding. The public constructor maps the tree once into 13 slots; the
 * private one casts each slot, clears the root tag, attaches the binding to root and queues a
 * pass. No variables or observed fields are defined, so the dirty flag is the only state and each
 * pass only clears it.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirotix.guardian.R;
import com.solvotec.view.refresh.MyAppRefreshLayout;

/**
 * Binds the knowledge_article_detail_activity layout.
 */
public class RefreshListBinding8 extends ArticleDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Twelve ids take slots 1 to 12, and slot 0 stays for the root, hence the 13 in the
        // constructor.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.contentContainer, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.authorText, 4);
        sViewsWithIds.put(R.id.timeText, 5);
        sViewsWithIds.put(R.id.readCountText, 6);
        sViewsWithIds.put(R.id.webViewContainer, 7);
        sViewsWithIds.put(R.id.likeButton, 8);
        sViewsWithIds.put(R.id.likeCountText, 9);
        sViewsWithIds.put(R.id.commentList, 10);
        sViewsWithIds.put(R.id.commentInput, 11);
        sViewsWithIds.put(R.id.sendButton, 12);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public RefreshListBinding8(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private RefreshListBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout, or construction fails with a
        // ClassCastException; slot 8 is read as a TextView and slot 12 as a Button.
        super(bindingComponent, root, 0
                , (MyAppRefreshLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (RecyclerView) bindings[10]
                , (EditText) bindings[11]
                , (Button) bindings[12]
        );
        // The cast of slot 0 assumes the layout's root is a LinearLayout.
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

    /**
     * Always returns true; no variable is stored.
     */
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
