package com.fenlatra.view.wheel.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Supplies a wheel's rows: each row is inflated from a layout and its text view shows
 * getItemText(index), large for the current item and small for the others.
 */
public abstract class WheelTextAdapter {
    private final Context context;
    private final int itemResource;
    private int itemTextResource;
    private final int currentIndex;
    private final int maxTextSize;
    private final int minTextSize;
    private final ArrayList<View> itemViews = new ArrayList<>();

    protected WheelTextAdapter(Context context, int itemResource, int itemTextResource, int currentIndex, int maxTextSize, int minTextSize) {
        this.context = context;
        this.itemResource = itemResource;
        this.itemTextResource = itemTextResource;
        this.currentIndex = currentIndex;
        this.maxTextSize = maxTextSize;
        this.minTextSize = minTextSize;
    }

    public void setItemTextResource(int itemTextResource) {
        this.itemTextResource = itemTextResource;
    }

    public abstract int getItemsCount();

    protected abstract CharSequence getItemText(int index);

    /**
     * The text views of the rows made so far.
     */
    public ArrayList<View> getItemViews() {
        return itemViews;
    }

    public View getItem(int index, View convertView, ViewGroup parent) {
        if (index < 0 || index >= getItemsCount()) return null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(itemResource, parent, false);
        }
        TextView textView = textView(convertView);
        if (!itemViews.contains(textView)) {
            itemViews.add(textView);
            textView.setTextSize(index == currentIndex ? maxTextSize : minTextSize);
        }
        textView.setText(getItemText(index));
        return convertView;
    }

    /**
     * A blank row that keeps the space above the first or below the last item.
     */
    public View getEmptyItem(View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(itemResource, parent, false);
        }
        TextView textView = textView(convertView);
        textView.setTextSize(minTextSize);
        textView.setText("");
        return convertView;
    }

    private TextView textView(View row) {
        return itemTextResource == 0 ? (TextView) row : (TextView) row.findViewById(itemTextResource);
    }
}
