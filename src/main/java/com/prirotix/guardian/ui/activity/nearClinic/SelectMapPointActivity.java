/*
 * Lets the user choose a location on a map and returns it, with its address, to the calling
 * activity. After location permission is granted, initMap sets up the map, starts one device fix
 * and creates a reverse geocoder; tapping the map or a point of interest reverse-geocodes that
 * spot. The device fix and every geocode result overwrite the shared selectedPoint and address and
 * redraw the single marker, so the latest one wins. The done button returns those two fields as
 * the "latLng" and "addrStr" extras.
 */
package com.prirotix.guardian.ui.activity.nearClinic;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.LogoPosition;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.ActivityMapBinding;
import com.fenlatra.base.BaseTitleBarActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class SelectMapPointActivity extends BaseTitleBarActivity {

	private BaiduMap baiduMap;
	private LocationClient locationClient;
	private PointLocationListener locationListener;
	private Marker marker;
	/**
	 * Together with address, this is the choice onRightClick returns. Both are null until a fix or
	 * a geocode result arrives.
	 */
	private LatLng selectedPoint;
	private String address;
	private GeoCoder geoCoder;

	ActivityMapBinding binding;


	private void bindListeners() {
		// baiduMap stays null until permission is granted and initMap runs, so tapping refresh
		// before then does nothing.
		binding.refreshButton.setOnClickListener(v -> {
			if (baiduMap != null) {
				startLocating();
			}
		});
	}

	/**
	 * Stops any earlier request first, so repeated refresh taps leave at most one location client
	 * and listener registered.
	 */
	private void startLocating() {
		if (locationClient != null && locationListener != null) {
			locationClient.stop();
			locationClient.unRegisterLocationListener(locationListener);
			locationListener = null;
			locationClient = null;
		}
		baiduMap.setMyLocationEnabled(true);
		locationClient = new LocationClient(getApplicationContext());
		// 配置定位SDK参数
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true); // 打开gps
		option.setCoorType("bd09ll"); // 设置坐标类型
		// A scan span of 0 requests a single fix; the refresh button asks for another.
		option.setScanSpan(0);
		option.setIsNeedAddress(true);
		locationClient.setLocOption(option);

		locationListener = new PointLocationListener();
		locationClient.registerLocationListener(locationListener); // 注册监听函数
		locationClient.start();
	}

	/**
	 * If permission is denied, the map is never set up and taps have no effect.
	 */
	private void requestLocationPermission() {
		new RxPermissions(this)
				.request(Manifest.permission.ACCESS_COARSE_LOCATION)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(granted -> {
					if (granted) {
						initMap();
					} else {
						// Oups permission denied
						showToast(R.string.msg_permission_location_denied);
					}
				}, Throwable::printStackTrace);
	}

	@Override
	protected void onRightClick() {
		// Refuses to finish unless both a point and an address are set and neither coordinate is
		// within 0.000001 of zero; for example, latitude 0.0 shows msg_select_location_failed and
		// the screen stays open.
		if (selectedPoint == null || address == null || Math.abs(selectedPoint.latitude) <= 0.000001 || Math.abs(selectedPoint.longitude) <= 0.000001) {
			showToast(R.string.msg_select_location_failed);
			return;
		}
		// The caller reads the result from the "latLng" and "addrStr" extras.
		setResult(RESULT_OK, new Intent().putExtra("latLng", selectedPoint).putExtra("addrStr", address));
		finish();
	}


	public void initMap() {
		binding.mapView.setLogoPosition(LogoPosition.logoPostionleftBottom);// 地图LOGO在左下角
		binding.mapView.showZoomControls(false);// 去掉地图的缩放按钮
		binding.mapView.showScaleControl(false);
		baiduMap = binding.mapView.getMap();
		baiduMap.getUiSettings().setCompassEnabled(false);// 隐藏指南针
		baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);


		// A device fix is requested straight away, so the marker starts at the device's position
		// before any tap.
		startLocating();
		geoCoder = GeoCoder.newInstance();
		geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {

					@Override
					public void onGetGeoCodeResult(GeoCodeResult result) {
					}

					public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
						// On failure the previous choice is kept and only a toast is shown.
						if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
							showToast(R.string.request_failed);
							return;
						}
						address = result.getAddress();
						// Stores the location the geocoder returns for the tapped spot, not the
						// raw tap coordinates.
						selectedPoint = result.getLocation();
						addMarker(selectedPoint);
						// Tap results use the address_format label, while the device fix uses
						// map_latlng.
						binding.addressText.setText(getString(R.string.address_format) + address);

					}
				}
		);

		// Registered after geoCoder is created, so reverseGeocode never runs with a null geocoder.
		baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
			@Override
			public void onMapClick(LatLng latLng) {
				reverseGeocode(latLng);
			}

			@Override
			public boolean onMapPoiClick(MapPoi mapPoi) {
				reverseGeocode(mapPoi.getPosition());
				return false;
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_find_clinics);
		setFullScreenStableDarkMode(false);
		setTitle(R.string.location_select);
		addRightText(getString(R.string.done), true);
		binding = (ActivityMapBinding) getBinding();
		bindListeners();
		requestLocationPermission();
	}

	@Override
	protected void onDestroy() {
		// Stops the client even when the listener is already null, then clears both.
		if (locationClient != null) {
			locationClient.stop();
			if (locationListener != null) {
				locationClient.unRegisterLocationListener(locationListener);
			}
			locationListener = null;
			locationClient = null;
		}
		if (geoCoder != null) {
			geoCoder.destroy();
			geoCoder = null;
		}
		super.onDestroy();
		binding.mapView.onDestroy();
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
	 * Used only for the device fix. Tapped points get a marker but do not move the map.
	 */
	private void moveMapTo(LatLng point) {

		MapStatusUpdate update = MapStatusUpdateFactory
				.newMapStatus(new MapStatus.Builder().target(point).zoom(15).build());
		baiduMap.setMapStatus(update);
	}

	/**
	 * Keeps at most one marker on the map, whether it came from the device fix or from a tap.
	 */
	private void addMarker(LatLng point) {
		if (marker != null) {
			marker.remove();
		}
		BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_loc_poi);
		MarkerOptions option = new MarkerOptions().position(point).icon(bitmap);
		marker = (Marker) baiduMap.addOverlay(option);
	}


	/**
	 * Receives the device fix that startLocating requests and makes it the current choice.
	 */
	public class PointLocationListener extends BDAbstractLocationListener {
		@Override
		public void onReceiveLocation(BDLocation location) {
			if (location != null && binding.mapView != null) {
				// A fix with either coordinate at or below 0.000001 in magnitude is ignored, so
				// the previous choice stays unchanged.
				if (Math.abs(location.getLatitude()) > 0.000001 && Math.abs(location.getLongitude()) > 0.000001) {
					// 定位成功
					LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
					selectedPoint = latLng;
					moveMapTo(latLng);
					addMarker(latLng);
					// Takes the SDK's address string directly, so the device fix needs no geocode
					// request.
					address = location.getAddrStr();
					binding.addressText.setText(getString(R.string.map_latlng) + address);
				}
			}

		}

	}

	/**
	 * Returns straight away. The result arrives later in the listener set in initMap, which
	 * updates the choice.
	 */
	private void reverseGeocode(LatLng point) {
		geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(point));
	}


}
