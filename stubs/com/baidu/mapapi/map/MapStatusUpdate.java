// Stand-in for the Baidu map SDK's MapStatusUpdate: a change of map status, resolved against the
// current status and the map view's size when it is applied.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdate {
    final MapStatus status;
    final LatLngBounds bounds;
    final int width;
    final int height;

    MapStatusUpdate(MapStatus status, LatLngBounds bounds, int width, int height) {
        this.status = status;
        this.bounds = bounds;
        this.width = width;
        this.height = height;
    }

    MapStatus resolve(MapStatus current) {
        if (bounds == null) {
            return new MapStatus(status.target != null ? status.target : current.target,
                    Float.isNaN(status.zoom) ? current.zoom : status.zoom);
        }
        // The largest zoom at which the box fits the given pixel size.
        double lngSpan = Math.max(bounds.northeast.longitude - bounds.southwest.longitude, 1e-6);
        double latSpan = Math.max(bounds.northeast.latitude - bounds.southwest.latitude, 1e-6);
        float zoom = current.zoom;
        if (width > 0 && height > 0) {
            double z = Math.min(Math.log(width * Projection.DEGREES_AT_ZOOM_0 / lngSpan),
                    Math.log(height * Projection.DEGREES_AT_ZOOM_0 / latSpan)) / Math.log(2);
            zoom = (float) Math.max(4, Math.min(21, Math.floor(z)));
        }
        return new MapStatus(bounds.getCenter(), zoom);
    }
}
