/*
 * Handles drag-to-reorder and swipe-to-delete on the WifiListNewAdapter list through
 * ItemTouchHelper. During a drag, items in the adapter's list are swapped as the row passes each
 * neighbor. When the view is cleared after a drag, the listener's onDragFinished lets the host
 * save the new order. A left swipe only slides the row's content layout; the item is put back at
 * once and the listener receives its index, so the actual removal waits for the host.
 */
package com.prirotix.guardian.ui.activity.watch.wifiNew;

import android.graphics.Canvas;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.prirotix.guardian.app.LogUtil;
import com.prirotix.guardian.entity.WifiBean;

import java.util.Collections;

public class WifiNewDragAdapterCallback extends ItemTouchHelper.Callback {
    private final String TAG = WifiNewDragAdapterCallback.class.getSimpleName();

    private final WifiListNewAdapter adapter;

    private DragSwipeListener listener;

    /**
     * Holds the last non-idle action seen by onSelectedChanged. It is not reset on idle, so
     * clearView can still tell whether the gesture that just ended was a drag.
     */
    private int actionState = ItemTouchHelper.ACTION_STATE_IDLE;

    public interface DragSwipeListener {
        void onDragFinished();

        void onItemSwiped(int position);
    }

    public void setListener(DragSwipeListener listener) {
        this.listener = listener;
    }

    public WifiNewDragAdapterCallback(WifiListNewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        LogUtil.logError(TAG, "clearView");
        super.clearView(recyclerView, viewHolder);

        // clearView also runs after swipes, so only a drag triggers the save callback.
        if(actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            if(listener != null) {
                listener.onDragFinished();
            }
        }
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // swipe to delete
        return true;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Rows can be dragged up or down and swiped only to the left.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        int swipeFlags = ItemTouchHelper.LEFT;
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        LogUtil.logError(TAG, "onMove");
        // Called once for each neighbor crossed, so dragging from 0 to 2 arrives as a swap of 0
        // and 1, then of 1 and 2.
        int fromPosition = source.getAdapterPosition();
        int toPosition = target.getAdapterPosition();

        //①交换数据
        Collections.swap(adapter.items, fromPosition, toPosition);
        //②刷新adapter
        adapter.notifyItemMoved(fromPosition, toPosition);

        // notifyItemMoved does not rebind, so both views are passed to bindClick with their
        // swapped positions, just as onBindViewHolder would do.
        adapter.bindClick(source.itemView, toPosition);
        adapter.bindClick(target.itemView, fromPosition);

        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        LogUtil.logError(TAG, "onSwiped");
        ((WifiListNewAdapter.ViewHolder) viewHolder).binding.rootLayout.setTranslationX(0);
        // ① get adapter's current position
        int swipedPosition = viewHolder.getAdapterPosition();

        // ② remove selected item from adapter items
        WifiBean removed = adapter.items.remove(swipedPosition);

        // ③ update adapter
        adapter.notifyDataSetChanged();
        // Putting the same bean back at the same index undoes the removal and the row snaps back;
        // the host drops it only after the server accepts the delete.
        adapter.items.add(swipedPosition, removed);

        adapter.notifyDataSetChanged();

        if(listener != null) {
            // The index was read before the list changed and still refers to the same bean after
            // it was re-added.
            listener.onItemSwiped(swipedPosition);
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // while swiping only the content layout moves, the item view itself stays in place
            ((WifiListNewAdapter.ViewHolder) viewHolder).binding.rootLayout.setTranslationX(dX);
            super.onChildDraw(c, recyclerView, viewHolder, 0, dY, actionState, isCurrentlyActive);
        }
        else {
            // Drag and idle frames are drawn with the normal full offset.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        LogUtil.logError(TAG, "onSelectedChanged--actionState-->" + actionState);
        super.onSelectedChanged(viewHolder, actionState);
        // An idle state leaves the field unchanged, so clearView still sees the type of the last
        // gesture.
        if(actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            this.actionState = ItemTouchHelper.ACTION_STATE_DRAG;
        } else if(actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            this.actionState = ItemTouchHelper.ACTION_STATE_SWIPE;
        }
    }

    @Override
    public boolean canDropOver(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current, @NonNull RecyclerView.ViewHolder target) {
        // Any row can be a drop target.
        return true;
    }
}
