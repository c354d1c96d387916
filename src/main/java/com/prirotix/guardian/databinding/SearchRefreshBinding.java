/*
 * Base binding for a list screen with a text input and a refresh layout, keeping the EditText, the
 * MyAppRefreshLayout, the RecyclerView and a TextView as final fields set by a subclass.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvotec.view.refresh.MyAppRefreshLayout;

public abstract class SearchRefreshBinding extends ViewDataBinding {

    @NonNull
    public final EditText editText;
    @NonNull
    public final MyAppRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;

    /**
     * The fields are assigned from the editText, refreshLayout, recyclerView and titleView
     * arguments after the ViewDataBinding setup.
     */
    protected SearchRefreshBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout actionLayout, EditText editText, MyAppRefreshLayout refreshLayout, RecyclerView recyclerView, TextView titleView, View view) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
