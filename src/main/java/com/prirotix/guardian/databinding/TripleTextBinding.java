/*
 * Holds three TextViews of one layout as public fields that callers fill directly; the class has
 * no binding logic.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * A row of three texts.
 */
public abstract class TripleTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    /**
     * Stores the texts in the order first, second, third, with no null check.
     */
    protected TripleTextBinding(Object bindingComponent, View root, int localFieldCount
            , TextView firstText
            , TextView secondText
            , TextView thirdText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
