/*
 * Shows the user's position and nearby clinics as map markers, and lets the user tap a clinic to
 * see its details and call it. After the map reports it has loaded, reloadNearClinics clears it
 * and asks the view model for data. Each result centres the map on the user's converted point,
 * adds a centre marker, starts a reverse geocode of that point and adds one marker per clinic.
 * Markers are told apart by z-index: 8 for the centre and 9 for clinics. Each clinic bean is
 * stored in its marker's extra bundle under "tag", and the click listener reads it back to fill
 * the bottom panel.
 */
package com.prirotix.guardian.ui.activity.nearClinic;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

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
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.MapBinding;
import com.prirotix.guardian.ui.dialog.ConfirmDialog;
import com.prirotix.guardian.entity.ClinicInfoBean;
import com.prirotix.guardian.entity.NearClinicInfo;
import com.prirotix.guardian.entity.UserDevicePoint;
import com.prirotix.guardian.util.PhoneUtil;
import com.prirotix.guardian.util.CoordinateUtil;
import com.fenlatra.base.BaseTitleBarActivity;

import java.text.MessageFormat;
import java.util.List;

public class NearClinicsActivity extends BaseTitleBarActivity {

	private MapBinding binding;
	private BaiduMap baiduMap;
	private GeoCoder geoCoder;
	/**
	 * Set only from a valid user point in showNearClinicInfo, before moveMapToCenter and
	 * addCenterMarker read it.
	 */
	private LatLng centerPoint;
	NearClinicViewModel viewModel;

	/**
	 * Removes all overlays and the click listener before loading, so old markers cannot be tapped
	 * while new data is pending. showClinicMarkers registers the listener again.
	 */
	private void reloadNearClinics() {
		baiduMap.clear();
		baiduMap.removeMarkerClickListener(markerClickListener);
		viewModel.loadNearClinics();
	}


