/*
 * Backs a RecyclerView with an ArrayList of items; the item count and item lookup both read that
 * list directly. Subclasses inflate data-binding layouts through inflate2 and call bindClick or
 * bindLongClick from their binding code. Those calls forward taps, with the position and the item,
 * to the registered listeners. setItems swaps the whole list and redraws every row.
 */
package com.fenlatra.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prirotix.guardian.app.LogUtil;
import com.fenlatra.util.ScreenUtils;

import java.util.ArrayList;

public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<T> items;
    private OnItemClickListener<T> clickListener;
    private OnItemLongClickListener longClickListener;
    public Context context;
    public LayoutInflater inflater;

    public ArrayList<T> getItems() {
        return items;
    }

    public OnItemClickListener<T> getClickListener() {
        return clickListener;
    }

    /**
     * The inflater is built once from the given context and reused by inflate2. The items list
     * must not be null, because getItemCount calls size() on it.
     */
    public BaseRecyclerViewAdapter(Context context, ArrayList<T> items) {
        getClass().getSimpleName();
        this.items = items;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    protected int dpToPx(float dp) {
        return ScreenUtils.dpToPx(context, dp);
    }

    public void logMessage(String tag, String msg){
        LogUtil.logError(tag, msg);
    }



    /**
     * This method's T is the binding type inferred at the call site; it hides the adapter's item
     * type. attachToRoot is false, so root only supplies layout params.
     */
    public <T extends ViewDataBinding> T inflate2(@LayoutRes int resource, @Nullable ViewGroup root) {
        return DataBindingUtil.inflate(inflater,  resource, root, false);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Stores the caller's list reference rather than a copy. Later edits to that list need their
     * own notify call.
     */
    public void setItems(ArrayList<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * A null listener is ignored, so an existing listener cannot be cleared through this setter.
     */
    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        if (listener != null) {
            this.clickListener = listener;
        }
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<T> listener) {
        if (listener != null) {
            this.longClickListener = listener;
        }
    }

    /**
     * The listener must be set before rows are bound, or no click handler is attached. The
     * position is captured at bind time, and the item is read when the click happens.
     */
    public void bindClick(View view, final int position) {
        if (clickListener != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(clickListener != null)
                        clickListener.onItemClick(position, getItem(position));
                }
            });
        }
    }

    public void bindLongClick(View view, final int position) {
        if (longClickListener != null) {
            view.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    if(longClickListener != null)
                        longClickListener.onItemLongClick(v, position, getItem(position));
                    // Returning true consumes the long press, so no ordinary click follows it.
                    return true;
                }
            });
        }
    }

    public interface OnItemClickListener<T> {

        void onItemClick(int position, T item);
    }

    public interface OnItemLongClickListener<T> {

        void onItemLongClick(View view, int position, T item);
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    public T getItem(int position) {
        return items.get(position);
    }

    public Context getContext() {
        return context;
    }
}
