/*
 * Keeps final references to a button and a map view, which a subclass constructor fills once after
 * finding the views by id.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import com.baidu.mapapi.map.MapView;

/**
 * A map with a button below.
 */
public abstract class MapButtonBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final MapView mapView;

    /**
     * The views arrive already cast; MapButtonBindingImpl passes them from slots 1 and 2.
     */
    protected MapButtonBinding(Object bindingComponent, View root, int localFieldCount
            , Button button
            , MapView mapView) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.mapView = mapView;
    }
}