	/**
	 * Creates the reverse geocoder that writes the user's street address into textFirst, and
	 * registers map status callbacks that only log.
	 */
	private void initGeoCoder() {
		// 初始化地理编码查询实例
		geoCoder = GeoCoder.newInstance();
		geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {

					@Override
					public void onGetGeoCodeResult(GeoCodeResult result) {
					}

					public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
						// A failed or empty lookup leaves the current text unchanged.
						if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
							return;
						}
						ReverseGeoCodeResult.AddressComponent address = result.getAddressDetail();
						showAddress(address);
					}
				}
		);

		baiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
			@Override
			public void onMapStatusChange(MapStatus mapStatus) {
				logInfo(tag, "onMapStatusChange");
			}


			@Override
			public void onMapStatusChangeStart(MapStatus mapStatus) {
				logInfo(tag, "onMapStatusChangeStart");
			}

			@Override
			public void onMapStatusChangeFinish(MapStatus mapStatus) {
				logInfo(tag, "onMapStatusChangeFinish");
				LatLng pt = centerPoint;
			}

			@Override
			public void onMapStatusChangeStart(MapStatus mapStatus, int reason) {
				logInfo(tag, "onMapStatusChangeStart2");
			}

		});
	}


	/**
	 * Moves to centerPoint at zoom level 15, the same level FindClinicsActivity uses.
	 */
	private void moveMapToCenter() {
		MapStatusUpdate update = MapStatusUpdateFactory
				.newMapStatus(new MapStatus.Builder().target(centerPoint).zoom(15).build());
		baiduMap.setMapStatus(update);
	}


	/**
	 * The click listener uses the z-index of 8 to recognise this marker and ignore taps on it.
	 */
	private void addCenterMarker() {
		BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_marka);
		MarkerOptions option = new MarkerOptions().position(centerPoint).icon(bitmap);
		baiduMap.addOverlay(option.zIndex(8));
	}

	/**
	 * The clinic marker that currently shows the selected icon; null until the first clinic is
	 * tapped.
	 */
	private Marker selectedMarker;

	/**
	 * Every branch returns true, so each marker tap is reported as handled.
	 */
	BaiduMap.OnMarkerClickListener markerClickListener = marker -> {
		if (marker.getZIndex() == 8) {
			return true;
		}
		// Only one clinic looks selected at a time. The previous marker goes back to the plain
		// icon before the tapped one gets the selected icon, so tapping the same marker twice
		// leaves it selected.
		if (selectedMarker != null) {
			// 恢复之前的样式
			BitmapDescriptor bitmap1 = BitmapDescriptorFactory.fromResource(R.drawable.icon_marker_clinic);
			selectedMarker.setIcon(bitmap1);
		}
		BitmapDescriptor bitmap2 = BitmapDescriptorFactory.fromResource(R.drawable.icon_marker_clinic_selected);
		marker.setIcon(bitmap2);
		selectedMarker = marker;

		Bundle bundle = marker.getExtraInfo();
		if (bundle != null) {
			// Reads the bean that showClinicMarkers stored under "tag". A marker without it still
			// changes icon but leaves the panel unchanged.
			ClinicInfoBean clinicInfo = (ClinicInfoBean) bundle.getSerializable("tag");
			if (clinicInfo != null) {
				binding.relativeLayout.setVisibility(View.VISIBLE);
				// Shows the name with the link man in brackets; for example, a clinic A with link
				// man B shows "A(B)". textFirst then holds the clinic's address in place of the
				// user's geocoded address.
				binding.textSecond.setText(MessageFormat.format("{0}({1})", clinicInfo.getName(), clinicInfo.getLinkMan()));
				binding.textFirst.setText(clinicInfo.getAddress());
				binding.linearLayout.setOnClickListener(v -> showCallDialog(clinicInfo.getPhoneNumber()));
			}

		}


		return true;
	};

	/**
	 * Created on first use and reused for every later call.
	 */
	private ConfirmDialog callDialog;

	/**
	 * The listener is replaced on each call, so the dialog always acts on the number of the clinic
	 * tapped most recently.
	 */
	private void showCallDialog(String phoneNumber) {
		if (callDialog == null) {
			callDialog = new ConfirmDialog(this, 2);
		}
		callDialog.setListener(new ConfirmDialog.ConfirmListener() {
			@Override
			public void onConfirm() {
			}

			@Override
			public void onCancel() {
				PhoneUtil.dial(getContext(), phoneNumber);
			}
		});
		callDialog.show();
		callDialog.setMessage(getString(R.string.call_tip) + phoneNumber);
	}

	/**
	 * Uses baiduMap, so onCreate calls it only after the map has been obtained.
	 */
	public void initViewModel() {
		viewModel = ViewModelProviders.of(this).get(NearClinicViewModel.class);
		viewModel.clinicInfoLiveData.observe(this, clinicInfo -> showNearClinicInfo(clinicInfo));
		// 等待地图加载完成
		baiduMap.setOnMapLoadedCallback(() -> {
			logInfo(tag, "onMapLoaded");
			reloadNearClinics();
		});
	}


	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.near_clinics_activity);
		setFullScreenStableDarkMode(false);
		setTitle(R.string.add_clinic);
		binding = (MapBinding) getBinding();
		binding.relativeLayout.setVisibility(View.GONE);
		binding.mapView.setLogoPosition(LogoPosition.logoPostionleftBottom);// 地图LOGO在左下角
		binding.mapView.showZoomControls(false);// 去掉地图的缩放按钮
		binding.mapView.showScaleControl(false);
		baiduMap = binding.mapView.getMap();
		baiduMap.getUiSettings().setCompassEnabled(false);// 隐藏指南针
		baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);

		// Runs before initViewModel because showNearClinicInfo calls geoCoder.reverseGeoCode as
		// soon as data arrives.
		initGeoCoder();
		initViewModel();
	}

	@Override
	protected void onDestroy() {
		// Releases the geocoder before the map view is destroyed.
		if (geoCoder != null) {
			geoCoder.destroy();
		}
		binding.mapView.onDestroy();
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
	 * A null result, or a user point with either coordinate within 0.000001 of zero, is ignored
	 * entirely, clinics included; for example, Latitude 0.0 shows no markers at all.
	 */
	public void showNearClinicInfo(NearClinicInfo clinicInfo) {
		if (clinicInfo != null) {
			final UserDevicePoint point = clinicInfo.UserPoint;
			if (point != null && Math.abs(point.Latitude) > 0.000001 && Math.abs(point.Longitude) > 0.000001) {
				centerPoint = CoordinateUtil.toBaiduLatLng(new LatLng(point.Latitude, point.Longitude));
				moveMapToCenter();
				addCenterMarker();
				geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(centerPoint));

				// Clinic markers are added after the centre marker, and the reverse geocode
				// finishes separately.
				showClinicMarkers(clinicInfo.ClinicInfo);
			}
		}
	}

	/**
	 * Joins city, district, street and street number with no separators.
	 */
	private void showAddress(ReverseGeoCodeResult.AddressComponent address) {
		binding.textFirst.setText(address.city + address.district + address.street + address.streetNumber);
	}

	/**
	 * Each clinic's coordinates go through the same conversion as the user point. A null list adds
	 * nothing and leaves the click listener unregistered.
	 */
	private void showClinicMarkers(List<ClinicInfoBean> clinicInfoBeanList) {
		if (clinicInfoBeanList != null) {
			for (ClinicInfoBean clinicInfoBean : clinicInfoBeanList) {
				BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_marker_clinic);
				MarkerOptions option = new MarkerOptions().position(CoordinateUtil.toBaiduLatLng(new LatLng(clinicInfoBean.getLat(), clinicInfoBean.getLng()))).icon(bitmap);
				Bundle bundle = new Bundle();
				bundle.putSerializable("tag", clinicInfoBean);
				option.extraInfo(bundle);
				baiduMap.addOverlay(option.zIndex(9));
			}
			// Registered once, after all markers exist, so taps only work once the list has been
			// drawn.
			baiduMap.setOnMarkerClickListener(markerClickListener);
		}
	}

}
