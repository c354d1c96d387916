/*
 * Holds one map view reference, which a concrete binding finds and passes up once at construction.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import com.baidu.mapapi.map.MapView;

/**
 * A map alone.
 */
public abstract class MapBinding3 extends ViewDataBinding {
    @NonNull
    public final MapView mapView;

    /**
     * The subclass shown, MapPanelBindingImpl, passes 0 for localFieldCount.
     */
    protected MapBinding3(Object bindingComponent, View root, int localFieldCount
            , MapView mapView) {
        super(bindingComponent, root, localFieldCount);
        this.mapView = mapView;
    }
}
