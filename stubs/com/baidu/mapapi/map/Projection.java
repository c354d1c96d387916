// Stand-in for the Baidu map SDK's Projection: converts between screen pixels and map points
// for the map's current centre, zoom and view size (plain equirectangular scale).
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class Projection {
    /** Pixels per degree at zoom 0: 256 pixels span the 360 degrees of the world. */
    static final double DEGREES_AT_ZOOM_0 = 256.0 / 360.0;

    private final BaiduMap map;

    Projection(BaiduMap map) {
        this.map = map;
    }

    private double pixelsPerDegree() {
        return DEGREES_AT_ZOOM_0 * Math.pow(2, map.getMapStatus().zoom);
    }

    public LatLng fromScreenLocation(Point point) {
        MapStatus status = map.getMapStatus();
        double scale = pixelsPerDegree();
        return new LatLng(status.target.latitude - (point.y - map.view.getHeight() / 2.0) / scale,
                status.target.longitude + (point.x - map.view.getWidth() / 2.0) / scale);
    }

    public Point toScreenLocation(LatLng latLng) {
        MapStatus status = map.getMapStatus();
        double scale = pixelsPerDegree();
        return new Point((int) Math.round(map.view.getWidth() / 2.0 + (latLng.longitude - status.target.longitude) * scale),
                (int) Math.round(map.view.getHeight() / 2.0 - (latLng.latitude - status.target.latitude) * scale));
    }
}
