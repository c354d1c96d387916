/*
 * Holds two views for placing a marker over an indoor plan: the RelativeLayout mapContainer and
 * locationMarker. The marker is typed as a plain View, so any view kind in the layout can fill it;
 * its position is set by the code using these fields.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * The indoor plan and the marker placed on it.
 */
public abstract class ActivityIndoorLocationBinding extends ViewDataBinding {
    @NonNull
    public final View locationMarker;
    @NonNull
    public final RelativeLayout mapContainer;

    protected ActivityIndoorLocationBinding(Object bindingComponent, View root, int localFieldCount
            , View locationMarker
            , RelativeLayout mapContainer) {
        super(bindingComponent, root, localFieldCount);
        this.locationMarker = locationMarker;
        this.mapContainer = mapContainer;
    }
}
