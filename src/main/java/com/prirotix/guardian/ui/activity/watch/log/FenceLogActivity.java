/*
 * Shows one fence alarm on a Baidu map: the device's position at alarm time as a marker, plus the
 * fence as either a polygon or a circle with a centre marker. The fence data, alarm time and
 * description arrive as a serialized bean in the intent from DeviceLogActivity, and are drawn only
 * after the map reports it has loaded. The button opens WatchPositionActivity for the same pupil,
 * and the MapView receives the activity's lifecycle calls.
 */
package com.prirotix.guardian.ui.activity.watch.log;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.LogoPosition;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.MapButtonBinding2;
import com.prirotix.guardian.entity.DeviceLog;
import com.prirotix.guardian.ui.activity.position.WatchPositionActivity;
import com.prirotix.guardian.ui.custom.view.SosPopView;
import com.prirotix.guardian.util.CoordinateUtil;
import com.prirotix.guardian.util.DateUtil;
import com.prirotix.guardian.util.ViewBitmapUtils;
import com.fenlatra.base.BaseTitleBarActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FenceLogActivity extends BaseTitleBarActivity {

    private MapButtonBinding2 binding;
    private BaiduMap map;

    private int pupilId;

    /**
     * Created fresh for each polygon fence and seeded with the device position, so the fitted view
     * covers the alarm point as well as the fence.
     */
    LatLngBounds.Builder boundsBuilder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fence_log);
        setFullScreenStableDarkMode(false);
        setTitle(R.string.title_fence_alarm);

        binding = (MapButtonBinding2) getBinding();

        binding.mapView.setLogoPosition(LogoPosition.logoPostionleftBottom);
        binding.mapView.showZoomControls(false);
        binding.mapView.showScaleControl(false);


        map = binding.mapView.getMap();
        UiSettings mUiSettings = map.getUiSettings();
        mUiSettings.setCompassEnabled(false);
        mUiSettings.setOverlookingGesturesEnabled(false);
        map.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // 0 when the intent carries no pupilId; the button passes it on unchanged.
        pupilId = getIntent().getIntExtra("pupilId", 0);
        binding.button.setOnClickListener(v -> {
            startActivity(new Intent(this, WatchPositionActivity.class)
                    .putExtra("pupilId", pupilId));
        });
        // Drawing waits for the map to load, so overlays and camera updates target a ready map and
        // fitBounds can read the view's size.
        map.setOnMapLoadedCallback(() -> {
            loadFenceData();
        });

    }


    public void loadFenceData() {
        pupilId = getIntent().getIntExtra("pupilId", 0);
        DeviceLog.FenceValueBean fr = (DeviceLog.FenceValueBean) getIntent().getSerializableExtra("fenceLog");

        // The alarm position is converted with toBaiduLatLng and each vertex with wgs84ToBd09,
        // whose result is read as latitude at index 0 and longitude at index 1.
        LatLng latLng = CoordinateUtil.toBaiduLatLng(new LatLng(fr.getCurrentPoint().getLatitude(), fr.getCurrentPoint().getLongitude()));
        // Time is in seconds, hence the factor 1000L to get milliseconds for Date.
        String time = DateUtil.newDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(fr.Time * 1000L));
        addMarker(latLng, fr.Description, time, R.drawable.sos_g);
        // A polygon with at least one vertex wins; otherwise the fence is treated as a circle
        // around its centre.
        if (fr.getPolygon() != null && fr.getPolygon().getPoints().size() > 0) {
            List<LatLng> list = new ArrayList<>();
            List<DeviceLog.FenceValueBean.PolygonBean.PointsBean> points = fr.getPolygon().getPoints();
            for (int i = 0; i < points.size(); i++) {
                DeviceLog.FenceValueBean.PolygonBean.PointsBean pointsBean = points.get(i);
                double[] p = CoordinateUtil.wgs84ToBd09(pointsBean.getLatitude(), pointsBean.getLongitude());
                list.add(new LatLng(p[0], p[1]));
            }
            boundsBuilder = new LatLngBounds.Builder();
            boundsBuilder.include(latLng);
            fitBounds(list);
            drawPolygon(list);
        } else {
            // Reuses latLng for the centre; the alarm marker has already been added at the earlier
            // value.
            latLng = CoordinateUtil.toBaiduLatLng(new LatLng(fr.getFenceCenter().getLatitude(), fr.getFenceCenter().getLongitude()));
            addMarker(latLng, getString(R.string.center_point)
                    , getString(R.string.radius) + fr.getFenceRadius() + getString(R.string.rice)
                    , R.drawable.rect_center);
            moveMapTo(latLng);
            // The radius is truncated by the int cast, so 150.9 becomes 150.
            drawCircle((int) fr.getFenceRadius(), latLng);
        }
    }

    private void drawPolygon(List<LatLng> pts) {
        PolygonOptions ooPolygon = new PolygonOptions()
                .points(pts)
                .stroke(new Stroke(3, getResources().getColor(R.color.red)))
                .fillColor(getResources().getColor(R.color.red_light));
        map.addOverlay(ooPolygon);
    }

    /**
     * Adds one vertex at a time and animates after each, so the final animation fits all vertices
     * plus the alarm point; 4 vertices give 4 animations, the last covering 5 positions.
     * boundsBuilder must be created first.
     */
    private void fitBounds(List<LatLng> latLngs) {
        for (LatLng latLng : latLngs) {
            boundsBuilder.include(latLng);
            //定义地图状态
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory
                    .newLatLngBounds(boundsBuilder.build(),
                            binding.mapView.getWidth(),
                            binding.mapView.getHeight());
            map.animateMapStatus(mMapStatusUpdate);
        }
    }



    @Override
    protected void onDestroy() {
        // The MapView is told of destroy, pause and resume so the map follows the activity's
        // lifecycle.
        if (binding.mapView != null) binding.mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }



    /**
     * Fill and outline colours match drawPolygon, so both fence shapes look alike.
     */
    private void drawCircle(int radius, LatLng center) {
        CircleOptions ooCircle = new CircleOptions().center(center)
                .radius(radius)
                .fillColor(getResources().getColor(R.color.red_light))
                .stroke(new Stroke(2, getResources().getColor(R.color.red)));
        map.addOverlay(ooCircle);
    }


    private void moveMapTo(LatLng latLng) {
        // Zoom 16 is fixed and used only for circle fences; polygon fences are framed by fitBounds
        // instead.
        MapStatus mapStatus = new MapStatus.Builder().target(latLng).zoom(16).build();
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);
        map.setMapStatus(mapStatusUpdate);
    }


    private void addMarker(LatLng latLng, String title, String text, int iconRes) {
        // The popup view is rendered to a bitmap and used as the marker icon, so its title and
        // body are drawn into a static image.
        SosPopView sosPopView = new SosPopView(this);
        sosPopView.setTitle(title);
        sosPopView.setBody(text);
        sosPopView.setIcon(iconRes);
        Bitmap bitmap = ViewBitmapUtils.toBitmap((View) sosPopView);
        //构建Marker图标
        final BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
        //构建MarkerOption
        MarkerOptions markerOptions = new MarkerOptions().position(latLng)
                .icon(bitmapDescriptor);
        map.addOverlay(markerOptions);
    }


}
