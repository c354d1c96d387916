/*
 * Holds the views of the HRV summary layout as final public fields: a date text, three text views
 * for the bpm, SDNN and RMSSD readings, and four LinearLayout cards. The constructor's arguments
 * alternate card and reading text, and the scatter card comes last with no text of its own. A
 * subclass maps the views from the inflated tree and passes them in; the constructor stores them
 * in argument order after ViewDataBinding is set up.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of the HRV summary: the day, three readings and the cards that open the detail charts.
 */
public abstract class HrvBinding extends ViewDataBinding {

    @NonNull
    public final TextView dateText;
    @NonNull
    public final LinearLayout hrtCard;
    @NonNull
    public final TextView bpmText;
    @NonNull
    public final LinearLayout sdnnCard;
    @NonNull
    public final TextView sdnnText;
    @NonNull
    public final LinearLayout rmssdCard;
    @NonNull
    public final TextView rmssdText;
    @NonNull
    public final LinearLayout scatterCard;

    protected HrvBinding(Object bindingComponent, View root, int localFieldCount
            , TextView dateText
            , LinearLayout hrtCard
            , TextView bpmText
            , LinearLayout sdnnCard
            , TextView sdnnText
            , LinearLayout rmssdCard
            , TextView rmssdText
            , LinearLayout scatterCard) {
        super(bindingComponent, root, localFieldCount);
        this.dateText = dateText;
        this.hrtCard = hrtCard;
        this.bpmText = bpmText;
        this.sdnnCard = sdnnCard;
        this.sdnnText = sdnnText;
        this.rmssdCard = rmssdCard;
        this.rmssdText = rmssdText;
        this.scatterCard = scatterCard;
    }
}
