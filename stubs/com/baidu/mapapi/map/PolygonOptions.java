// Stand-in for the Baidu map SDK's PolygonOptions.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolygonOptions extends OverlayOptions {
    private List<LatLng> points;
    private int fillColor = 0xff000000;
    private Stroke stroke = new Stroke(5, 0xff000000);

    /**
     * The SDK throws here when a list has fewer than three points; this stub waits until
     * createOverlay.
     */
    public PolygonOptions points(List<LatLng> points) {
        this.points = new ArrayList<>(points);
        return this;
    }

    public PolygonOptions fillColor(int fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    public PolygonOptions stroke(Stroke stroke) {
        this.stroke = stroke;
        return this;
    }

    @Override
    Overlay createOverlay() {
        if (points == null || points.size() <= 2) {
            throw new IllegalArgumentException("when create Polygon, the points size must be > 2");
        }
        Polygon polygon = new Polygon();
        polygon.points = points;
        polygon.fillColor = fillColor;
        polygon.stroke = stroke;
        return polygon;
    }
}
