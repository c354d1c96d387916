/*
 * Exposes four views of one layout (a text, an image, a container and a map) as public fields. A
 * subclass constructor such as MapViewBinding sets them once, taking them from slots 1 to 4 of its
 * bindings array.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.baidu.mapapi.map.MapView;

/**
 * Outdoor tab: the total distance, the map and the start icon.
 */
public abstract class MapHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView addressText;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final MapView mapView;

    /**
     * The fields are final, so the views cannot be replaced after construction.
     */
    protected MapHeaderBinding(Object bindingComponent, View root, int localFieldCount
            , TextView addressText
            , ImageView avatarImage
            , LinearLayout infoLayout
            , MapView mapView) {
        super(bindingComponent, root, localFieldCount);
        this.addressText = addressText;
        this.avatarImage = avatarImage;
        this.infoLayout = infoLayout;
        this.mapView = mapView;
    }
}
