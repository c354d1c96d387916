/*
 * Holds the views of one found group's row: name, number, identifier and leader texts plus an
 * action button. A concrete subclass locates them in the layout and passes them here once; the
 * fields are final, so the binding never swaps a view.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * A found group: name, number, member count, leader and the action button.
 */
public abstract class ExerciseGroupSearchItemDetailBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView identifierText;

    @NonNull
    public final TextView leaderText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView numberText;

    /**
     * Four parameters are TextViews, so passing them in the wrong order still compiles but fills
     * the wrong fields.
     */
    protected ExerciseGroupSearchItemDetailBinding(Object bindingComponent, View root, int localFieldCount
            , Button actionButton
            , TextView identifierText
            , TextView leaderText
            , TextView nameText
            , TextView numberText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.identifierText = identifierText;
        this.leaderText = leaderText;
        this.nameText = nameText;
        this.numberText = numberText;
    }
}
