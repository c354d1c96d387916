/*
 * Shows rows from a WheelTextAdapter around a current item that sits in the middle slot, and
 * rebuilds its children whenever the adapter, the visible count or the current item changes. Item
 * rows are cached by item index and handed back to the adapter to be reused. Slots before the
 * first item or after the last are filled from a pool of blank rows. The view takes every touch
 * itself. Vertical drags move the current item one step for each row height, and scroll listeners
 * hear about the start and end of each gesture.
 */
package com.fenlatra.view.wheel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.fenlatra.view.wheel.adapters.WheelTextAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel: shows visibleItems rows with the current item in the middle. Dragging by one
 * row height moves the current item by one.
 */
public class WheelView extends LinearLayout {
    private WheelTextAdapter viewAdapter;
    /**
     * Number of slots shown. For an odd count the current item sits exactly in the middle.
     */
    private int visibleItems = 5;
    private int currentItem;
    /**
     * Row views keyed by item index, passed back to the adapter as convertView so each item keeps
     * its row.
     */
    private final SparseArray<View> rows = new SparseArray<>();
    /**
     * Blank rows reused in order on every rebuild. The pool only grows, up to the largest number
     * of blank slots needed at once.
     */
    private final List<View> emptyRows = new ArrayList<>();
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    /**
     * Y of the last step boundary, not of the last event, so movement shorter than a row carries
     * over.
     */
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        showRows();
    }

    public void setViewAdapter(WheelTextAdapter adapter) {
        viewAdapter = adapter;
        int count = adapter == null ? 0 : adapter.getItemsCount();
        // Keeps the current item inside the new item count, or at 0 when there are no items.
        // Listeners are not told about this change.
        if (currentItem >= count) currentItem = Math.max(0, count - 1);
        // Cached rows belong to the old adapter and must not be handed to the new one.
        rows.clear();
        showRows();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Moves to item {@code index}; an index outside the items is ignored.
     */
    public void setCurrentItem(int index) {
        // The call is ignored without an adapter, out of range, or at the same item, so listeners
        // only hear real changes.
        if (viewAdapter == null || index < 0 || index >= viewAdapter.getItemsCount() || index == currentItem) return;
        int old = currentItem;
        currentItem = index;
        showRows();
        // Iterating over a copy lets a listener add listeners during the callback without
        // disturbing this loop.
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, old, currentItem);
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    private void showRows() {
        removeAllViews();
        if (viewAdapter == null) return;
        // With 5 slots and current item 0, i runs from -2 to 2, giving two blank rows and then
        // items 0, 1 and 2.
        int half = visibleItems / 2;
        int empty = 0;
        for (int i = currentItem - half; i < currentItem - half + visibleItems; i++) {
            if (i >= 0 && i < viewAdapter.getItemsCount()) {
                View row = viewAdapter.getItem(i, rows.get(i), this);
                rows.put(i, row);
                addView(row);
            } else {
                // A blank row is created only when the pool has none left for this slot.
                if (empty == emptyRows.size()) emptyRows.add(viewAdapter.getEmptyItem(null, this));
                addView(emptyRows.get(empty++));
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Intercepting every touch keeps the rows from handling touches, so drags always reach
        // onTouchEvent.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Children share the height, so one row's height is the height divided by the child count.
        // Before any rows exist it is 0.
        int rowHeight = getChildCount() == 0 ? 0 : getHeight() / getChildCount();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Stops a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                for (OnWheelScrollListener listener : scrollingListeners) listener.onScrollingStarted(this);
                return true;
            case MotionEvent.ACTION_MOVE:
                // With no row height there is nothing to step by, and the loops below would never
                // end.
                if (rowHeight <= 0) return true;
                // Dragging down brings earlier items to the middle.
                while (event.getY() - lastY >= rowHeight) {
                    lastY += rowHeight;
                    setCurrentItem(currentItem - 1);
                }
                while (lastY - event.getY() >= rowHeight) {
                    lastY -= rowHeight;
                    setCurrentItem(currentItem + 1);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Finished is reported on every up or cancel, paired with the started call from
                // the down event.
                for (OnWheelScrollListener listener : scrollingListeners) listener.onScrollingFinished(this);
                return true;
            default:
                return true;
        }
    }
}
