/*
 * Exposes the views of a titled block whose body is a collapsible text view: an outer linear
 * layout, the expandable content view and a title label. A subclass passes all three in, and they
 * are kept in final fields.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

public abstract class ExpandableTextBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ExpandableTextView contentView;
    @NonNull
    public final TextView titleText;

    /**
     * Parameter names differ from the fields: content goes to contentView and textView2 to
     * titleText. Argument order decides where each view lands.
     */
    protected ExpandableTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ExpandableTextView content
        , LinearLayout contentLayout
        , TextView textView2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.contentView = content;
        this.titleText = textView2;
    }
}
