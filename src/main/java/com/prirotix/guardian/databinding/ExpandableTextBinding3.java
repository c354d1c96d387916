package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

/**
 * Views of the analysis block: a title over an expandable text, in their container.
 */
public abstract class ExpandableTextBinding3 extends ViewDataBinding {

    /** The layout includes no other layout. */
    protected static final IncludedLayouts includedLayouts = null;

    @NonNull
    public final ExpandableTextView evaluationContent;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView evaluationTitle;

    protected ExpandableTextBinding3(Object bindingComponent, View root, int localFieldCount, ExpandableTextView content, LinearLayout container, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.evaluationContent = content;
        this.contentLayout = container;
        this.evaluationTitle = title;
    }
}
