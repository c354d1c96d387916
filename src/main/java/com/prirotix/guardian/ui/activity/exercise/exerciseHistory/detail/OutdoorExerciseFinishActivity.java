/*
 * Shows one outdoor exercise, received as a serialized ExerciseData under the "bean" extra, as
 * summary figures above a Baidu map of the recorded route. showDetailAndMap fills in the text,
 * configures the map and adds a world-wide ground overlay. It then waits for the map-loaded
 * callback to run drawTrack, which draws the route, marks its start and end and frames the camera.
 * Sharing snapshots the map asynchronously and merges it with an offscreen rendering of the same
 * figures. The result goes to a cache file for ShareUtils. The activity's lifecycle callbacks
 * drive the map view.
 */
package com.prirotix.guardian.ui.activity.exercise.exerciseHistory.detail;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.fenlatra.util.ShareUtils;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.GroundOverlayOptions;
import com.baidu.mapapi.map.LogoPosition;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.prirotix.guardian.R;
import com.prirotix.guardian.app.StoragePaths;
import com.prirotix.guardian.databinding.DetailInfoBindingBase;
import com.prirotix.guardian.databinding.OutdoorExerciseFinishBinding;
import com.prirotix.guardian.entity.ExerciseData;
import com.prirotix.guardian.util.DecimalUtil;
import com.prirotix.guardian.util.DurationFormat;
import com.prirotix.guardian.util.ViewBitmapUtils;
import com.fenlatra.base.BaseTitleBarActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 户外 Exercise 完成 Activity
 */
public class OutdoorExerciseFinishActivity extends BaseTitleBarActivity {
    OutdoorExerciseFinishBinding binding;
    private ExerciseData exercise;

