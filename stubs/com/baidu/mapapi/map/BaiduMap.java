// Stand-in for the Baidu map SDK's BaiduMap: keeps the overlays added, the map status and the
// listeners, and calls the listeners as the real map does (status changes and the loaded
// callback on the main thread after the call; taps on the MapView through MapView).
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;
    /** Reason given to onMapStatusChangeStart for a change the app asked for. */
    public static final int REASON_DEVELOPER_ANIMATION = 3;

    final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Overlay> overlays = new ArrayList<>();
    private final List<OnMarkerClickListener> markerClickListeners = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection = new Projection(this);
    // The real map opens on Beijing at zoom 12 until the app moves it.
    private MapStatus status = new MapStatus(new LatLng(39.914935, 116.403119), 12);
    private int mapType = MAP_TYPE_NORMAL;
    private int nextId;
    private boolean loaded;
    private boolean myLocationEnabled;
    private InfoWindow infoWindow;
    private OnMapLoadedCallback loadedCallback;
    private OnMapStatusChangeListener statusChangeListener;
    OnMapClickListener mapClickListener;
    OnMapLongClickListener mapLongClickListener;
    private OnMarkerDragListener markerDragListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public int getMapType() {
        return mapType;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return projection;
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public void setMapStatus(MapStatusUpdate update) {
        changeStatus(update);
    }

    /**
     * This jumps to the new status at once, exactly as setMapStatus does, whereas the Baidu map
     * moves there in an animation over time.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        changeStatus(update);
    }

    private void changeStatus(MapStatusUpdate update) {
        status = update.resolve(status);
        view.invalidate();
        final MapStatus changed = status;
        handler.post(() -> {
            if (statusChangeListener != null) {
                statusChangeListener.onMapStatusChangeStart(changed, REASON_DEVELOPER_ANIMATION);
                statusChangeListener.onMapStatusChange(changed);
                statusChangeListener.onMapStatusChangeFinish(changed);
            }
        });
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlay.id = "overlay" + (++nextId);
        overlays.add(overlay);
        view.invalidate();
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        view.invalidate();
    }

    /** The overlays now on the map, in the order they were added. */
    public List<Overlay> getOverlays() {
        return new ArrayList<>(overlays);
    }

    /** Removes every overlay and the info window. */
    public void clear() {
        for (Overlay overlay : overlays) {
            overlay.map = null;
        }
        overlays.clear();
        infoWindow = null;
        view.invalidate();
    }

    public void showInfoWindow(InfoWindow infoWindow) {
        this.infoWindow = infoWindow;
        view.invalidate();
    }

    public void hideInfoWindow() {
        infoWindow = null;
        view.invalidate();
    }

    public InfoWindow getInfoWindow() {
        return infoWindow;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** Called once, after the map view is first attached, as the real map calls it once drawn. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallback = callback;
    }

    void onLoaded() {
        if (loaded) return;
        loaded = true;
        if (loadedCallback != null) loadedCallback.onMapLoaded();
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        if (listener != null && !markerClickListeners.contains(listener)) {
            markerClickListeners.add(listener);
        }
    }

    public void removeMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListeners.remove(listener);
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        mapLongClickListener = listener;
    }

    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
        markerDragListener = listener;
    }

    /** A tap at the given pixel: the topmost marker within reach gets it, else the map. */
    void onTap(Point point) {
        Marker hit = null;
        for (Overlay overlay : overlays) {
            if (overlay instanceof Marker) {
                Point p = projection.toScreenLocation(((Marker) overlay).position);
                if (Math.abs(p.x - point.x) <= MapView.TOUCH_SLOP && Math.abs(p.y - point.y) <= MapView.TOUCH_SLOP
                        && (hit == null || overlay.zIndex >= hit.zIndex)) {
                    hit = (Marker) overlay;
                }
            }
        }
        if (hit != null) {
            for (OnMarkerClickListener listener : new ArrayList<>(markerClickListeners)) {
                if (listener.onMarkerClick(hit)) return;
            }
            return;
        }
        // A tap that misses every marker always goes to onMapClick, and onMapPoiClick is never
        // called here. The Baidu map calls onMapPoiClick for a tap on a labelled point of
        // interest.
        if (mapClickListener != null) mapClickListener.onMapClick(projection.fromScreenLocation(point));
    }

    void startDrag(Marker marker) {
        if (markerDragListener != null) markerDragListener.onMarkerDragStart(marker);
    }

    /** Moves a marker being dragged; the last move ends the drag. */
    void moveDrag(Marker marker, LatLng to, boolean end) {
        marker.position = to;
        view.invalidate();
        if (markerDragListener != null) {
            if (end) markerDragListener.onMarkerDragEnd(marker);
            else markerDragListener.onMarkerDrag(marker);
        }
    }

    Marker draggableMarkerAt(Point point) {
        for (int i = overlays.size() - 1; i >= 0; i--) {
            Overlay overlay = overlays.get(i);
            if (overlay instanceof Marker && ((Marker) overlay).draggable) {
                Point p = projection.toScreenLocation(((Marker) overlay).position);
                if (Math.abs(p.x - point.x) <= MapView.TOUCH_SLOP && Math.abs(p.y - point.y) <= MapView.TOUCH_SLOP) {
                    return (Marker) overlay;
                }
            }
        }
        return null;
    }

    /** Draws the map view into a bitmap and hands it over on the main thread. */
    public void snapshot(SnapshotReadyCallback callback) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        handler.post(() -> callback.onSnapshotReady(bitmap));
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        boolean onMapPoiClick(MapPoi poi);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng latLng);
    }

    public interface OnMarkerDragListener {
        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);

        void onMarkerDragStart(Marker marker);
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap bitmap);
    }
}
