/*
 * Shows an SOS alarm on a Baidu map: the SOS point from the intent and the app's last known
 * location, each as a marker labelled with an address from reverse geocoding. Each of the two
 * GeoCoders has a SosGeoCoderListener whose type routes its result to addSosMarker or
 * addCurrentMarker, and a marker is added only when its lookup succeeds. DeviceLocationService is
 * started once coarse location is granted and stopped in onDestroy. The button opens
 * WatchPositionActivity for the same pupil.
 */
package com.prirotix.guardian.ui.activity.watch.log;

import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.LogoPosition;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.MapButtonBinding;
import com.prirotix.guardian.service.location.DeviceLocationService;
import com.prirotix.guardian.ui.activity.position.WatchPositionActivity;
import com.prirotix.guardian.ui.custom.view.SosPopView;
import com.prirotix.guardian.util.CoordinateUtil;
import com.prirotix.guardian.util.ViewBitmapUtils;
import com.fenlatra.base.BaseTitleBarActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class SosLogActivity extends BaseTitleBarActivity {

    /**
     * Supplies lastLocation, read once by loadLocation.
     */
    SosLogViewModel viewModel;
    private MapButtonBinding binding;
    private BaiduMap map;

    private GeoCoder sosGeoCoder;
    private GeoCoder currentGeoCoder;

    /**
     * Stays null when the intent lacks coordinates or either is within 0.000001 of zero.
     */
    private LatLng sosPoint;
    private LatLng currentLocation;

    private int pupilId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sos_log);
        setFullScreenStableDarkMode(false);

        binding = (MapButtonBinding) getBinding();
        // Must exist before loadLocation, which reads its lastLocation.
        viewModel = ViewModelProviders.of(this).get(SosLogViewModel.class);

        setTitle(R.string.title_sos);

        binding.mapView.setLogoPosition(LogoPosition.logoPostionleftBottom);
        binding.mapView.showZoomControls(false);
        binding.mapView.showScaleControl(false);
        binding.mapView.getMap().getUiSettings().setCompassEnabled(false);

        map = binding.mapView.getMap();
        map.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        binding.button.setOnClickListener(v -> {
            startActivity(new Intent(this, WatchPositionActivity.class)
                    .putExtra("pupilId", pupilId));
        });
        // Runs before the permission request, so currentLocation is whatever the app held before
        // this screen started the service.
        loadLocation();
        requestLocationPermission();
    }

    private void startLocationService() {

        startService(new Intent(this, DeviceLocationService.class));
    }

    @SuppressLint("CheckResult")
    protected void requestLocationPermission() {
        // Below API 23 the permission is granted at install, so the service starts directly; the
        // return keeps the granted path from starting it a second time.
        if (Build.VERSION.SDK_INT >= 23) {
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions
                    .request(new String[]{"android.permission.ACCESS_COARSE_LOCATION"})
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(granted -> {
                        if (granted) startLocationService();
                        else showToast(R.string.please_grant_location_permission);
                    }, Throwable::printStackTrace);
            return;
        }
        startLocationService();
    }

    public void loadLocation() {
        Intent intent = getIntent();
        if (intent != null) {
            pupilId = intent.getIntExtra("pupilId", 0);
            // Float extras hold about seven significant digits, so a longitude near 116 keeps
            // roughly four or five decimals.
            float lat = intent.getFloatExtra("Latitude", 0);
            float lon = intent.getFloatExtra("Longitude", 0);
            // Both coordinates must be nonzero: a latitude of 0.0000005 fails with any longitude,
            // leaving sosPoint null, so no SOS marker or camera move happens.
            if (Math.abs(lat) > 0.000001 && Math.abs(lon) > 0.000001) {
                sosPoint = CoordinateUtil.toBaiduLatLng(new LatLng(lat, lon));
            }
        }
        if (sosPoint != null) {
            // The map centres only on the SOS point; the current location marker may fall outside
            // the view.
            moveMapTo(sosPoint);
            sosGeoCoder = GeoCoder.newInstance();
            sosGeoCoder.setOnGetGeoCodeResultListener(new SosGeoCoderListener(0));
            sosGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(sosPoint));
        }
        currentLocation = viewModel.lastLocation;
        currentGeoCoder = GeoCoder.newInstance();
        currentGeoCoder.setOnGetGeoCodeResultListener(new SosGeoCoderListener(1));
        // Without a stored location no lookup starts and no current location marker appears.
        if (currentLocation != null) {
            currentGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(currentLocation));
        }

    }


    @Override
    protected void onDestroy() {
        // Stops the service started for this screen; destroying both GeoCoders releases their
        // search resources.
        stopService(new Intent(this, DeviceLocationService.class));
        if (binding.mapView != null) binding.mapView.onDestroy();
        if (sosGeoCoder != null) sosGeoCoder.destroy();
        if (currentGeoCoder != null) currentGeoCoder.destroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Each lifecycle call is forwarded to the MapView, as the Baidu map view requires.
        binding.mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        binding.mapView.onResume();
        super.onResume();
    }


    // type 0 resolves the SOS point, type 1 the current location
    public class SosGeoCoderListener implements OnGetGeoCoderResultListener {
        /**
         * Any value other than 0 or 1 makes the listener ignore results.
         */
        private final int type;

        public SosGeoCoderListener(int type) {
            this.type = type;
        }

        /**
         * Left empty because only reverse lookups are started.
         */
        @Override
        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
            // A null result or any error code adds no marker.
            if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                ReverseGeoCodeResult.AddressComponent ac = reverseGeoCodeResult.getAddressDetail();
                // The address parts are joined with no separator, city first and street number
                // last.
                if (type == 0) addSosMarker(ac.city + ac.district + ac.street + ac.streetNumber);
                else if (type == 1) addCurrentMarker(ac.city + ac.district + ac.street + ac.streetNumber);
            }
        }
    }

    /**
     * Positioned at currentLocation, which is non-null whenever this runs because the lookup
     * starts only when it is set.
     */
    private void addCurrentMarker(String text) {
        SosPopView sosPopView = new SosPopView(this);
        sosPopView.setTitle(getString(R.string.current_location));
        sosPopView.setBody(text);
        sosPopView.setIcon(R.drawable.rect_blue);
        Bitmap bitmap = ViewBitmapUtils.toBitmap((View) sosPopView);
        //构建Marker图标
        final BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
        //构建MarkerOption
        MarkerOptions markerOptions = new MarkerOptions().position(currentLocation)
                .icon(bitmapDescriptor);
        map.addOverlay(markerOptions);
    }

    /**
     * Positioned at sosPoint, set before its lookup starts; the icon is the same one
     * FenceLogActivity uses for its alarm point.
     */
    private void addSosMarker(String text) {
        SosPopView sosPopView = new SosPopView(this);
        sosPopView.setTitle(getString(R.string.sos_location));
        sosPopView.setBody(text);
        sosPopView.setIcon(R.drawable.sos_g);

        Bitmap bitmap = ViewBitmapUtils.toBitmap((View) sosPopView);
        //构建Marker图标
        final BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
        //构建MarkerOption
        MarkerOptions markerOptions = new MarkerOptions().position(sosPoint)
                .icon(bitmapDescriptor);
        map.addOverlay(markerOptions);
    }

    private void moveMapTo(LatLng latLng) {
        // Fixed zoom 16, the same as FenceLogActivity uses for circle fences.
        MapStatus mapStatus = new MapStatus.Builder().target(latLng).zoom(16).build();
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);
        map.setMapStatus(mapStatusUpdate);
    }


}
