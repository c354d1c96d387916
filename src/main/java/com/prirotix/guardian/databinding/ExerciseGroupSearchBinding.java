/*
 * Holds the views of a group search screen: a header view, a search input with its button, and a
 * result list, each set once by the constructor. A concrete subclass maps them from the layout and
 * must pass them in this parameter order.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * Group search: the status-bar spacer, the search row and the results.
 */
public abstract class ExerciseGroupSearchBinding extends ViewDataBinding {

    @NonNull
    public final View headerView;

    @NonNull
    public final RecyclerView resultList;

    @NonNull
    public final Button searchButton;

    @NonNull
    public final EditText searchInput;

    /**
     * localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
     */
    protected ExerciseGroupSearchBinding(Object bindingComponent, View root, int localFieldCount
            , View headerView
            , RecyclerView resultList
            , Button searchButton
            , EditText searchInput) {
        super(bindingComponent, root, localFieldCount);
        this.headerView = headerView;
        this.resultList = resultList;
        this.searchButton = searchButton;
        this.searchInput = searchInput;
    }
}
