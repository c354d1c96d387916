/*
 * Abstract base that holds a map view and the layouts and text views around it as public final
 * fields. A subclass finds the views and passes them in; the constructor forwards the component,
 * root and field count to ViewDataBinding and keeps the layouts, the map and the texts in final
 * fields.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.baidu.mapapi.map.MapView;

/**
 * A map with a panel for the chosen place: its name, its address and a call button.
 */
public abstract class MapBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final TextView textFirst;

    /**
     * Arguments are matched by position; the two TextView parameters come last, with textSecond
     * before textFirst, so swapping them would still compile.
     */
    protected MapBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView menuImage
            , LinearLayout linearLayout
            , RelativeLayout relativeLayout
            , MapView mapView
            , TextView textSecond
            , TextView textFirst) {
        super(bindingComponent, root, localFieldCount);
        this.linearLayout = linearLayout;
        this.relativeLayout = relativeLayout;
        this.mapView = mapView;
        this.textSecond = textSecond;
        this.textFirst = textFirst;
    }
}
