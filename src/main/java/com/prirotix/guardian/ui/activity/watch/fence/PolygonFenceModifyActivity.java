/*
 * Lets the user draw a polygon fence on a Baidu map and save it with a name and an alarm type
 * through PolygonFenceModifyViewModel. Each tap adds a draggable marker. The marker's id is
 * appended to pointIds, which holds vertex order, and pointPositions maps that id to the marker's
 * position. Taps, drags and deletes edit these two collections together and then call
 * redrawOverlays, which rebuilds the path, the dotted closing line and the fill, and
 * reverse-geocodes the mean point into the address field. An ElectronicFence passed in the intent
 * is loaded through CoordinateUtil.wgs84ToBd09 once the map has loaded, and saving converts the
 * points back with bd09ToWgs84.
 */
package com.prirotix.guardian.ui.activity.watch.fence;

import android.Manifest;
import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Button;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.LogoPosition;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polygon;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.PolygonFenceBinding;
import com.prirotix.guardian.ui.dialog.ConfirmDialog;
import com.prirotix.guardian.entity.ElectronicFence;
import com.prirotix.guardian.util.CoordinateUtil;
import com.prirotix.guardian.service.location.DeviceLocationService;
import com.fenlatra.base.BaseTitleBarActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 说明：区域围栏-修改界面代码
 */
public class PolygonFenceModifyActivity extends BaseTitleBarActivity {

    //数据绑定对象
    private PolygonFenceBinding binding ;
    //ViewModel
    PolygonFenceModifyViewModel viewModel;
    //百度地图
    private BaiduMap baiduMap;
    //地址反解析对象
    private GeoCoder geoCoder;
    //电子围栏
    private ElectronicFence fence;
    //是否是新建围栏
    private boolean isNewFence = true;
    //要移动到的位置
    private LatLng location;
    //围栏名称
    private String              fenceName;
    //报警类型
    private int alarmType= 2;
    //退出对话框
    ConfirmDialog exitDialog;
    /**
     * Popup holding the delete button for the last tapped marker; every marker tap hides the
     * previous popup first, so only one is shown.
     */
    private InfoWindow infoWindow;

    //所有的点id
    private List<String>pointIds= new ArrayList<>();
    //点的位置,标注id与经纬度的对应关系
    private Map<String, LatLng> pointPositions=new HashMap<>();
    /**
     * Solid line through the vertices in tap order, drawn once there are two or more points.
     */
    private Polyline pathLine;
    /**
     * Filled shape, drawn only when there are more than two points.
     */
    private Polygon polygon;
    /**
     * Dotted segment joining the last vertex back to the first, showing how the shape will close.
     */
    private Polyline closingLine;


    /**
     * Every old overlay is removed before a new one is added, so repeated calls never stack lines.
     * Example: ids [a,b,c] give a solid a-b-c path, a dotted c-a line and a filled triangle; ids
     * [a,b] give only the path, and any old closing line or polygon is removed.
     */
    private void redrawOverlays() {
        if (pathLine!=null) {
            pathLine.remove();
        }
        // Positions are read in pointIds order because the HashMap keeps no order of its own.
        List<LatLng>points=new ArrayList<>();

        for (int i = 0; i < pointIds.size(); i++) {
            final String key = pointIds.get(i);
            final LatLng value = pointPositions.get(key);
            points.add(value);
        }
        if (pointIds.size()>=2) {
            OverlayOptions mOverlayOptions = new PolylineOptions()
                    .width(3)
                    .color(getResources().getColor(R.color.app_color))
                    .points(points);
            pathLine = (Polyline) baiduMap.addOverlay(mOverlayOptions);
        }
        if (closingLine!=null) {
            closingLine.remove();
        }
        if (polygon!=null) {
            polygon.remove();
        }
        // The closing line and the fill need at least three vertices.
        if (pointIds.size()>2) {
            // The same list is reused to hold just the two endpoints.
            points.clear();
            points.add(pointPositions.get(pointIds.get(0)));
            points.add(pointPositions.get(pointIds.get(pointIds.size()-1)));
            PolylineOptions mOverlayOptions = new PolylineOptions()
                    .width(3)
                    .color(getResources().getColor(R.color.app_color))
                    .dottedLine(true)
                    .points(points);
            closingLine = (Polyline) baiduMap.addOverlay(mOverlayOptions);

            drawPolygon();
        }

        // The address text updates asynchronously, through the geocoder listener set in initMap.
        updateAddressFromCentroid();
    }

