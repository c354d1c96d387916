/*
 * Base binding that stores the six TextViews of one reading row: a date and a time, then four
 * measurement texts. Each is final and set once by the constructor.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Views of one blood analyzer reading.
 */
public abstract class SugarItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView gluText;

    @NonNull
    public final TextView hbText;

    @NonNull
    public final TextView uaText;

    @NonNull
    public final TextView cholText;

    /**
     * All six parameters are TextViews taken by position, so their order has to match the field
     * order or values appear in the wrong text.
     */
    protected SugarItemBinding(Object bindingComponent, View root, int localFieldCount, TextView dateText, TextView timeText, TextView gluText, TextView hbText, TextView uaText, TextView cholText) {
        super(bindingComponent, root, localFieldCount);
        this.dateText = dateText;
        this.timeText = timeText;
        this.gluText = gluText;
        this.hbText = hbText;
        this.uaText = uaText;
        this.cholText = cholText;
    }
}
