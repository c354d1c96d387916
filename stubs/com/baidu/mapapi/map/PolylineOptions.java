// Stand-in for the Baidu map SDK's PolylineOptions.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions extends OverlayOptions {
    private List<LatLng> points;
    private int color = 0xff000000;
    private int width = 5;
    private boolean dottedLine;

    /** The points are copied: a list the caller changes later leaves the line as it was. */
    public PolylineOptions points(List<LatLng> points) {
        // The SDK throws here when a list has fewer than two points; this stub waits until
        // createOverlay.
        this.points = new ArrayList<>(points);
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions width(int width) {
        this.width = width;
        return this;
    }

    public PolylineOptions dottedLine(boolean dottedLine) {
        this.dottedLine = dottedLine;
        return this;
    }

    @Override
    Overlay createOverlay() {
        if (points == null || points.size() < 2) {
            throw new IllegalArgumentException("when create Polyline, the points size must be >= 2");
        }
        Polyline line = new Polyline();
        line.points = points;
        line.color = color;
        line.width = width;
        line.dottedLine = dottedLine;
        return line;
    }
}
