// Stand-in for the Baidu map SDK's GroundOverlay: an image laid over a box of the map.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLngBounds;

public final class GroundOverlay extends Overlay {
    LatLngBounds bounds;
    BitmapDescriptor image;
    float transparency;

    public LatLngBounds getBounds() {
        return bounds;
    }
}
