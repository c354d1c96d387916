/*
 * Keeps the views of a search list layout as final public fields: a search input, a clear icon, a
 * RecyclerView for results and a LinearLayout for the empty state. The protected constructor
 * assigns them once from views a subclass resolves, and callers switch between the list and the
 * empty layout through these fields.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

// databinding abstract class : View DataBinding
public abstract class SearchListBinding extends ViewDataBinding {

    // region Binding Fields

    @NonNull
    public final EditText searchInput;


    @NonNull
    public final android.widget.LinearLayout emptyLayout;


    @NonNull
    public final RecyclerView listView;


    @NonNull
    public final ImageView clearIcon;

    // endregion


    // region Constructor

    protected SearchListBinding(Object bindingComponent, View root, int localFieldCount
            , EditText searchInput
            , LinearLayout emptyLayout
            , RecyclerView listView
            , ImageView clearIcon
    ) {
        // The base class is set up with the root and the observable field count before the fields.
        super(bindingComponent, root, localFieldCount);

        // Assigned in parameter order; each final field is set exactly once.
        this.searchInput = searchInput;
        this.emptyLayout = emptyLayout;
        this.listView = listView;
        this.clearIcon = clearIcon;
    }
// endregion
}
