/*
 * Exposes the header views and the meal list of one day as public final fields, set once by the
 * constructor after ViewDataBinding takes the component, root and observed-field count.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of one day of meals: a header with the date, the day's total and a fold arrow, over the
 * day's meals.
 */
public abstract class ImageRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView sumText;

    /**
     * The parameter names differ from the fields: logoImage becomes arrowImage, titleLayout
     * becomes headerLayout, infoText becomes dateText and updateText becomes sumText.
     */
    protected ImageRecyclerBinding(Object bindingComponent, View root, int localFieldCount, ImageView logoImage, RelativeLayout titleLayout, RecyclerView recyclerView, TextView infoText, TextView updateText) {
        super(bindingComponent, root, localFieldCount);
        this.arrowImage = logoImage;
        this.headerLayout = titleLayout;
        this.recyclerView = recyclerView;
        this.dateText = infoText;
        this.sumText = updateText;
    }
}
