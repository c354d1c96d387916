/*
 * Holds ten text views as final public fields, in five title and text pairs: describe, reason,
 * feature, principle and prevent. A subclass maps the views from the inflated tree and passes them
 * in that pair order, title before text. The constructor stores each one after ViewDataBinding is
 * set up with the component, root and observable field count. Callers reach every section through
 * these fields without looking up ids.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * The sections of one sickness, each a title and a text.
 */
public abstract class IllnessReferDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView describeTitle;
    @NonNull
    public final TextView describeText;
    @NonNull
    public final TextView reasonTitle;
    @NonNull
    public final TextView reasonText;
    @NonNull
    public final TextView featureTitle;
    @NonNull
    public final TextView featureText;
    @NonNull
    public final TextView principleTitle;
    @NonNull
    public final TextView principleText;
    @NonNull
    public final TextView preventTitle;
    @NonNull
    public final TextView preventText;

    protected IllnessReferDetailBinding(Object bindingComponent, View root, int localFieldCount
            , TextView describeTitle
            , TextView describeText
            , TextView reasonTitle
            , TextView reasonText
            , TextView featureTitle
            , TextView featureText
            , TextView principleTitle
            , TextView principleText
            , TextView preventTitle
            , TextView preventText
    ) {
        // Must come first, since Java requires the super call before any field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.describeTitle = describeTitle;
        this.describeText = describeText;
        this.reasonTitle = reasonTitle;
        this.reasonText = reasonText;
        this.featureTitle = featureTitle;
        this.featureText = featureText;
        this.principleTitle = principleTitle;
        this.principleText = principleText;
        this.preventTitle = preventTitle;
        this.preventText = preventText;
    }
}
