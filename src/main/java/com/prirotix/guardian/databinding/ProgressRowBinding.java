/*
 * Holds the progress bar and web view of a page screen directly as public fields and runs an empty
 * binding pass over them. mapBindings fills a three-slot array: the root layout in slot 0,
 * progressBar in slot 1 and webView in slot 2. invalidateAll in the constructor sets dirtyFlags to
 * 1 and schedules a rebind; executeBindings then only resets the flag.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.prirotix.guardian.R;

/**
 * Binds the web page screen: a progress bar over a web view. It has no variables.
 */
public class ProgressRowBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The numbers must match the casts in the private constructor. A view with one of these
        // ids but a different class fails there with ClassCastException.
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.webView, 2);
    }

    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final WebView webView;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public ProgressRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ProgressRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.progressBar = (ProgressBar) bindings[1];
        this.webView = (WebView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the marker tag that let mapBindings find the root; setRootTag then attaches this
        // binding to the root view.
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
        // The parent gets a local field count of 0, so no observable fields exist and a change is
        // never handled.
        return false;
    }
}
