/*
 * Lets an ItemTouchHelper reorder the guardian list by vertical drag and offer deletion by left
 * swipe, working directly on the adapter's items. Each drag step swaps neighbours in
 * adapter.items. The dragged flag is set when a drag starts, so clearView reports the finished
 * order to the listener once instead of after every step. A swipe only reports the position and
 * restores the row.
 */
package com.prirotix.guardian.ui.activity.watch.guardian;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import java.util.Collections;

/**
 * Long-press drag reorders the guardian rows, a left swipe asks to delete one. The new order is
 * reported once the drag ends; a swiped row is put back until the delete is confirmed.
 */
public class DragAdapterCallback extends ItemTouchHelper.Callback {

    private final PupilContactListAdapter adapter;
    private DragListener listener;
    /**
     * Set in onSelectedChanged when a drag starts and cleared in clearView, so a gesture without a
     * drag never reports an order change.
     */
    private boolean dragged;

    public interface DragListener {
        void onOrderChanged();

        void onItemSwiped(int position);
    }

    public DragAdapterCallback(PupilContactListAdapter adapter) {
        this.adapter = adapter;
    }

    public void setListener(DragListener listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Up and down are the drag directions, and left is the only swipe direction.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.LEFT);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        int from = source.getAdapterPosition();
        int to = target.getAdapterPosition();
        // Each callback moves one step. Dragging from 0 to 2 arrives as two swaps, 0↔1 and then
        // 1↔2.
        Collections.swap(adapter.items, from, to);
        adapter.notifyItemMoved(from, to);
        // The moved rows are not rebound, so their click positions are swapped by hand.
        adapter.bindClick(source.itemView, to);
        adapter.bindClick(target.itemView, from);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        // Rebinding the item brings the swiped row back into view, and removal waits for the
        // listener's decision.
        adapter.notifyItemChanged(position);
        if (listener != null) {
            listener.onItemSwiped(position);
        }
    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            dragged = true;
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Resetting before notifying lets the next gesture start clean, even if the listener
        // starts another drag.
        if (dragged) {
            dragged = false;
            if (listener != null) {
                listener.onOrderChanged();
            }
        }
    }
}
