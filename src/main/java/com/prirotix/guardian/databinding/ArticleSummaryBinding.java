/*
 * Holds the five text views of a list row as public final fields so callers can set them directly.
 * A concrete subclass finds the views in the inflated layout and passes them to the constructor
 * together with the root.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * A list row: icon, title, time, description and an arrow.
 */
public abstract class ArticleSummaryBinding extends ViewDataBinding {
    @NonNull
    public final TextView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView arrow;

    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observable fields it can
     * track; the views are stored without checks.
     */
    protected ArticleSummaryBinding(Object bindingComponent, View root, int localFieldCount
            , TextView icon
            , TextView title
            , TextView time
            , TextView description
            , TextView arrow) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.title = title;
        this.time = time;
        this.description = description;
        this.arrow = arrow;
    }
}
