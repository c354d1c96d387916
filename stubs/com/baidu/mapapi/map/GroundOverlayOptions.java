// Stand-in for the Baidu map SDK's GroundOverlayOptions.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLngBounds;

public final class GroundOverlayOptions extends OverlayOptions {
    private LatLngBounds bounds;
    private BitmapDescriptor image;
    private float transparency = 1f;

    public GroundOverlayOptions positionFromBounds(LatLngBounds bounds) {
        this.bounds = bounds;
        return this;
    }

    public GroundOverlayOptions image(BitmapDescriptor image) {
        this.image = image;
        return this;
    }

    public GroundOverlayOptions transparency(float transparency) {
        this.transparency = transparency;
        return this;
    }

    /**
     * MapView in this stub never draws ground overlays, unlike the SDK, so the image and
     * transparency set here have no visible effect.
     */
    @Override
    Overlay createOverlay() {
        if (bounds == null || image == null) {
            throw new IllegalArgumentException("ground overlay's bounds and image can not be null");
        }
        GroundOverlay overlay = new GroundOverlay();
        overlay.bounds = bounds;
        overlay.image = image;
        overlay.transparency = transparency;
        return overlay;
    }
}
