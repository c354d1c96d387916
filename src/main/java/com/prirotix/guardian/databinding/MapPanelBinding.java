/*
 * Holds references for a panel that combines a MapView with an avatar image, an action button and
 * text views for address, distance and time. The class is abstract and its constructor protected,
 * so a subclass resolves the views and passes them in once; callers then read the public final
 * fields directly.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;

// databinding abstract class : View DataBinding
public abstract class MapPanelBinding extends ViewDataBinding {

    // region Binding Fields

    @NonNull
    public final ImageView avatar;


    /**
     * MapView from the map SDK imported above, kept so callers can drive the map through this
     * binding.
     */
    @NonNull
    public final MapView mapView;


    @NonNull
    public final Button actionButton;


    @NonNull
    public final TextView addressText;


    @NonNull
    public final TextView distanceText;


    @NonNull
    public final TextView timeText;

    // endregion


    // region Constructor

    protected MapPanelBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView avatar
            , ImageView earAvatar
            , ImageView phoneIcon
            , ImageView routeIcon
            , MapView mapView
            , Button actionButton
            , TextView addressText
            , TextView distanceText
            , TextView timeText
            , CardView panelCard
    ) {
        // The base class receives the binding component, the root view and the count of observable
        // fields before any field is set.
        super(bindingComponent, root, localFieldCount);

        // Each final field is set exactly once, in this order.
        this.avatar = avatar;
        this.mapView = mapView;
        this.actionButton = actionButton;
        this.addressText = addressText;
        this.distanceText = distanceText;
        this.timeText = timeText;
    }
// endregion
}