    /**
     * Assigned in setupMap; every drawing method uses it, so setupMap must run first.
     */
    private BaiduMap baiduMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outdoor_exercise_finish);
        setFullScreenStableDarkMode(true);
        setTitle(R.string.outdoor_exercise);
        addRightIcon(R.drawable.share);

        binding = ((OutdoorExerciseFinishBinding) getBinding());
        exercise = (ExerciseData) getIntent().getSerializableExtra("bean");

        showDetailAndMap();
    }

    public void showDetailAndMap() {
        binding.tvDuration.setText( DurationFormat.formatHms(exercise.Duration));
        binding.tvDistance.setText("" + DecimalUtil.keepTwoDecimals(exercise.Distance));//距离
        binding.tvPace.setText(DurationFormat.formatMinSec(exercise.Minkm));//速度
        binding.tvCalories.setText(DecimalUtil.keepTwoDecimals(exercise.HeatUnit) + getString(R.string.calory));//卡路里
        binding.tvTime.setText(DurationFormat.DATE_TIME_FORMAT.format(exercise.MovementTime * 1000));//时间

        //must do before draw the map
        setupMap();
        // addGroundOverlay needs baiduMap, which only exists after setupMap, so these two calls
        // cannot be swapped.
        addGroundOverlay();

        // Track drawing is deferred to the map-loaded callback instead of running straight away,
        // so the overlays and the camera move are applied to a map that has finished loading.
        baiduMap.setOnMapLoadedCallback(() -> {
            drawTrack();
        });
    }

    private void shareBitmap(Bitmap bitmap) {
        try {
            // The file gets a timestamped name in the cache directory. An IOException while saving
            // or sharing prints the trace and shows share_fail.
            final String shareImageFilePath = StoragePaths.CACHE_DIR + File.separatorChar + System.currentTimeMillis() + ".image";
            ViewBitmapUtils.saveBitmap(shareImageFilePath, bitmap, 100);
            ShareUtils.shareImage(getContext(), shareImageFilePath, "分享运动详情到");
        } catch (IOException e) {
            e.printStackTrace();
            showToast(R.string.share_fail);
        }
    }


    @Override
    protected void onRightClick() {
        // snapshot hands back the map image later, through this callback. Only then is the figures
        // panel rendered and merged with it, so the shared picture holds the map as currently
        // drawn.
        baiduMap.snapshot(new BaiduMap.SnapshotReadyCallback() {
            @Override
            public void onSnapshotReady(Bitmap bitmap) {
                logInfo("onSnapshotReady", "" + bitmap.getWidth());
                Bitmap capturedBitmap = captureRouteBitmap();
                bitmap = ViewBitmapUtils.mergeBitmaps(bitmap, capturedBitmap);
                shareBitmap(bitmap);
            }
        });
    }


    /**
     * Builds the figures panel offscreen. It inflates the cover layout with no parent and wraps
     * its layoutInfo in a new FrameLayout sized to the on-screen content area's current width and
     * height. It then fills in the same values as showDetailAndMap and renders the frame to a
     * bitmap.
     */
    private Bitmap captureRouteBitmap() {
        FrameLayout frameLayout = new FrameLayout(this);
        DetailInfoBindingBase bindingBase2 = DataBindingUtil.bind(LayoutInflater.from(this).inflate(R.layout.outdoor_exercise_finish_shot_cover, null));
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(binding.layoutContent.getWidth(), binding.layoutContent.getHeight());
        frameLayout.addView(bindingBase2.layoutInfo, layoutParams);

        bindingBase2.tvDuration.setText(DurationFormat.formatHms(exercise.Duration));
        bindingBase2.tvDistance.setText("" + DecimalUtil.keepTwoDecimals(exercise.Distance));//距离
        bindingBase2.tvPace.setText(DurationFormat.formatMinSec(exercise.Minkm));//速度
        bindingBase2.tvCalories.setText(DecimalUtil.keepTwoDecimals(exercise.HeatUnit) + getString(R.string.calory));//卡路里
        bindingBase2.tvTime.setText(DurationFormat.DATE_TIME_FORMAT.format(exercise.MovementTime * 1000));//时间

        Bitmap bitmap = ViewBitmapUtils.toBitmap(frameLayout);
        return bitmap;
    }

    /**
     * MapView does not follow the activity lifecycle by itself, so pause, resume and destroy are
     * forwarded to it.
     */
    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
    }

    /**
     * Hides the zoom and scale controls and moves the logo to the bottom left. It then takes the
     * BaiduMap from the view and turns off the compass and the 3D overlook gesture on it.
     */
    private void setupMap() {
        binding.mapView.setLogoPosition(LogoPosition.logoPostionleftBottom);
        binding.mapView.showZoomControls(false);
        binding.mapView.showScaleControl(false);

        baiduMap = binding.mapView.getMap();

        UiSettings uiSettings = baiduMap.getUiSettings();
        uiSettings.setCompassEnabled(false);//指南针
        uiSettings.setOverlookingGesturesEnabled(false);//3D视图手势
        //设置地图类型为普通地图
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
    }

    /**
     * The bounds run from latitude -90, longitude -180 to latitude 90, longitude 180, so the
     * ground_overlay image is stretched over the whole globe.
     */
    private void addGroundOverlay() {
        //画个全球可见的全屏矩形
        LatLng sw = new LatLng(-90, -180.0);//西南方向
        LatLng ne = new LatLng(90, 180.0);//东北方面
        LatLngBounds bounds = new LatLngBounds.Builder().include(ne).include(sw).build();

        BitmapDescriptor bdGround = BitmapDescriptorFactory
                .fromResource(R.drawable.ground_overlay);

        OverlayOptions ooGround = new GroundOverlayOptions()
                .positionFromBounds(bounds).image(bdGround).transparency(1f);
        baiduMap.addOverlay(ooGround);
    }

    private void drawSinglePoint(LatLng point) {
    }

    private void drawEndMarker(LatLng point) {
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.end_icon);
        OverlayOptions option = new MarkerOptions()
                .position(point)
                .icon(bitmap);
        baiduMap.addOverlay(option);
    }

    private void drawStartMarker(LatLng point) {
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.start_icon);
        OverlayOptions option = new MarkerOptions()
                .position(point)
                .icon(bitmap);
        baiduMap.addOverlay(option);
    }

    /**
     * Centres the camera on one point at zoom level 15. It is used when the track has exactly one
     * point, where fitting bounds would have nothing to span.
     */
    private void moveToPoint(LatLng point) {
        //移动到一个点
        MapStatusUpdate u = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(point).zoom(15.f).build());
        baiduMap.setMapStatus(u);
    }

    /**
     * Builds bounds that contain every point and animates the camera so they fit the map view's
     * current width and height. drawTrack only calls this with two or more points.
     */
    private void fitBounds(List<LatLng> points) {
        //自动调整地图到适合的view。
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng point : points) {
            builder = builder.include(point);
        }
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLngBounds(builder.build(), binding.mapView.getWidth(), binding.mapView.getHeight());
        baiduMap.animateMapStatus(u);
    }

    /**
     * An empty list draws nothing, and a single point goes to drawSinglePoint. Two or more points
     * become one dotted line, which drawTrack uses to bridge the gap between consecutive segments.
     */
    private void drawDottedPolyline(List<LatLng> points) {
        //断点之间用虚线连接
        if (points.size() < 1) {
            return;
        }
        if (points.size() == 1) {
            drawSinglePoint(points.get(0));
            return;
        }

        OverlayOptions polylineOption = new PolylineOptions()
                .width(10)
                .color(0xFF333333)//0xAARRGGBB
                .points(points)
                .dottedLine(true);
        baiduMap.addOverlay(polylineOption);
    }

    /**
     * Applies the same size checks as drawDottedPolyline, but two or more points become one solid
     * line for a recorded segment.
     */
    private void drawPolyline(List<LatLng> points) {
        if (points.size() < 1) {
            return;
        }
        if (points.size() == 1) {
            drawSinglePoint(points.get(0));
            return;
        }

        OverlayOptions polylineOption = new PolylineOptions()
                .width(10)
                .color(0xFF00FF01)//0xAARRGGBB
                .points(points);
        baiduMap.addOverlay(polylineOption);
    }

    /**
     * Walks exercise.Polygon in order and skips segments with no points. For example, take
     * segments of 3, 0 and 2 points. The first gets the start marker on its first point and a
     * solid line, and the empty one is skipped. The third gets a dotted line from the first
     * segment's last point to its own first point, then its own solid line. trackPoints then holds
     * 5 points, so the end marker goes on the last of them.
     */
    private void drawTrack() {

        List<LatLng> trackPoints = new ArrayList<>();//地图移动位置

        // Counts the non-empty segments seen so far. Zero means the current one is the first, so
        // it gets the start marker instead of a dotted connector.
        int totalPolygonWithPoints = 0;
        List<LatLng> dottedPoints = new ArrayList<>();
        // endPoint always holds the last point of the most recent non-empty segment, which is
        // where the next segment's dotted connector starts.
        LatLng startPoint = null, endPoint = null;
        for (int i = 0; i < exercise.Polygon.size(); i++) {
            CopyOnWriteArrayList<ExerciseData.PolygonBean.PointsBean> points = exercise.Polygon.get(i).Points;
            if (points.size() > 0) {
                if (totalPolygonWithPoints == 0) {
                    startPoint = new LatLng(points.get(0).Latitude, points.get(0).Longitude);
                    drawStartMarker(startPoint);
                }
                if (totalPolygonWithPoints > 0) {
                    dottedPoints.clear();
                    dottedPoints.add(endPoint);
                    dottedPoints.add(new LatLng(points.get(0).Latitude, points.get(0).Longitude));
                    drawDottedPolyline(dottedPoints);//断点的两端之间画虚线
                }
                totalPolygonWithPoints++;

                List<LatLng> polylinePoints = new ArrayList<>();
                for (ExerciseData.PolygonBean.PointsBean point : points) {
                    LatLng latLng = new LatLng(point.Latitude, point.Longitude);
                    polylinePoints.add(latLng);
                    endPoint = latLng;
                }
                drawPolyline(polylinePoints);
                trackPoints.addAll(polylinePoints);
            }
        }
        // A track of exactly one point centres the camera on it without an end marker. With no
        // points the camera is left untouched, and more than one point adds the end marker and
        // fits the camera to the whole track.
        if (trackPoints.size() == 1) {//1个点居中放到起点上
            moveToPoint(startPoint);
        } else if (trackPoints.size() > 1) {//全球地图自动调整放到中间
            drawEndMarker(endPoint);
            fitBounds(trackPoints);
        }
    }
}
