/*
 * Holds a header RelativeLayout and three text views for a name, a time and content, filled once
 * by the protected constructor that a subclass calls with views it has resolved. Callers read the
 * public fields directly instead of looking views up.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

// databinding abstract class : View DataBinding
public abstract class HeaderTextTripleBinding extends ViewDataBinding {

    // region Binding Fields

    @NonNull
    public final android.widget.RelativeLayout headerLayout;


    @NonNull
    public final TextView nameText;


    @NonNull
    public final TextView timeText;


    @NonNull
    public final TextView contentText;

    // endregion


    // region Constructor

    protected HeaderTextTripleBinding(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout headerLayout
            , ImageView indicator
            , TextView nameText
            , TextView timeText
            , TextView contentText
    ) {
        // The base class gets the binding component, the root view and the count of observable
        // fields before any view field is set.
        super(bindingComponent, root, localFieldCount);

        // Each field is final, so it must be assigned exactly once before the constructor returns.
        this.headerLayout = headerLayout;
        this.nameText = nameText;
        this.timeText = timeText;
        this.contentText = contentText;
    }
// endregion
}
