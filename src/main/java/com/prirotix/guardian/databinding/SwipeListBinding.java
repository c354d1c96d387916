/*
 * Base binding exposing one SwipeMenuRecyclerView, menuList, which a subclass maps from its layout
 * and passes once to the constructor along with the root and the observable-field count.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import com.prirotix.guardian.ui.im.conversation.SwipeMenuRecyclerView;

/**
 * A list whose rows swipe open a menu.
 */
public abstract class SwipeListBinding extends ViewDataBinding {
    @NonNull
    public final SwipeMenuRecyclerView menuList;

    protected SwipeListBinding(Object bindingComponent, View root, int localFieldCount
            , SwipeMenuRecyclerView menuList) {
        super(bindingComponent, root, localFieldCount);
        this.menuList = menuList;
    }
}
