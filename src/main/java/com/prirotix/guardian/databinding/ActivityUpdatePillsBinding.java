/*
 * Holds nine rows about a pill and its reminder: name, quantity, in-date, useful life, due date,
 * remind time, remind start, remind count and remind span. Each row is a LinearLayout paired with
 * a TextView for its value, and both share a name prefix, so the row and its value text are found
 * by the same prefix. The class only holds references, which the protected constructor fills once;
 * reading, formatting or saving the values is left to its users.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Rows of a pill and its reminder, each a label and a value.
 */
public abstract class ActivityUpdatePillsBinding extends ViewDataBinding {
    /**
     * Rows and texts alternate, row first, for every one of the nine pairs, both in the fields and
     * in the constructor.
     */
    @NonNull
    public final LinearLayout nameRow;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final LinearLayout quantityRow;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final LinearLayout inDateRow;
    @NonNull
    public final TextView inDateText;
    @NonNull
    public final LinearLayout usefulLifeRow;
    @NonNull
    public final TextView usefulLifeText;
    @NonNull
    public final LinearLayout dueDateRow;
    @NonNull
    public final TextView dueDateText;
    @NonNull
    public final LinearLayout remindTimeRow;
    @NonNull
    public final TextView remindTimeText;
    @NonNull
    public final LinearLayout remindStartRow;
    @NonNull
    public final TextView remindStartText;
    @NonNull
    public final LinearLayout remindCountRow;
    @NonNull
    public final TextView remindCountText;
    @NonNull
    public final LinearLayout remindSpanRow;
    @NonNull
    public final TextView remindSpanText;

    /**
     * The constructor takes eighteen views after the three base arguments. super runs first so the
     * base is ready, and then each final field is assigned exactly once.
     */
    protected ActivityUpdatePillsBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout nameRow
            , TextView nameText
            , LinearLayout quantityRow
            , TextView quantityText
            , LinearLayout inDateRow
            , TextView inDateText
            , LinearLayout usefulLifeRow
            , TextView usefulLifeText
            , LinearLayout dueDateRow
            , TextView dueDateText
            , LinearLayout remindTimeRow
            , TextView remindTimeText
            , LinearLayout remindStartRow
            , TextView remindStartText
            , LinearLayout remindCountRow
            , TextView remindCountText
            , LinearLayout remindSpanRow
            , TextView remindSpanText) {
        super(bindingComponent, root, localFieldCount);
        this.nameRow = nameRow;
        this.nameText = nameText;
        this.quantityRow = quantityRow;
        this.quantityText = quantityText;
        this.inDateRow = inDateRow;
        this.inDateText = inDateText;
        this.usefulLifeRow = usefulLifeRow;
        this.usefulLifeText = usefulLifeText;
        this.dueDateRow = dueDateRow;
        this.dueDateText = dueDateText;
        this.remindTimeRow = remindTimeRow;
        this.remindTimeText = remindTimeText;
        this.remindStartRow = remindStartRow;
        this.remindStartText = remindStartText;
        this.remindCountRow = remindCountRow;
        this.remindCountText = remindCountText;
        this.remindSpanRow = remindSpanRow;
        this.remindSpanText = remindSpanText;
    }
}
