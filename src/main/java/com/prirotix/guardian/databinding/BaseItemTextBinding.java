/*
 * Gives callers direct access to a settings screen's three tappable RelativeLayout rows and its
 * two TextViews for cache size and version. All five are set once by a subclass constructor.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The settings list: cache size with its clear row, version, agreement and privacy rows.
 */
public abstract class BaseItemTextBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout layoutClearCache;
    @NonNull
    public final TextView tvCacheSize;
    @NonNull
    public final TextView tvVersion;
    @NonNull
    public final RelativeLayout layoutAgreement;
    @NonNull
    public final RelativeLayout layoutPrivacy;

    /**
     * The three RelativeLayouts and the two TextViews are stored as given. Because the types
     * repeat, a subclass that swaps two same-typed arguments would still compile and bind the
     * wrong row.
     */
    protected BaseItemTextBinding(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout layoutClearCache
            , TextView tvCacheSize
            , TextView tvVersion
            , RelativeLayout layoutAgreement
            , RelativeLayout layoutPrivacy
    ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutClearCache = layoutClearCache;
        this.tvCacheSize = tvCacheSize;
        this.tvVersion = tvVersion;
        this.layoutAgreement = layoutAgreement;
        this.layoutPrivacy = layoutPrivacy;
    }
}
