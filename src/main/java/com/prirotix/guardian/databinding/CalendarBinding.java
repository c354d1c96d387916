/*
 * Holds the content LinearLayout and the CalendarList as public final fields, set once by a
 * subclass from its mapped layout.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

import com.example.bao.calendarlist.CalendarList;

/**
 * A month list in a content panel.
 */
public abstract class CalendarBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentView;
    @NonNull
    public final CalendarList calendarList;

    /**
     * Passes the component, root and observable field count to ViewDataBinding before storing the
     * two views.
     */
    protected CalendarBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout contentView
            , CalendarList calendarList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentView = contentView;
        this.calendarList = calendarList;
    }
}
