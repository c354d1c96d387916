/*
 * Holds the four text views and the progress bar of one row as final public fields, so callers
 * reach them without looking up ids. A subclass maps the views from the inflated tree and passes
 * them in order to the constructor, which also forwards the component, root and observable field
 * count to ViewDataBinding.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A package row: name, amounts and a bar.
 */
public abstract class HorizontalProgressBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView restText;
    @NonNull
    public final TextView usedText;
    @NonNull
    public final ProgressBar progressBar;

    protected HorizontalProgressBaseBinding(Object bindingComponent, View root, int localFieldCount
            , TextView nameText
            , TextView totalText
            , TextView restText
            , TextView usedText
            , ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.totalText = totalText;
        this.restText = restText;
        this.usedText = usedText;
        this.progressBar = progressBar;
    }
}