    /**
     * Takes the plain arithmetic mean of the vertex coordinates, not an area-weighted centroid.
     * Points (30,120) and (32,122) request the address at (31,121).
     */
    private void updateAddressFromCentroid() {
        final int count = pointIds.size();
        // Returning here on an empty list avoids dividing by zero.
        if ( count <= 0) {
            return;
        }
        double totalLat = 0;
        double totalLng = 0;
        for (int i = 0; i < count; i++) {
            final String key = pointIds.get(i);
            final LatLng value = pointPositions.get(key);
            totalLat+=value.latitude;
            totalLng+=value.longitude;
        }
        double lat = totalLat / count;
        double lng = totalLng / count;
        LatLng centroid=new LatLng(lat, lng);
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(centroid));
    }

    /**
     * Callers must remove the previous polygon first, as redrawOverlays does, or the fills would
     * stack.
     */
    private void drawPolygon() {
        List<LatLng>points=new ArrayList<>();

        for (int i = 0; i < pointIds.size(); i++) {
            final String pointId = pointIds.get(i);
            final LatLng latLng = pointPositions.get(pointId);
            points.add(latLng);
        }
        OverlayOptions ooPolygon = new PolygonOptions()
                .points(points)
                .fillColor(getResources().getColor(R.color.app_color_alpha_80));
        polygon = (Polygon) baiduMap.addOverlay(ooPolygon);
    }

    //把目标位置设置到地图中央
    private void centerMapOnTarget() {
        // location stays null until the view model posts a position, so nothing moves before then.
        // The address field is filled for the target as well.
        if (location!=null) {
            geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(location));
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(location);
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }
    }

    //保存围栏
    private void saveFence() {
        // The name is trimmed, so a name of only spaces counts as empty.
        fenceName = binding.polygonFenceEdit.fenceNameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(fenceName)) {
            showToast(R.string.prompt_electronic_fence_name);
            return;
        }
        final int pointSize = pointIds.size();
        // Fewer than three vertices enclose no area, so saving stops with a prompt.
        if (pointSize<3) {
            showToast("多边形至少3个点");
            return;
        }

        // A fresh object is built each time. For an edit, only the id is copied from the fence
        // received in the intent, so the name, alarm type and points all come from the screen.
        final ElectronicFence fence = new ElectronicFence();
        fence.setName(fenceName);

        fence.setAlarmType(alarmType);

        List<ElectronicFence.PolygonBean.PointsBean> points=new ArrayList<>();
        // PolygonBean and PointsBean are inner classes, so each one is created through its
        // enclosing instance.
        ElectronicFence.PolygonBean polygon=fence.new PolygonBean();
        double [] wgs84LatLng;
        for (int i = 0; i < pointIds.size(); i++) {
            final LatLng latLng = pointPositions.get(pointIds.get(i));
            // The result is read as [latitude, longitude], the same order onMapLoaded uses when
            // converting the other way.
            wgs84LatLng = CoordinateUtil.bd09ToWgs84(latLng.latitude,latLng.longitude);
            points.add(polygon .new PointsBean(wgs84LatLng[0],wgs84LatLng[1]));
        }

        polygon.setPoints(points);
        fence.setPolygon(polygon);

        // The choice between the create and the update request follows whether a fence arrived in
        // the intent.
        if (isNewFence) {
            viewModel.addFence(fence);
        } else {
            fence.setId(this.fence.getId());
            viewModel.updateFence(fence);
        }
    }

    //自动缩放全部点到屏幕
    private void zoomToFitPoints() {
        // Builds bounds around every vertex and fits them to the MapView's current pixel size. It
        // is called only from onMapLoaded, after the stored points have been added.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < pointIds.size(); i++) {
            builder = builder.include(pointPositions.get(pointIds.get(i)));
        }
        MapStatusUpdate u = MapStatusUpdateFactory.
                newLatLngBounds(builder.build(), binding.mapView.getWidth(),binding.mapView.getHeight());
        baiduMap.animateMapStatus(u);
    }

    //显示退出对话框
    private void showExitDialog() {
        // The dialog is created once and then reused on later back presses.
        if (exitDialog==null) {
            exitDialog = new ConfirmDialog(this, 0);
            // Cancel finishes the activity and discards the edits. The confirm callback does
            // nothing here, so the user stays on the screen.
            exitDialog.setListener(new ConfirmDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                }

                @Override
                public void onCancel() {
                    finish();
                }
            });
        }
        exitDialog.show();
    }

    //开启定位服务
    private void startLocationService() {
        // The service is stopped again in onDestroy.
        Intent locationServiceIntent = new Intent(this, DeviceLocationService.class);
        startService(locationServiceIntent);
    }

    //检测定位权限
    @SuppressLint("CheckResult")
    protected void requestLocationPermission() {
        // Runtime location permission applies from API 23 on. Older versions start the service
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            new RxPermissions(this).request(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION})
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aBoolean -> {
                        // Denial only shows an error toast. The fence can still be drawn by hand.
                        if (aBoolean){
                            startLocationService();
                        }else {
                            showToast(R.string.err_location_permission);
                        }
                    }, Throwable::printStackTrace);
        }else {
            startLocationService();
        }

    }

    //填充数据
    public void populateFields() {
        // For a new fence, the name and alarm type keep their field defaults (null name, type 2
        // with both toggles selected), and the pupil's location is requested to centre the map.
        // For an edit, both values are copied from the loaded fence.
        if (isNewFence) {
            viewModel.loadPupilLocation();
        } else {
            fenceName = fence.getName();
            alarmType = fence.getAlarmType();
        }
        binding.polygonFenceEdit.fenceNameEdit.setText(fenceName);
        updateAlarmButtons(alarmType);
    }

    //初始化地图
    public void initMap() {
        //绑定视图
        binding = (PolygonFenceBinding) getBinding();
        // Adds the Save action to the title bar; onRightClick handles it.
        addRightText(getString(R.string.save), true);
        // The observers follow this activity's lifecycle. Any posted save value closes the screen,
        // and each location recentres the map.
        viewModel = ViewModelProviders.of(this).get(PolygonFenceModifyViewModel.class);
        viewModel.saveSucceeded.observe(this, aBoolean -> onFenceSaved());
        viewModel.currentLocation.observe(this, this::setTargetLocation);
        binding.mapView.setLogoPosition(LogoPosition.logoPostionleftBottom);
        binding.mapView.showZoomControls(false);
        binding.mapView.showScaleControl(false);
        binding.mapView.getMap().getUiSettings().setCompassEnabled(false);
        // baiduMap must be set here because every listener below and every drawing method uses it.
        baiduMap = binding.mapView.getMap();
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        baiduMap.getUiSettings().setOverlookingGesturesEnabled(false);
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                // Only successful results change the address. The district, street and street
                // number are joined without separators.
                if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR){
                    ReverseGeoCodeResult.AddressComponent addressDetail = reverseGeoCodeResult.getAddressDetail();
                    binding.polygonFenceEdit.addressText.setText(addressDetail.district+addressDetail.street+addressDetail.streetNumber);
                }
            }
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }
        });

        //切换进入报警
        binding.polygonFenceEdit.enterToggle.setOnClickListener(v -> cycleFirstAlarmType());
        //切换离开报警
        binding.polygonFenceEdit.leaveToggle.setOnClickListener(v -> cycleSecondAlarmType());

        // A marker tap opens a popup with a delete button instead of selecting the marker.
        baiduMap.setOnMarkerClickListener(marker -> {
            baiduMap.hideInfoWindow();
            Button button = new Button(getApplicationContext());
            button.setBackgroundResource(R.drawable.popup);
            button.setText("删除");
            button.setTextColor(Color.BLACK);
            button.setOnClickListener(v -> {
                // Removing the marker and both of its id entries keeps pointIds and pointPositions
                // in step.
                marker.remove();
                final String id = marker.getId();
                pointIds.remove(id);
                pointPositions.remove(id);
                baiduMap.hideInfoWindow();

                // With fewer than two points left, only the path line is removed here.
                if (pointIds.size()<2) {
                    if (pathLine!=null) {
                        pathLine.remove();
                    }

                } else {
                    redrawOverlays();
                }

            });
            LatLng ll = marker.getPosition();
            // -50 is the popup's vertical pixel offset from the marker position.
            infoWindow = new InfoWindow(button, ll, -50);
            baiduMap.showInfoWindow(infoWindow);

            // Returning true marks the tap as handled.
            return true;
        });
        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // A tap on empty map closes any open delete popup before adding a vertex.
                baiduMap.hideInfoWindow();
                final double latitude = latLng.latitude;
                final double longitude = latLng.longitude;

                addPoint(latitude, longitude);

                // A single point gets only a marker; overlays start with the second point.
                if (pointIds.size()>=2) {
                    redrawOverlays();
                }
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                baiduMap.hideInfoWindow();

                LatLng ll = mapPoi.getPosition();

                final double latitude = ll.latitude;
                final double longitude = ll.longitude;
                // Skips a POI whose exact coordinates already belong to a vertex, so tapping the
                // same POI twice adds no duplicate. The comparison is exact double equality.
                for (int i = 0; i < pointIds.size(); i++) {
                    final String key = pointIds.get(i);
                    final LatLng value = pointPositions.get(key);
                    if (latitude==value.latitude && longitude==value.longitude) {
                        return false;
                    }
                }
                addPoint(latitude, longitude);

                if (pointIds.size()>=2) {
                    redrawOverlays();
                }


                // Both paths return false.
                return false;
            }
        });
        baiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                // Stored points are added only after the map has loaded, because zoomToFitPoints
                // needs a ready map.
                if (!isNewFence) {
                    final List<ElectronicFence.PolygonBean.PointsBean> points = fence.getPolygon().getPoints();
                    for (int i = 0; i < points.size(); i++) {
                        final ElectronicFence.PolygonBean.PointsBean pointsBean = points.get(i);
                        // Stored points are converted to map coordinates before the markers are
                        // placed.
                        double[] bd09LatLon = CoordinateUtil.wgs84ToBd09(pointsBean.getLatitude(), pointsBean.getLongitude());
                        addPoint(bd09LatLon[0], bd09LatLon[1]);
                    }
                    if (pointIds.size()>=2) {
                        redrawOverlays();
                    }
                    zoomToFitPoints();
                }
            }

        });

        baiduMap.setOnMarkerDragListener(new BaiduMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDrag(Marker marker) {

            }

            @Override
            public void onMarkerDragEnd(Marker marker) {
                final String id = marker.getId();

                final double latitude = marker.getPosition().latitude;
                final double longitude = marker.getPosition().longitude;
                // A dragged marker keeps its id, so only that id's position changes and the vertex
                // order stays the same.
                pointPositions.remove(id);
                pointPositions.put(id,new LatLng(latitude,longitude));

                if (pointIds.size()>=2) {
                    redrawOverlays();
                }

            }

            @Override
            public void onMarkerDragStart(Marker marker) {
                // Hides the delete popup so it does not stay at the marker's old place.
                baiduMap.hideInfoWindow();
            }
        });


    }

    /**
     * The new marker's id becomes the point key, and each call appends it to the end of the vertex
     * order. Markers are draggable and drawn at zIndex 9.
     */
    private void addPoint(double latitude, double longitude) {
        LatLng ll = new LatLng(latitude, longitude);
        BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory.fromResource(R.mipmap.boundary_dot_small);
        OverlayOptions option = new MarkerOptions()
                .position(ll)
                .icon(mCurrentMarker)
                .zIndex(9)
                .draggable(true);
        //在地图上添加Marker，并显示
        Marker maker = (Marker) baiduMap.addOverlay(option);
        final String pointId = maker.getId();
        pointPositions.put(pointId,new LatLng(latitude,longitude));
        pointIds.add(pointId);
    }

    //循环第一报警类型
    public void cycleFirstAlarmType() {
        // Works on the enter toggle, following updateAlarmButtons. From 2 (both selected) it goes
        // to 0, which deselects enter, and from 0 it goes back to 2. At 1 only enter is selected,
        // so turning it off would leave no toggle on; a tip is shown instead.
        switch (alarmType){
            case 2:
                alarmType = 0;
                break;
            case 0:
                alarmType = 2;
                break;
            case 1:
                showToast(getString(R.string.prompt_alarm_type_tips));
                break;

        }
        updateAlarmButtons(alarmType);
    }

    //循环第二报警类型
    public void cycleSecondAlarmType() {
        // Mirrors cycleFirstAlarmType for the leave toggle: 2 goes to 1, 1 goes back to 2, and 0
        // shows the tip.
        switch (alarmType){
            case 2:
                alarmType = 1;
                break;
            case 0:
                showToast(getString(R.string.prompt_alarm_type_tips));
                break;
            case 1:
                alarmType = 2;
                break;

        }
        updateAlarmButtons(alarmType);
    }

    //当围栏保存后
    public void onFenceSaved() {
        // Called after either a create or an update succeeds.
        finish();
    }
    //返回键监听
    @Override
    public void onBackPressed() {
        // For a new fence, the dialog appears only if a name was typed; drawn points alone do not
        // trigger it. For an edit, it appears when the name or the alarm type differs from the
        // loaded fence. Vertices are not compared.
        fenceName = binding.polygonFenceEdit.fenceNameEdit.getText().toString().trim();
        if (isNewFence && !TextUtils.isEmpty(fenceName)) {
            showExitDialog();
        } else if (!isNewFence) {
            if (fenceName.equals(fence.getName()) && alarmType==fence.getAlarmType()) {
                super.onBackPressed();
            } else {
                showExitDialog();
            }
        } else {
            super.onBackPressed();
        }

    }
    //创建时监听
    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_polygon_fence_modify);
        setFullScreenStableDarkMode(false);
        //获取电子围栏数据对象
        fence = (ElectronicFence) getIntent().getSerializableExtra("fence");
        this.isNewFence = this.fence == null;
        setTitle(isNewFence?R.string.fence_add_title:R.string.fence_edit_title);
        // initMap must run first, because populateFields uses the binding and the view model it
        // sets.
        initMap();
        populateFields();
        requestLocationPermission();

    }

    @Override
    protected void onDestroy() {
        // Stops the service that requestLocationPermission may have started.
        stopService(new Intent(this, DeviceLocationService.class));
        // Releases the geocoder created in initMap.
        geoCoder.destroy();
        binding.mapView.onDestroy();
        pointPositions.clear();
        pointIds.clear();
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

    //更新报警类型按钮
    public void updateAlarmButtons(int alarmType) {
        // Maps 2 to both toggles selected, 1 to enter only and 0 to leave only. Any other value
        // leaves the toggles unchanged.
        switch (alarmType){
            case 2:
                binding.polygonFenceEdit.enterToggle.setSelected(true);
                binding.polygonFenceEdit.leaveToggle.setSelected(true);
                break;
            case 1:
                binding.polygonFenceEdit.enterToggle.setSelected(true);
                binding.polygonFenceEdit.leaveToggle.setSelected(false);
                break;
            case 0:
                binding.polygonFenceEdit.enterToggle.setSelected(false);
                binding.polygonFenceEdit.leaveToggle.setSelected(true);
                break;
        }
    }

    //右边点击监听
    @Override
    protected void onRightClick() {
        saveFence();
    }

    //设置地图初始位置
    public void setTargetLocation(LatLng target) {
        // Called from the currentLocation observer; stores the target and recentres the map on it.
        this.location = target;
        centerMapOnTarget();
    }

}
