/*
 * Binds a detail screen to a base class built for a larger set of views. mapBindings finds a
 * banner, three texts and a WebView in six slots, and the private constructor places them in five
 * of the superclass's twenty-two view arguments. Slot 0 is kept as mboundView0, the root
 * LinearLayout. dirtyFlags alone drives invalidateAll, hasPendingBindings and executeBindings, and
 * no view is ever written.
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
import android.widget.TextView;
import com.prirotix.guardian.R;
import com.youth.banner.Banner;

/**
 * Binds activity_mall_prod_detail; the views it lacks stay null.
 */
public class DetailBinding extends SettingsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.contentText, 3);
        sViewsWithIds.put(R.id.footerText, 4);
        sViewsWithIds.put(R.id.webView, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public DetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are matched by position, so each null must stay where it is. The Banner is
        // argument one, titleText argument fourteen, contentText sixteen, footerText twenty and
        // the WebView twenty-two. Moving a null by one place would shift every later view into a
        // different parameter.
        super(bindingComponent, root, 0
                , (Banner) bindings[1]
                , null
                , null
                , null
                , null
                , null
                , null
                , null
                , null
                , null
                , null
                , null
                , null
                , (TextView) bindings[2]
                , null
                , (TextView) bindings[3]
                , null
                , null
                , null
                , (TextView) bindings[4]
                , null
                , (WebView) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and value without storing either.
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
