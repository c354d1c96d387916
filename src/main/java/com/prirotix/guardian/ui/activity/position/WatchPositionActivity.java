/*
 * Shows a pupil's tracked position on a Baidu map together with nearby indoor-location devices.
 * Once onCreate has configured the map, the map-loaded callback starts tracking through
 * WatchPositionViewModel. Each new position re-centres the map, places the centre marker,
 * reverse-geocodes the address and requests the devices inside the screen's corners. Those devices
 * come back as markers tagged 1, and tapping one opens IndoorLocationActivity. The centre, the
 * loaded flag and the map overlays are shared by these callbacks, and refreshBounds expects a
 * centre to be set already.
 */
package com.prirotix.guardian.ui.activity.position;

import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.LogoPosition;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.prirotix.guardian.R;
import com.prirotix.guardian.prefs.AppPreferences;
import com.prirotix.guardian.databinding.MapPanelBinding;
import com.prirotix.guardian.entity.InDoorLocation;
import com.prirotix.guardian.entity.Pupil;
import com.prirotix.guardian.service.location.DeviceLocationService;
import com.prirotix.guardian.util.CoordinateUtil;
import com.fenlatra.base.BaseTitleBarActivity;
import com.fenlatra.glide.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class WatchPositionActivity extends BaseTitleBarActivity {
    WatchPositionViewModel viewModel;

    private BaiduMap baiduMap;

    private MapPanelBinding binding;

    private int pupilId;

    /**
     * Last tracked position; it is null until the first position arrives, and map-movement
     * refreshes wait for it.
     */
    private LatLng center;

    /**
     * Set by the map-loaded callback; it gates the refreshes that map movement triggers.
     */
    private boolean mapLoaded;

    private GeoCoder geoCoder;

    /**
     * Markers from showIndoorMarkers carry tag 1 in their extra bundle and open the indoor page;
     * the centre marker is added without extra info, so tapping it does nothing.
     */
    BaiduMap.OnMarkerClickListener markerClickListener = marker -> {
        Bundle bundle = marker.getExtraInfo();
        if (bundle != null) {
            int tag = bundle.getInt("tag", 0);
            if (tag == 1) {
                Intent intent = new Intent(getContext(), IndoorLocationActivity.class);
                startActivity(intent);
            }
        }

        return false;
    };

    /**
     * 刷新数据区域
     */
    private void refreshBounds() {
        // The corners are read before the overlays are cleared. Clearing removes every marker, so
        // the centre marker is re-added, and the indoor click listener stays off until
        // showIndoorMarkers installs it again for the new results. Only the top-left and
        // bottom-right corners bound the request; the other two are only logged.
        LatLng leftTopPoint = getCornerPoint(1);
        logInfo("左上角经纬度为", "左上角 " + "纬度:" + leftTopPoint.latitude + " 经度:" + leftTopPoint.longitude);
        LatLng leftBottom = getCornerPoint(2);
        logInfo("左下角经纬度为", "左下角 " + "纬度:" + leftBottom.latitude + " 经度:" + leftBottom.longitude);
        LatLng rightTopPoint = getCornerPoint(3);
        logInfo("右上角经纬度为", "右上角 " + "纬度:" + rightTopPoint.latitude + " 经度:" + rightTopPoint.longitude);
        LatLng rightBottom = getCornerPoint(4);
        logInfo("右下角经纬度为", "右下角 " + "纬度:" + rightBottom.latitude + " 经度:" + rightBottom.longitude);

        ///清理地图标记
        baiduMap.clear();
        baiduMap.removeMarkerClickListener(markerClickListener);
        addCenterMarker();

        viewModel.loadIndoorLocations(leftTopPoint, rightBottom);
    }

    /**
     * 加载学生位置数据
     */
    private void loadPupilLocation() {
        viewModel.startTracking(pupilId);
    }

    private void initMap() {
        //取图上的数据
        geoCoder = GeoCoder.newInstance();
        // Reverse-geocode results arrive here, and only a non-null, error-free result updates the
        // address text; forward geocoding results are ignored.
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    //获取反向地理编码结果
                    ReverseGeoCodeResult.AddressComponent addrs = reverseGeoCodeResult.getAddressDetail();
                    showAddress(addrs);
                }
            }
        });
        // Tracking starts only after the map has loaded. The callback uses viewModel, which
        // initView assigns after this callback is registered.
        baiduMap.setOnMapLoadedCallback(() -> {
            logInfo(tag, "onMapLoaded");
            //初始化地图
            mapLoaded = true;
            loadPupilLocation();
        });

        baiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
                logInfo(tag, "onMapStatusChangeStart");
            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
                logInfo(tag, "onMapStatusChangeStart2");
            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
                logInfo(tag, "onMapStatusChange");
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                logInfo(tag, "onMapStatusChangeFinish");

                //地图加载完成，并且center坐标经位置获取成功
                if (mapLoaded && center != null) {
                    //刷新地图数据
                    refreshBounds();
                }
            }
        });
    }

    /**
     * Shows the stored pupil's remark name and avatar, using the pupil id as the image-load
     * signature; if no pupil matches pupilId, the header keeps its layout defaults.
     */
    private void showPupilInfo() {
        Pupil pupil = AppPreferences.getInstance().getPupilById(pupilId);
        if (pupil != null) {
            binding.distanceText.setText(pupil.getRemarkName());
            ImageLoader.loadCircleWithSignature(this, binding.avatar, pupil.getAvatar(), pupil.getId());
        }
    }

    /**
     * 移动地图到中心点
     */
    private void moveMapToCenter() {
        // Every new centre resets the zoom to level 15, replacing any zoom the user chose.
        MapStatusUpdate update = MapStatusUpdateFactory
                .newMapStatus(new MapStatus.Builder()
                        .target(center)
                        .zoom(15)
                        .build());
        baiduMap.setMapStatus(update);
    }

    /**
     * 添加定位标记
     */
    private void addCenterMarker() {
        //标记定位位置
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.map_center);
        // Needs center to be set; it is called only from onCenterChanged and refreshBounds, both
        // of which run after a position exists.
        MarkerOptions markerOptions = new MarkerOptions().position(center)
                .icon(bitmapDescriptor);
        baiduMap.addOverlay(markerOptions);

    }

    private void startLocationService() {
        Intent intent = new Intent(this, DeviceLocationService.class);
        startService(intent);
    }

    @SuppressLint("CheckResult")
    protected void requestLocationPermission() {
        // From Android 6.0 the coarse-location permission is requested at runtime; the service
        // starts only if it is granted, and a toast is shown otherwise. On older versions the
        // permission is granted at install, so the service starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions.request(new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION})
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            //获取本机地址
                            startLocationService();
                        } else {
                            // 用户拒绝了该权限
                            showToast(R.string.opening_location_services_permission);
                        }
                    }, throwable -> throwable.printStackTrace());
        } else {
            startLocationService();
        }
    }

    public void initView() {
        // Created here rather than in onCreate, so the refresh button and the map-loaded callback,
        // which both use viewModel, must not fire before initView runs.
        viewModel = ViewModelProviders.of(this).get(WatchPositionViewModel.class);

        showPupilInfo();
        viewModel.timeLiveData.observe(this, this::setStatusText);
        viewModel.positionLiveData.observe(this, this::onCenterChanged);
        viewModel.indoorLocationsLiveData.observe(this, this::showIndoorMarkers);

        // Any emitted value, true or false, replaces the address with the timeout message.
        viewModel.timeoutLiveData.observe(this, aBoolean -> {
            binding.addressText.setText(R.string.address_timeout);
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_position);
        setFullScreenStableDarkMode(false);

        requestLocationPermission();
        setTitle(R.string.watch_position);

        // Defaults to 0 when the extra is missing.
        pupilId = getIntent().getIntExtra("pupilId", 0);
        binding = (MapPanelBinding) getBinding();

        binding.mapView.setLogoPosition(LogoPosition.logoPostionleftBottom);
        binding.mapView.showZoomControls(false);
        binding.mapView.showScaleControl(false);

        baiduMap = binding.mapView.getMap();
        UiSettings uiSettings = baiduMap.getUiSettings();
        uiSettings.setCompassEnabled(false);//指南针
        uiSettings.setOverlookingGesturesEnabled(false);//俯视
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);

        // viewModel is read only when the button is tapped, by which time initView has assigned
        // it.
        binding.actionButton.setOnClickListener(view -> viewModel.refreshPosition(pupilId));


        initMap();
        initView();
    }

    @Override
    protected void onDestroy() {
        // Stops the location service started by the permission flow and releases the geocoder and
        // map view before the superclass teardown.
        Intent intent = new Intent(this, DeviceLocationService.class);
        stopService(intent);
        geoCoder.destroy();
        binding.mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The map view follows the activity lifecycle, so pause and resume are forwarded to it.
        binding.mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    //获取指定位置的经纬度，
    private LatLng getCornerPoint(int position) {
        // 1 左上角，  2 左下角  3 右上角  4 右下角
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Uses the whole display size rather than the map view's, so the corners match the screen
        // edges; on a 1080×1920 display, position 4 projects pixel (1080, 1920). Any value other
        // than 1 to 4 leaves the point at (0, 0), the top-left corner.
        Point point = new Point();
        if (position == 1) {
            point.x = 0;
            point.y = 0;
        }
        if (position == 2) {
            point.x = 0;
            point.y = dm.heightPixels;
        }
        if (position == 3) {
            point.x = dm.widthPixels;
            point.y = 0;
        }
        if (position == 4) {
            point.x = dm.widthPixels;
            point.y = dm.heightPixels;
        }
        return baiduMap.getProjection().fromScreenLocation(point);
    }

    public void setStatusText(String text) {
        binding.timeText.setText(text);
    }

    public void onCenterChanged(LatLng latLng) {
        // Each new position clears every overlay, including indoor markers, then re-centres and
        // re-marks the map before geocoding; refreshBounds then requests devices around the new
        // centre.
        this.center = latLng;

        baiduMap.clear();
        moveMapToCenter();
        addCenterMarker();
        //设置地址和地图
        ReverseGeoCodeOption geoCodeOption = new ReverseGeoCodeOption().location(this.center);
        geoCoder.reverseGeoCode(geoCodeOption);

        //刷新地图数据
        refreshBounds();
    }


    private void showAddress(ReverseGeoCodeResult.AddressComponent addrs) {
        // The parts are joined without separators, in the order city, district, street, number.
        binding.addressText.setText(String.format("%s%s%s%s", addrs.city,
                addrs.district, addrs.street, addrs.streetNumber));
    }

    private void showIndoorMarkers(List<InDoorLocation> indoorLocations) {
        // Each device's base point is converted with CoordinateUtil.toBaiduLatLng before display
        // and added on top of the current overlays, which refreshBounds cleared before the
        // request. The click listener is installed once all markers are added.
        for (InDoorLocation location : indoorLocations) {
            InDoorLocation.SinglePoint point = location.getBasePoint();
            //标记定位位置
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.ico_equipment);
            LatLng latLng = new LatLng(point.getLatitude(), point.getLongitude());
            MarkerOptions markerOptions = new MarkerOptions().position(CoordinateUtil.toBaiduLatLng(latLng))
                    .icon(bitmapDescriptor);

            Bundle bundle = new Bundle();
            bundle.putInt("tag", 1);
            markerOptions.extraInfo(bundle);
            baiduMap.addOverlay(markerOptions);
        }

        baiduMap.setOnMarkerClickListener(markerClickListener);

    }
}
