/*
 * Abstract base that holds four views of one layout as public final fields, so screen code can
 * reach them without looking them up by id. A concrete subclass finds the views and passes them in
 * through the protected constructor, which forwards the binding component, root and local field
 * count to ViewDataBinding.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import com.solvotec.view.refresh.MyAppRefreshLayout;

/**
 * Two lists side by side: a short one, and a refreshing one under a picture.
 */
public abstract class ListRefreshBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final MyAppRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView secondaryList;

    protected ListRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView backgroundImage
            , RecyclerView listView
            , MyAppRefreshLayout refreshLayout
            , RecyclerView secondaryList) {
        // The super call must come first; each field is then set once and, being final, cannot be
        // repointed.
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.secondaryList = secondaryList;
    }
}
