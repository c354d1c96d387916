/*
 * Adds or edits a circular electronic fence on a Baidu map; edit mode is chosen when a fence extra
 * is passed. The fence centre is kept in position and can come from the pupil's location, a map
 * long press or the edited fence. Each change of centre goes through reverse geocoding, whose
 * result fills in the address and draws the marker and circle. The radius field's watcher redraws
 * the circle as the user types, and saveFence checks the name and a radius of 500 to 10000 before
 * sending an add or update through FenceModifyViewModel. Going back asks for confirmation when the
 * input differs from what was loaded.
 */
package com.prirotix.guardian.ui.activity.watch.fence;

import android.Manifest;
import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.LogoPosition;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.MapLayoutBinding;
import com.prirotix.guardian.ui.dialog.ConfirmDialog;
import com.prirotix.guardian.entity.ElectronicFence;
import com.prirotix.guardian.util.CoordinateUtil;
import com.prirotix.guardian.service.location.DeviceLocationService;
import com.fenlatra.base.BaseTitleBarActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 添加/修改 电子围栏(手表)
 *
 */
public class FenceModifyActivity extends BaseTitleBarActivity {

    private MapLayoutBinding binding;
    private BaiduMap map;
    private GeoCoder geoCoder;
    /**
     * Centre of the fence in the map's coordinates. It stays null until a location arrives, and
     * saveFence refuses to save without it.
     */
    private LatLng position;
    private String name;
    /**
     * The default of 2 selects both the enter and exit alarms for a new fence.
     */
    private int alarmType = 2;
    /**
     * The default of 500 equals the smallest radius saveFence accepts.
     */
    private int radius = 500;
    private ElectronicFence fence;
    /**
     * Recomputed in onCreate from whether the fence extra is present.
     */
    private boolean isNewFence = true;
    ConfirmDialog exitDialog;

    FenceModifyViewModel viewModel;

    @Override
    public void onBackPressed() {
        // The current input is read into the fields first, so the comparisons below see what the
        // user typed.
        name = binding.titleBarBinding.nameInput.getText().toString().trim();
        String radiusText = binding.titleBarBinding.radiusInput.getText().toString();
        if (!TextUtils.isEmpty(radiusText)) {
            try {
                // Empty radius text leaves the last radius unchanged. For example, text 800 on a
                // fence stored with 500 leads to the exit prompt below.
                radius = Integer.parseInt(radiusText);
            } catch (NumberFormatException e) {
                // Text that is not a whole number differs from the stored radius.
                if (!isNewFence) {
                    showExitConfirm();
                    return;
                }
            }
        }

        // A new fence whose radius text does not parse also reaches this point, and it is then
        // judged by its name alone.
        if (isNewFence) {
            // 新增围栏，名称不为空时提示是否退出
            if (TextUtils.isEmpty(name)) {
                super.onBackPressed();
            } else {
                showExitConfirm();
            }
        } else {
            // 修改围栏，名称、报警类型、围栏半径之一改变时提示是否退出
            if (name.equals(fence.getName())) {
                if (alarmType == fence.getAlarmType()) {
                    if (radius == fence.getRadius()) {
                        super.onBackPressed();
                    } else {
                        showExitConfirm();
                    }
                } else {
                    showExitConfirm();
                }
            } else {
                showExitConfirm();
            }
        }
    }

    /**
     * 退出时提示
     */
    private void showExitConfirm() {
        // The dialog is built once. Its onCancel closes the page without saving, and onConfirm
        // leaves the user on the page.
        if (exitDialog == null) {
            exitDialog = new ConfirmDialog(this, 0);
            exitDialog.setListener(new ConfirmDialog.ConfirmListener() {
                @Override
                public void onCancel() {
                    finish();
                }

                @Override
                public void onConfirm() {
                }
            });
        }
        exitDialog.show();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fence_modify);
        setFullScreenStableDarkMode(false);
        binding = (MapLayoutBinding) getBinding();
        // The right-hand title bar text acts as the save action through onRightClick.
        addRightText(getString(R.string.save), true);

        viewModel = ViewModelProviders.of(this).get(FenceModifyViewModel.class);
        // A fence extra means edit mode; without one the page adds a new fence.
        fence = (ElectronicFence) getIntent().getSerializableExtra("fence");
        isNewFence = (fence == null);
        setTitle(isNewFence ? R.string.fence_add : R.string.fence_modify);

