/*
 * Outdoor tab of the exercise screen: shows the user's total distance over a Baidu map that
 * follows the device. onViewCreated binds clicks and calls initData, which loads the total as the
 * indoor tab does, sets up the map, then asks for coarse-location and storage permissions. A
 * granted location permission starts a LocationClient, whose LocationListener2 recenters the map
 * on each usable fix. The map view receives onResume, onPause and onDestroy, and onDestroy also
 * stops the location client.
 */
package com.prirotix.guardian.ui.activity.exercise;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.LogoPosition;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.prirotix.guardian.R;
import com.prirotix.guardian.app.ToastUtil;
import com.prirotix.guardian.databinding.MapHeaderBinding;
import com.prirotix.guardian.data.http.request.ExerciseCountRequest;
import com.prirotix.guardian.util.DecimalUtil;
import com.prirotix.guardian.ui.activity.exercise.exerciseHistory.ExerciseCountActivity;
import com.prirotix.guardian.ui.activity.exercise.outdoorExercise.OutdoorExerciseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class OutDoorExerciseFragment extends Fragment {

    MapHeaderBinding binding;
    ExerciseViewModel viewModel;
    private BaiduMap baiduMap;
    /**
     * Created together in startLocation and cleared together whenever location is stopped.
     */
    private LocationClient locationClient;
    private LocationListener2 locationListener;
    /**
     * Holds the last accepted fix.
     */
    private LatLng currentLocation;

    private void bindClicks() {
        binding.avatarImage.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), OutdoorExerciseActivity.class));
        });
        binding.infoLayout.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), ExerciseCountActivity.class));
        });
    }

    /**
     * Any running client is stopped and detached first, so a repeated call does not leave two
     * clients moving the map.
     */
    private void startLocation() {
        if (locationClient != null && locationListener != null) {
            locationClient.stop();
            locationClient.unRegisterLocationListener(locationListener);
            locationListener = null;
            locationClient = null;
        }

        // Needs baiduMap, which initMap sets; initData calls initMap before asking for the
        // permission.
        baiduMap.setMyLocationEnabled(true);
        locationClient = new LocationClient(getActivity().getApplicationContext());
        locationListener = new LocationListener2();
        locationClient.registerLocationListener(locationListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");//坐标类型
        // Asks for a fix about every 1000 ms, and each accepted fix recenters the map.
        option.setScanSpan(1000);
        locationClient.setLocOption(option);
        locationClient.start();
    }

    @SuppressLint("CheckResult")
    private void requestStoragePermission() {
        new RxPermissions(requireActivity()).request(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(granted -> {

                }, Throwable::printStackTrace);
    }

    @SuppressLint("CheckResult")
    private void requestLocationPermission() {
        // Location starts only when the user grants it; denial shows a toast and leaves the map as
        // initMap set it.
        new RxPermissions(requireActivity()).request(new String[]{"android.permission.ACCESS_COARSE_LOCATION"})
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(granted -> {
                    if (granted) {
                        startLocation();
                    } else {
                        ToastUtil.showInfoRes(requireContext(), R.string.string_map_permission_required);
                    }
                }, Throwable::printStackTrace);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_outdoor_exercise, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Location updates, which drive the map, are ended before the map view itself is
        // destroyed.
        if (locationClient != null && locationListener != null) {
            locationClient.stop();
            locationClient.unRegisterLocationListener(locationListener);
            locationListener = null;
            locationClient = null;
        }
        binding.mapView.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The Baidu MapView is given the fragment's pause and resume calls, as that SDK requires.
        binding.mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindClicks();
        initData();
    }

    private void initData() {
        viewModel = ViewModelProviders.of(this).get(ExerciseViewModel.class);
        viewModel.exerciseTotal.observe(this, new Observer<Float>() {
            @Override
            public void onChanged(@Nullable Float length) {
                binding.addressText.setText("" + DecimalUtil.keepTwoDecimals(length));
            }
        });
        // Same request as the indoor tab: user id and current time in seconds.
        viewModel.loadExerciseCount(new ExerciseCountRequest(viewModel.getUserInfo().Id, System.currentTimeMillis() / 1000));

        // initMap must run before the location request, since a grant calls startLocation, which
        // uses baiduMap.
        initMap();
        requestLocationPermission();
        requestStoragePermission();
    }

    private void initMap() {
        // Puts the logo at bottom left, hides the zoom and scale controls, and turns off the
        // compass and overlook gestures.
        binding.mapView.setLogoPosition(LogoPosition.logoPostionleftBottom);
        binding.mapView.showZoomControls(false);
        binding.mapView.showScaleControl(false);
        baiduMap = binding.mapView.getMap();
        UiSettings settings = baiduMap.getUiSettings();
        settings.setCompassEnabled(false);
        settings.setOverlookingGesturesEnabled(false);
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
    }

    private void moveMapTo(LatLng latLng) {
        // Zoom 18 is applied on every move, so each fix also resets any zoom the user chose.
        MapStatus mapStatus = new MapStatus.Builder()
                .target(latLng)
                .zoom(18)
                .build();
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);
        baiduMap.setMapStatus(mapStatusUpdate);
    }

    public class LocationListener2 extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // A null fix or a missing map view is ignored.
            if (bdLocation == null || binding.mapView == null) {
                return;
            }
            // A fix is used only when both latitude and longitude are more than 1e-6 from zero, so
            // (0, 0) or (31.2, 0) never moves the map.
            if (Math.abs(bdLocation.getLatitude()) > 1e-6 && Math.abs(bdLocation.getLongitude()) > 1e-6) {
                currentLocation = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                moveMapTo(currentLocation);
            }
        }
    }

}
