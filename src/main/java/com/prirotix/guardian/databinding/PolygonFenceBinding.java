/*
 * Gives screens the map view and the binding of the included polygon fence form as public final
 * fields. The form arrives as a binding object, not a view, so its own views are reached through
 * it. The constructor only stores the two.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import com.baidu.mapapi.map.MapView;

/**
 * A map with the polygon fence form over it.
 */
public abstract class PolygonFenceBinding extends ViewDataBinding {
    @NonNull
    public final MapView mapView;
    @NonNull
    public final EditFormBindingBase polygonFenceEdit;

    protected PolygonFenceBinding(Object bindingComponent, View root, int localFieldCount
            , MapView mapView
            , EditFormBindingBase polygonFenceEdit) {
        super(bindingComponent, root, localFieldCount);
        this.mapView = mapView;
        this.polygonFenceEdit = polygonFenceEdit;
    }
}
