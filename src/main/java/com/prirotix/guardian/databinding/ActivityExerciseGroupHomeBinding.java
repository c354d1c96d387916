/*
 * Holds the views of a screen with two groups of rows, managed and joined, and gives each group a
 * clickable LinearLayout header, an arrow image, a title text, a count text and its own
 * RecyclerView. The class is abstract, so a subclass finds these ten views in the inflated layout
 * and passes them to the protected constructor. The constructor stores each view once in a final
 * public field, so callers read the views directly instead of searching the tree. Nothing here
 * folds or fills a list; that is left to the code that uses the fields.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Group home: the managed and the joined groups, each under a header that folds its list.
 */
public abstract class ActivityExerciseGroupHomeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView joinArrow;

    @NonNull
    public final TextView joinCount;

    @NonNull
    public final LinearLayout joinHeader;

    @NonNull
    public final RecyclerView joinRecyclerView;

    @NonNull
    public final TextView joinTitle;

    @NonNull
    public final ImageView manageArrow;

    @NonNull
    public final TextView manageCount;

    @NonNull
    public final LinearLayout manageHeader;

    @NonNull
    public final RecyclerView manageRecyclerView;

    @NonNull
    public final TextView manageTitle;

    /**
     * Parameters come in the same join-then-manage order as the fields. The base arguments go to
     * super first, and localFieldCount sizes its table of observable listeners before any view is
     * stored.
     */
    protected ActivityExerciseGroupHomeBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView joinArrow
            , TextView joinCount
            , LinearLayout joinHeader
            , RecyclerView joinRecyclerView
            , TextView joinTitle
            , ImageView manageArrow
            , TextView manageCount
            , LinearLayout manageHeader
            , RecyclerView manageRecyclerView
            , TextView manageTitle) {
        super(bindingComponent, root, localFieldCount);
        this.joinArrow = joinArrow;
        this.joinCount = joinCount;
        this.joinHeader = joinHeader;
        this.joinRecyclerView = joinRecyclerView;
        this.joinTitle = joinTitle;
        this.manageArrow = manageArrow;
        this.manageCount = manageCount;
        this.manageHeader = manageHeader;
        this.manageRecyclerView = manageRecyclerView;
        this.manageTitle = manageTitle;
    }
}
