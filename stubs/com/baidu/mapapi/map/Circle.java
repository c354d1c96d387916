// Stand-in for the Baidu map SDK's Circle.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Circle extends Overlay {
    LatLng center;
    int radius;
    int fillColor;
    Stroke stroke;

    public LatLng getCenter() {
        return center;
    }

    /** In metres. */
    public int getRadius() {
        return radius;
    }
}