        // initListeners must run first: it creates geoCoder and the radius watcher, which
        // showFenceData then uses through reverseGeocodePosition and setText.
        initListeners();
        showFenceData();
        // 申请权限
        requestLocationPermission();
    }

    /**
     * 启动定位服务
     */
    private void startLocationService() {
        // Started once permission is granted, or directly below API 23; onDestroy stops it.
        Intent intent = new Intent(this, DeviceLocationService.class);
        startService(intent);
    }

    @Override
    protected void onDestroy() {
        // 停止定位服务
        Intent intent = new Intent(this, DeviceLocationService.class);
        // Stopped unconditionally, even if permission was denied and the service was never
        // started.
        stopService(intent);
        if (geoCoder != null) {
            geoCoder.destroy();
        }
        binding.mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onRightClick() {
        saveFence();
    }

    /**
     * 显示围栏数据
     */
    public void showFenceData() {
        if (isNewFence) {
            // A new fence waits for the pupil's location, which arrives asynchronously through
            // locationLiveData.
            viewModel.loadPupilLocation();
        } else {
            name = fence.getName();
            alarmType = fence.getAlarmType();
            radius = fence.getRadius();
            // Stored coordinates are converted with CoordinateUtil.toBaiduLatLng for display, and
            // saveFence converts back with bd09ToWgs84.
            position = new LatLng(fence.getLatitude(), fence.getLongitude());
            position = CoordinateUtil.toBaiduLatLng(position);
            reverseGeocodePosition();
        }
        // Filling the radius field fires its watcher. For an edited fence, position is already
        // set, so a marker and circle are drawn. For a new fence, drawRadius returns early because
        // position is still null.
        binding.titleBarBinding.nameInput.setText(name);
        binding.titleBarBinding.radiusInput.setText(String.valueOf(radius));
        updateAlarmTypeButtons(alarmType);
    }

    /**
     * 初始化监听器
     */
    public void initListeners() {
        // Any value posted here closes the page, and only successful saves post one.
        viewModel.saveSucceeded.observe(this, booleans->closePage());
        // Locations from the view model go through onLocationPicked, which clears the map and
        // geocodes the new centre.
        viewModel.locationLiveData.observe(this, location -> onLocationPicked(location));

        binding.mapView.setLogoPosition(LogoPosition.logoPostionleftBottom);
        binding.mapView.showZoomControls(false);
        binding.mapView.showScaleControl(false);
        binding.mapView.getMap().getUiSettings().setCompassEnabled(false);
        map = binding.mapView.getMap();
        map.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        map.getUiSettings().setOverlookingGesturesEnabled(false);
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                // On failure nothing is drawn, so after a long press or a location update the map
                // stays cleared.
                if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    ReverseGeoCodeResult.AddressComponent component = reverseGeoCodeResult.getAddressDetail();
                    // The address is the district, street and street number joined without
                    // separators.
                    binding.titleBarBinding.addressView.setText(component.district + component.street + component.streetNumber);
                    drawFenceOverlay();
                    if (isNewFence) {
                        // Setting the text fires the radius TextWatcher, which clears and redraws
                        // the marker and circle at the new position with the typed radius.
                        binding.titleBarBinding.radiusInput.setText(binding.titleBarBinding.radiusInput.getText().toString());
                    }
                }
            }
        });
        // A long press moves the fence centre. The overlay is redrawn only once geocoding for that
        // point succeeds.
        map.setOnMapLongClickListener(latLng -> {
            map.clear();
            position = latLng;
            geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
        });

        binding.titleBarBinding.radiusInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String radiusStr = s.toString();
                // An empty field is treated as radius 0, which draws a zero-sized circle at the
                // marker.
                if (radiusStr.equals("")) radiusStr = "0.0";
                try {
                    // The typed value is drawn immediately but is not stored in the radius field;
                    // that happens in saveFence or onBackPressed.
                    double radius = Double.parseDouble(radiusStr);
                    drawRadius(radius);
                } catch (Exception e) {
                    // Text that is not a number, such as a single minus sign, only shows a hint,
                    // and the previous overlay stays.
                    showToast("请输入正确的半径");
                }
            }
        });
        binding.actionButton.setOnClickListener(v -> {
            // Fetches the pupil's location again and recentres the fence on it.
            viewModel.loadPupilLocation();
        });
        binding.titleBarBinding.exitButton.setOnClickListener((v -> toggleExitAlarm()));
        binding.titleBarBinding.enterButton.setOnClickListener(v -> toggleEnterAlarm());
    }

    /**
     * 切换报警类型:进入报警
     */
    public void toggleEnterAlarm() {
        // At least one alarm must stay selected. From 2 (both), turning enter off gives 0 (exit
        // only); from 0 it returns to 2; from 1 (enter only) the change is refused.
        switch (alarmType) {
            case 2:
                alarmType = 0;
                break;
            case 1:
                showToast(getString(R.string.cannot_cancel_at_least_one_alarm_type));
                break;
            case 0:
                alarmType = 2;
                break;
        }
        updateAlarmTypeButtons(alarmType);
    }

    /**
     * 切换报警类型:离开报警
     */
    public void toggleExitAlarm() {
        // Mirror of toggleEnterAlarm for the exit button: 2 becomes 1, 1 becomes 2, and 0 (exit
        // only) is refused.
        switch (alarmType) {
            case 2:
                alarmType = 1;
                break;
            case 1:
                alarmType = 2;
                break;
            case 0:
                showToast(getString(R.string.cannot_cancel_at_least_one_alarm_type));
                break;
        }
        updateAlarmTypeButtons(alarmType);
    }

    /**
     * 更新报警类型按钮界面显示
     *
     * @param alarmType 报警类型
     */
    public void updateAlarmTypeButtons(int alarmType) {
        switch (alarmType) {
            case 0:
                binding.titleBarBinding.exitButton.setSelected(true);
                binding.titleBarBinding.enterButton.setSelected(false);
                break;
            case 1:
                binding.titleBarBinding.exitButton.setSelected(false);
                binding.titleBarBinding.enterButton.setSelected(true);
                break;
            case 2:
                binding.titleBarBinding.exitButton.setSelected(true);
                binding.titleBarBinding.enterButton.setSelected(true);
                break;
        }
    }

    /**
     * 选择位置回调
     *
     * @param latLng 位置
     */
    public void onLocationPicked(LatLng latLng) {
        // Old overlays are cleared first; the new marker and circle are drawn when reverse
        // geocoding returns.
        map.clear();
        position = latLng;
        reverseGeocodePosition();
    }

    /**
     * 画出电子围栏覆盖物
     */
    public void drawFenceOverlay() {
        // This draws with the int radius field, not the typed text. That is why the geocode
        // callback re-applies the radius text for a new fence.
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.icon_gcoding);
        MarkerOptions option = new MarkerOptions()
                .position(position)
                .icon(bitmap);
        map.addOverlay(option);
        // 将地图移到指定位置
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(position).zoom(15).build());
        map.setMapStatus(mapStatusUpdate);
        CircleOptions circleOptions = new CircleOptions().center(position).radius(radius).fillColor(getResources().getColor(R.color.sky_blue_alpha)).stroke(new Stroke(2, getResources().getColor(R.color.sky_blue)));
        map.addOverlay(circleOptions);
    }

    /**
     * 保存电子围栏数据
     */
    private void saveFence() {
        // The name is trimmed, so a name made only of spaces counts as empty.
        name = binding.titleBarBinding.nameInput.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast(R.string.fence_name_not_null);
        } else {
            String radiusText = binding.titleBarBinding.radiusInput.getText().toString();
            try {
                // The range is inclusive: 500 and 10000 pass, 499 and 10001 fail, and text such as
                // 12a throws and is caught below.
                if (!TextUtils.isEmpty(radiusText) && Integer.parseInt(radiusText) >= 500 && Integer.parseInt(radiusText) <= 10000) {
                    radius = Integer.parseInt(radiusText);
                } else {
                    showToast(R.string.fence_radius_limit);
                    return;
                }
            } catch (NumberFormatException e) {
                showToast(R.string.fence_radius_limit);
                return;
            }
            if (position != null) {
                ElectronicFence fence = new ElectronicFence();
                fence.setName(name);
                fence.setAlarmType(alarmType);
                fence.setRadius(radius);
                // The map position is converted with bd09ToWgs84 before sending; index 0 is used
                // as latitude and index 1 as longitude.
                double[] wgs = CoordinateUtil.bd09ToWgs84(position.latitude, position.longitude);
                fence.setLatitude(wgs[0]);
                fence.setLongitude(wgs[1]);

                if (isNewFence) {
                    viewModel.addFence(fence);
                } else {
                    // The edited fence's id is copied so the update request refers to the stored
                    // fence.
                    fence.setId(this.fence.getId());
                    viewModel.updateFence(fence);
                }
            } else {
                showToast(R.string.location_failed);
            }
        }
    }

    /**
     * 保存成功，关闭页面
     */
    public void closePage() {
        finish();
    }

    /**
     * 画围栏半径
     *
     * @param r 围栏半径
     */
    public void drawRadius(double r) {
        // Zero is allowed and draws an empty circle; a negative radius only shows a hint.
        if (r >= 0) {
            // Nothing is drawn before a centre is known, as when the field is first filled on a
            // new page.
            if (position == null) return;
            map.clear();
            BitmapDescriptor bitmap = BitmapDescriptorFactory
                    .fromResource(R.drawable.icon_gcoding);
            MarkerOptions option = new MarkerOptions()
                    .position(position)
                    .icon(bitmap);
            map.addOverlay(option);
            // The radius is truncated to int, so 750.9 draws 750.
            CircleOptions circleOptions = new CircleOptions().center(position).radius((int) r).fillColor(getResources().getColor(R.color.sky_blue_alpha)).stroke(new Stroke(2, getResources().getColor(R.color.sky_blue)));
            map.addOverlay(circleOptions);
        } else {
            showToast("围栏半径必须大于0");
        }
    }

    /**
     * 通过经纬度逆向地址编码查询地址
     */
    private void reverseGeocodePosition() {
        if (position != null) {
            geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(position));
        }
    }

    /**
     * 申请定位权限,并开启定位服务
     */
    @SuppressLint("CheckResult")
    protected void requestLocationPermission() {
        // Runtime permission is requested only from API 23; older versions start the service
        // directly.
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            RxPermissions rxPermissions = new RxPermissions(this);
            // Only coarse location is requested.
            rxPermissions.request(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION})
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(granted -> {
                        if (granted) {
                            startLocationService();
                        } else {
                            // Denial only shows a hint and does not stop the pupil location
                            // request or the map.
                            showToast(R.string.request_location_permission_failed);
                        }
                    }, Throwable::printStackTrace);
        } else {
            startLocationService();
        }
    }
}
