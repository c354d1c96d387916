/*
 * Shows the user's assigned clinic on a map or, when none is set, finds the device's position and
 * centres the map there. onCreate asks for coarse location permission, and initMap sets up the map
 * and starts observing the view model's clinic data only after that permission is granted.
 * onResume and the refresh button each ask the view model to load the clinic for the current user
 * id. Each clinic result first stops any running location request, then either fills the clinic
 * panel and marks the clinic's converted coordinates, or starts a single location request whose
 * listener marks the device's position. addMarker and moveMapTo share baiduMap and clinicMarker,
 * so they rely on initMap having run.
 */
package com.prirotix.guardian.ui.activity.nearClinic;

import android.Manifest;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.LogoPosition;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.prirotix.guardian.R;
import com.prirotix.guardian.app.ServerUrls;
import com.prirotix.guardian.databinding.ActivityMapBinding;
import com.prirotix.guardian.entity.Pupil;
import com.prirotix.guardian.util.CoordinateUtil;
import com.prirotix.guardian.util.PhoneUtil;
import com.prirotix.guardian.ui.im.voiceChat.VoiceChatActivity;
import com.fenlatra.base.BaseTitleBarActivity;
import com.fenlatra.glide.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class FindClinicsActivity extends BaseTitleBarActivity {

	/**
	 * Assigned in onCreate, so it is null before then; onResume checks for that.
	 */
	FindClinicsViewModel viewModel;
	/**
	 * The one marker this screen draws. addMarker removes the previous marker before it adds a new
	 * one.
	 */
	private Marker clinicMarker;

	private BaiduMap baiduMap;
	/**
	 * Set in the no-clinic branch together with locationListener, and cleared together with it
	 * when a clinic result arrives or in onDestroy.
	 */
	private LocationClient locationClient;
	private ClinicLocationListener locationListener;

	ActivityMapBinding binding;

	private void bindListeners() {
		// The result is shown through the clinicLiveData observer, not here.
		binding.refreshButton.setOnClickListener(v -> viewModel.loadClinic(viewModel.getUserInfo().getId()));

		binding.addClinicButton.setOnClickListener(v -> startActivity(new Intent(this, AddClinicActivity.class)));
	}

	/**
	 * If permission is denied, initMap never runs and baiduMap stays null; only a toast is shown.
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
		startActivity(new Intent(this, ClinicListActivity.class));
	}

	/**
	 * Configures the map view once, then registers the observer that drives everything else the
	 * screen shows.
	 */
	public void initMap() {
		binding.mapView.setLogoPosition(LogoPosition.logoPostionleftBottom);// 地图LOGO在左下角
		binding.mapView.showZoomControls(false);// 去掉地图的缩放按钮
		binding.mapView.showScaleControl(false);
		baiduMap = binding.mapView.getMap();
		baiduMap.getUiSettings().setCompassEnabled(false);// 隐藏指南针
		baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);

		// LiveData keeps its latest value, so a load started in onResume before this observer
		// existed is still delivered once the observer is registered.
		viewModel.clinicLiveData.observe(this, clinicResponse -> {
			// Stops an earlier device lookup first, so a late device fix cannot overwrite the
			// clinic marker and address after a clinic result arrives.
			if (locationClient != null && locationListener != null) {
				locationClient.stop();
				locationClient.unRegisterLocationListener(locationListener);
				locationListener = null;
				locationClient = null;
			}

			// A response with a null Id counts as no clinic set, the same as a null response.
			if (clinicResponse != null && clinicResponse.Id != null) {
				// 已设置医院
				binding.clinicLayout.setVisibility(View.VISIBLE);
				binding.noClinicLayout.setVisibility(View.GONE);

				// Voice chat appears only when Guardianship is 2 and the clinic's guardian is not
				// the current user. The Pupil extra carries that guardian's id and the link man's
				// name.
				if (clinicResponse.Guardianship == 2 &&
						clinicResponse.GuardianId != viewModel.getUserInfo().Id) {
					binding.voiceChatButton.setVisibility(View.VISIBLE);
					binding.voiceChatButton.setOnClickListener(v -> startActivity(new Intent(this, VoiceChatActivity.class)
							.putExtra("pupil", new Pupil(clinicResponse.GuardianId, clinicResponse.LinkMan))));
				} else {
					binding.voiceChatButton.setVisibility(View.GONE);
				}
				binding.clinicNameText.setText(clinicResponse.Name);
				binding.linkManText.setText(clinicResponse.LinkMan);
				ImageLoader.loadActivity(this, ServerUrls.getAvatarUrl(clinicResponse.GuardianId), binding.avatarImage);
				binding.callButton.setOnClickListener(v -> PhoneUtil.dial(this, clinicResponse.PhoneNumber));

				binding.addressText.setText(getString(R.string.address_format) + clinicResponse.Address);

				// Server coordinates go through CoordinateUtil before use. Device fixes are
				// requested as bd09ll and used as they arrive.
				LatLng latLng = CoordinateUtil.toBaiduLatLng(new LatLng(clinicResponse.Lat, clinicResponse.Lng));
				moveMapTo(latLng);
				addMarker(latLng);

			} else {
				binding.noClinicLayout.setVisibility(View.VISIBLE);
				binding.clinicLayout.setVisibility(View.GONE);

				// No clinic is set, so one location request is started to centre the map on the
				// device instead.
				baiduMap.setMyLocationEnabled(true);
				locationClient = new LocationClient(getApplicationContext());
				// 配置定位SDK参数
				LocationClientOption option = new LocationClientOption();
				option.setOpenGps(true); // 打开gps
				option.setCoorType("bd09ll"); // 设置坐标类型
				// A scan span of 0 requests a single fix rather than periodic updates.
				option.setScanSpan(0);
				option.setIsNeedAddress(true);
				locationClient.setLocOption(option);

				locationListener = new ClinicLocationListener();
				locationClient.registerLocationListener(locationListener); // 注册监听函数
				locationClient.start();
			}

		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_find_clinics);
		setFullScreenStableDarkMode(false);
		setTitle(R.string.add_clinic);
		addRightText(getString(R.string.search), true);
		binding = (ActivityMapBinding) getBinding();
		viewModel = ViewModelProviders.of(this).get(FindClinicsViewModel.class);
		bindListeners();

		requestLocationPermission();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases a location request that is still running when the screen closes. The client and
		// listener are always set and cleared as a pair.
		if (locationClient != null && locationListener != null) {
			locationClient.stop();
			locationClient.unRegisterLocationListener(locationListener);
			locationListener = null;
			locationClient = null;
		}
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
		// Reloads each time the screen returns to the foreground, for example after
		// AddClinicActivity closes, so a newly added clinic appears.
		if (viewModel != null) {
			viewModel.loadClinic(viewModel.getUserInfo().getId());
		}
	}

	/**
	 * Receives the device fix started in the no-clinic branch and marks that position on the map.
	 */
	public class ClinicLocationListener extends BDAbstractLocationListener {
		@Override
		public void onReceiveLocation(BDLocation location) {
			if (location != null && binding.mapView != null) {
				// A fix with either coordinate at or below 0.000001 in magnitude is treated as
				// failed and ignored; for example, a fix of (0.0, 0.0) changes nothing.
				if (Math.abs(location.getLatitude()) > 0.000001 && Math.abs(location.getLongitude()) > 0.000001) {
					// 定位成功
					LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
					moveMapTo(latLng);
					addMarker(latLng);
					// The device fix is labelled with map_latlng, while a clinic's address is
					// labelled with address_format.
					binding.addressText.setText(getString(R.string.map_latlng) + location.getAddrStr());
				}
			}

		}

	}

	/**
	 * Replaces the current marker so that only one pin marks either the clinic or the device.
	 */
	private void addMarker(LatLng point) {
		if (clinicMarker != null) {
			clinicMarker.remove();
		}
		BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_loc_poi);
		MarkerOptions option = new MarkerOptions().position(point).icon(bitmap);
		clinicMarker = (Marker) baiduMap.addOverlay(option);
	}

	/**
	 * Centres the map on the point at zoom level 15 in a single update.
	 */
	private void moveMapTo(LatLng point) {

		MapStatusUpdate update = MapStatusUpdateFactory
				.newMapStatus(new MapStatus.Builder().target(point).zoom(15).build());
		baiduMap.setMapStatus(update);
	}
}
