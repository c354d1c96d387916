/*
 * Holds a button and a map view from a layout, both passed in by a subclass. They are kept in
 * final fields after the base ViewDataBinding constructor records the component, root and
 * observed-field count.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;

import com.baidu.mapapi.map.MapView;

public abstract class MapButtonBinding2 extends ViewDataBinding {
    // views
    @NonNull
    public final Button button;
    @NonNull
    public final MapView mapView;

    protected MapButtonBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , Button button
        , MapView mapView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.mapView = mapView;
    }
}
