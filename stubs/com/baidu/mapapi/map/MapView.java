// Stand-in for the Baidu map SDK's MapView: a plain view that holds one BaiduMap, draws its
// overlays with a plain scale on a blank ground (no map tiles), and turns taps, long presses
// and drags of draggable markers into the map's listener calls.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class MapView extends View {
    /** How far from a marker, in pixels, a tap still hits it. */
    static final int TOUCH_SLOP = 40;

    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    private Marker dragging;
    private LogoPosition logoPosition = LogoPosition.logoPostionleftBottom;
    private boolean zoomControlsShown = true;
    private boolean scaleControlShown = true;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                map.onTap(new Point((int) e.getX(), (int) e.getY()));
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                Point point = new Point((int) e.getX(), (int) e.getY());
                dragging = map.draggableMarkerAt(point);
                if (dragging != null) {
                    map.startDrag(dragging);
                } else if (map.mapLongClickListener != null) {
                    map.mapLongClickListener.onMapLongClick(map.getProjection().fromScreenLocation(point));
                }
            }
        });
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * The logo position and the zoom and scale control flags set here and in the next two methods
     * are only stored; nothing in this stub draws a logo, zoom buttons or scale bar, unlike the
     * SDK's MapView.
     */
    public void setLogoPosition(LogoPosition position) {
        logoPosition = position;
    }

    public void showZoomControls(boolean show) {
        zoomControlsShown = show;
    }

    public void showScaleControl(boolean show) {
        scaleControlShown = show;
    }

    public void onResume() {
        // Nothing is rendered off screen, so there is nothing to restart.
    }

    public void onPause() {
        // Nothing is rendered off screen, so there is nothing to stop.
    }

    public void onDestroy() {
        map.clear();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(map::onLoaded);
    }

    /**
     * Only taps, long presses and drags of a draggable marker are handled; unlike the SDK's
     * MapView, dragging or pinching the map does not pan or zoom it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragging != null && (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_UP)) {
            LatLng to = map.getProjection().fromScreenLocation(new Point((int) event.getX(), (int) event.getY()));
            map.moveDrag(dragging, to, event.getAction() == MotionEvent.ACTION_UP);
            if (event.getAction() == MotionEvent.ACTION_UP) dragging = null;
            return true;
        }
        return gestures.onTouchEvent(event);
    }

    /**
     * Only polygons, circles, polylines and markers are drawn, in list order; ground overlays are
     * skipped, unlike the SDK.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xffeeeae2);
        Projection projection = map.getProjection();
        for (Overlay overlay : map.getOverlays()) {
            paint.setPathEffect(null);
            if (overlay instanceof Polygon) {
                Polygon polygon = (Polygon) overlay;
                Path path = path(projection, polygon.points, true);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(polygon.fillColor);
                canvas.drawPath(path, paint);
                stroke(canvas, path, polygon.stroke);
            } else if (overlay instanceof Circle) {
                Circle circle = (Circle) overlay;
                Point c = projection.toScreenLocation(circle.center);
                // Metres to pixels through the degrees of latitude they span.
                Point edge = projection.toScreenLocation(new LatLng(circle.center.latitude + circle.radius / 111320.0,
                        circle.center.longitude));
                Path path = new Path();
                path.addCircle(c.x, c.y, Math.abs(c.y - edge.y), Path.Direction.CW);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(circle.fillColor);
                canvas.drawPath(path, paint);
                stroke(canvas, path, circle.stroke);
            } else if (overlay instanceof Polyline) {
                Polyline line = (Polyline) overlay;
                if (line.dottedLine) paint.setPathEffect(new DashPathEffect(new float[]{12, 8}, 0));
                stroke(canvas, path(projection, line.points, false), new Stroke(line.width, line.color));
            } else if (overlay instanceof Marker) {
                Marker marker = (Marker) overlay;
                Point p = projection.toScreenLocation(marker.position);
                if (marker.icon.bitmap != null && !marker.icon.bitmap.isRecycled()) {
                    canvas.drawBitmap(marker.icon.bitmap, p.x - marker.icon.bitmap.getWidth() / 2f,
                            p.y - marker.icon.bitmap.getHeight(), paint);
                } else {
                    // A resource-id icon carries no bitmap in this stub, so a red dot is drawn
                    // instead of the image.
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(0xffe53935);
                    canvas.drawCircle(p.x, p.y, 12, paint);
                }
            }
        }
    }

    private static Path path(Projection projection, List<LatLng> points, boolean close) {
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            Point p = projection.toScreenLocation(points.get(i));
            if (i == 0) path.moveTo(p.x, p.y);
            else path.lineTo(p.x, p.y);
        }
        if (close) path.close();
        return path;
    }

    private void stroke(Canvas canvas, Path path, Stroke stroke) {
        if (stroke == null) return;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke.strokeWidth);
        paint.setColor(stroke.color);
        canvas.drawPath(path, paint);
    }
}
