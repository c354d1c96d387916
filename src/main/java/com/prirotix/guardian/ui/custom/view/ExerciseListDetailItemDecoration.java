/*
 * Adds top and bottom spacing only around the item at layout position 0 of a RecyclerView list;
 * every other item gets zero offsets.
 */
package com.prirotix.guardian.ui.custom.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ExerciseListDetailItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public ExerciseListDetailItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The left and right offsets are never set, so only the vertical space around the first
        // item changes.
        int pos = parent.getChildLayoutPosition(view);
        if (pos == 0){
            outRect.top = spacing;
            outRect.bottom = spacing;
        }
    }
}
