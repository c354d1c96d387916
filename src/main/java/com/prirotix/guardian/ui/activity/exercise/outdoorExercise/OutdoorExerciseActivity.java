/*
 * Runs an outdoor workout screen: it records a location track and step count into the shared
 * ExerciseDataHolder record, and redraws that track on a Baidu map on every timer tick. onCreate
 * creates a fresh record, wires the buttons, starts the step sensor and the view model's
 * one-second timer, then makes sure GPS is on and location permission is granted before
 * startLocation registers network and GPS listeners. Each resume after a pause opens a new track
 * segment in the record's Polygon list, and drawTrack joins the segments with dotted lines.
 * Pausing unregisters the sensor and location listeners and stops the timer. Finishing saves
 * through the view model and opens the summary screen on success.
 */
package com.prirotix.guardian.ui.activity.exercise.outdoorExercise;

import android.Manifest;
import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener2;
import android.hardware.SensorManager;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.prirotix.guardian.R;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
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
import com.prirotix.guardian.databinding.MapPageBinding;
import com.prirotix.guardian.entity.ExerciseData;
import com.prirotix.guardian.util.CoordinateUtil;
import com.prirotix.guardian.util.DecimalUtil;
import com.prirotix.guardian.app.LogUtil;
import com.prirotix.guardian.util.DurationFormat;
import com.prirotix.guardian.service.tts.TTSService;
import com.prirotix.guardian.ui.activity.exercise.exerciseHistory.detail.OutdoorExerciseFinishActivity;
import com.prirotix.guardian.ui.activity.exercise.ExerciseDataHolder;
import com.google.gson.Gson;
import com.fenlatra.base.BaseActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class OutdoorExerciseActivity extends BaseActivity {
    MapPageBinding binding;
    OutdoorExerciseViewModel viewModel;

    /**
     * 手势检测器
     */
    protected GestureDetector gestureDetector;

    /**
     * 百度地图
     */
    private BaiduMap baiduMap;
    /**
     * 传感器管理类
     */
    private SensorManager sensorManager;
    /**
     * 计步器
     */
    private Sensor stepSensor;
    /**
     * 计步器传感器监听
     */
    private SensorEventListener2 sensorListener;
    /**
     * 系统位置管理类
     */
    private LocationManager locationManager;
    /**
     * 网络位置监听
     */
    private LocationListener networkListener;
    /**
     * GPS位置监听
     */
    private LocationListener gpsListener;
    /**
     * 参与定位的卫星数量
     */
    private int satelliteCount;
    /**
     * GPS状态监听
     */
    private GpsStatus.Listener gpsStatusListener;

    /**
     * 第一次监听计步器，跳过该次回调
     */
    private boolean firstListenerStep = true;
    /**
     * 暂停后恢复运动时，更新当前步数
     */
    private boolean needUpdateStep = true;
    /**
     * 新增的运动轨迹
     */
    private ExerciseData.PolygonBean currentPolygon = new ExerciseData.PolygonBean();
    /**
     * 网络位置监听是否已移除
     */
    private boolean isLocationUnregistered = true;
    /**
     * GPS信号等级
     */
    private int gpsLevel = -1;
    /**
     * Indexed by gpsLevel, which updateGpsSignal sets to 0, 1 or 2, so the images must stay in
     * that grade order.
     */
    private int[] gpsImgs = {
            R.drawable.image_gps_lv1,
            R.drawable.image_gps_lv2,
            R.drawable.image_gps_lv3};
    /**
     * 打开定位设置的请求码
     */
    private int REQUETER_LOCATION_CODE = 1;

    /**
     * 开始定位
     */
    private void startLocation() {
        // The status listener is built and added before the permission check further down, so it
        // is in place whenever startLocation runs, even if the location listeners are not.
        gpsStatusListener = new GpsStatus.Listener() {
            @Override
            public void onGpsStatusChanged(int event) {
                // Reset on every event, so the count reflects only the latest satellite status and
                // never a running total.
                satelliteCount = 0;
                switch (event) {
                    case GpsStatus.GPS_EVENT_FIRST_FIX:
                        break;
                    case GpsStatus.GPS_EVENT_SATELLITE_STATUS:
                        //检查定位权限
                        if (ContextCompat.checkSelfPermission(OutdoorExerciseActivity.this,
                                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            // Without fine location the status is not read, the count stays 0 and
                            // the signal icon is left as it was.
                            return;
                        }
                        //获取当前Gps状态
                        GpsStatus gpsStatus = locationManager.getGpsStatus(null);
                        int maxSatellites = gpsStatus.getMaxSatellites();
                        Iterator<GpsSatellite> iters = gpsStatus.getSatellites().iterator();
                        // Only satellites used in the current fix are counted; the loop also stops
                        // once the count passes the reported maximum.
                        while (iters.hasNext() && satelliteCount <= maxSatellites) {
                            GpsSatellite s = iters.next();
                            if (s.usedInFix()) {
                                satelliteCount++;
                            }
                        }
                        // For example, 8 satellites in the fix give grade 1 and the second GPS
                        // icon.
                        updateGpsSignal(satelliteCount);
                        break;
                    case GpsStatus.GPS_EVENT_STARTED:
                        break;
                    case GpsStatus.GPS_EVENT_STOPPED:
                        break;
                }
            }
        };

        locationManager.addGpsStatusListener(gpsStatusListener);

        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Without either location permission no segment is added and no listeners are created,
            // so networkListener and gpsListener stay null and resumeExercise skips location from
            // then on.
            return;
        }

        // The first segment joins the record here. Every fix from both listeners appends to
        // currentPolygon, so this must come before the registrations.
        ExerciseDataHolder.getExerciseData().Polygon.add(currentPolygon);

        networkListener = new ProviderLocationListener(LocationManager.NETWORK_PROVIDER);
        // Zero minimum time and distance ask for every update the provider delivers. Network gives
        // a rough early fix, and the GPS listener removes it after its own first fix.
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, networkListener);
        // The flag tracks only the network listener, so that GPS fixes remove it once rather than
        // on every fix.
        isLocationUnregistered = false;
        gpsListener = new ProviderLocationListener(LocationManager.GPS_PROVIDER);
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, gpsListener);
    }

    /**
     * 请求开启Gps定位权限
     */
    @SuppressLint("CheckResult")
    private void requestLocation() {
        // The subscriber gets true only when both permissions are granted. On refusal a toast is
        // shown and no location tracking starts, while the timer and step sensor keep running.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        startLocation();
                    } else {
                        Toast.makeText(OutdoorExerciseActivity.this,
                                getString(R.string.location_error_tip), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 注册计步器
     */
    private void registerStepSensor() {
        // The cumulative step counter is used, so each reading is a running total and StepNum has
        // to be worked out as a difference from a baseline.
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        stepSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (stepSensor != null) {
            sensorListener = new SensorEventListener2() {
                @Override
                public void onSensorChanged(SensorEvent event) {
                    if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
                        LogUtil.logInfo(tag, "onSensorChanged: 当前步数：" + event.values[0]);
                        if (firstListenerStep) {//每次注册监听都第一次异常，进行跳过
                            firstListenerStep = false;
                            return;
                        }
                        long currentStep = (long) event.values[0];//获取的是从开机到现在的总步数，因此存起来变成运动期间计步
                        if (needUpdateStep) {//每次恢复监听的第一个才更新
                            // The first accepted reading after each registration becomes the
                            // baseline, so steps taken while the listener was unregistered are
                            // left out.
                            ExerciseDataHolder.getExerciseData().stepAfterPause = currentStep;
                            needUpdateStep = false;
                        }
                        // Example: with 500 steps before a pause, a first reading of 10200 after
                        // resume sets the baseline and StepNum stays 500; a later reading of 10230
                        // gives 500 + (10230 - 10200) = 530.
                        ExerciseDataHolder.getExerciseData().StepNum =
                                ExerciseDataHolder.getExerciseData().stepBeforePause + (int) (currentStep - ExerciseDataHolder.getExerciseData().stepAfterPause);
                        LogUtil.logInfo(tag, "onSensorChanged: StepNum：" + ExerciseDataHolder.getExerciseData().StepNum);
                    }
                }

                @Override
                public void onAccuracyChanged(Sensor sensor, int accuracy) {

                }

                @Override
                public void onFlushCompleted(Sensor sensor) {

                }
            };
            firstListenerStep = true;//注册传感器时候，记得将第一次进行标记
            sensorManager.registerListener(sensorListener, stepSensor, SensorManager.SENSOR_DELAY_NORMAL);
        } else {
            // With no step counter, StepNum is never updated, so the distance, pace and calories
            // the view model derives from it do not advance. The user is told by toast and, when
            // storage permission is granted, by a spoken prompt.
            if (hasStoragePermission())
                startService(new Intent(this, TTSService.class).putExtra("msg", getString(R.string.sensor_not_found_tip)));
            Toast.makeText(this, getString(R.string.sensor_not_found_tip), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 切换到暂停显示布局
     */
    private void switchToPauseLayout() {
        // Only swaps panels; tracking continues until btnPause calls pauseExercise. A rightward
        // fling on layoutPause returns to the running panel.
        binding.layoutRunning.setVisibility(View.GONE);
        binding.layoutPause.setVisibility(View.VISIBLE);
    }

    /**
     * 打开定位设置界面
     */
    private void openLocationSetting() {
        // The result comes back to onActivityResult under this request code, where GPS is checked
        // again.
        startActivityForResult(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUETER_LOCATION_CODE);
    }

    /**
     * 切换到运动显示布局
     */
    private void switchToRunningLayout() {
        binding.layoutPause.setVisibility(View.GONE);
        binding.layoutRunning.setVisibility(View.VISIBLE);
    }

    /**
     * 暂停运动
     */
    private void pauseExercise() {
        // Saves the running total so that resumeExercise can add steps counted from a new baseline
        // on top of it.
        ExerciseDataHolder.getExerciseData().stepBeforePause = ExerciseDataHolder.getExerciseData().StepNum;//保存恢复之前的步数
        if (sensorListener != null)
            sensorManager.unregisterListener(sensorListener, stepSensor);
        if (networkListener != null) {
            locationManager.removeUpdates(networkListener);
            isLocationUnregistered = true;
        }
        if (gpsListener != null)
            locationManager.removeUpdates(gpsListener);

        // Stopping the timer freezes Duration and halts the per-second recompute and map redraw.
        viewModel.stopTimer();

        if (hasStoragePermission())
            startService(new Intent(this, TTSService.class).putExtra("msg", getString(R.string.sports_pause)));
        // The pause button is hidden and the resume and finish actions are shown; resumeExercise
        // swaps them back.
        binding.btnPause.setVisibility(View.GONE);
        binding.layoutPausedActions.setVisibility(View.VISIBLE);
    }

    /**
     * 恢复运动
     */
    private void resumeExercise() {
        needUpdateStep = true;//每次恢复监听时候都进行标记(以便记录恢复之前的步数)
        if (sensorListener != null) {
            firstListenerStep = true;//注册传感器时候，记得将第一次进行标记
            sensorManager.registerListener(sensorListener, stepSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }

        // Both listeners exist only if startLocation got past its permission check. Otherwise
        // location stays off, and only the sensor and timer resume.
        if (networkListener != null && gpsListener != null) {
            //检查定位权限
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }

            // Each resume opens a new segment, so the paused stretch is not drawn as a solid
            // track; drawTrack bridges the gap with a dotted line instead.
            currentPolygon = new ExerciseData.PolygonBean();
            ExerciseDataHolder.getExerciseData().Polygon.add(currentPolygon);
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, networkListener);
            isLocationUnregistered = false;
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, gpsListener);
        }
        viewModel.startTimer();

        if (hasStoragePermission())
            startService(new Intent(this, TTSService.class).putExtra("msg", getString(R.string.sports_on)));
        binding.layoutPausedActions.setVisibility(View.GONE);
        binding.btnPause.setVisibility(View.VISIBLE);
    }

    /**
     * 显示结束运动弹窗
     */
    private void showFinishDialog() {
        //加载view
        final View dialogView = LayoutInflater.from(OutdoorExerciseActivity.this).inflate(R.layout.outdoor_finish_dialog, null);
        AlertDialog dialog = new AlertDialog.Builder(OutdoorExerciseActivity.this).setView(dialogView).create();
        TextView title = dialogView.findViewById(R.id.tv_title);
        TextView cancel = dialogView.findViewById(R.id.tv_cancel);
        TextView positive = dialogView.findViewById(R.id.tv_positive);
        // With a Distance of 0.1 or more, the positive button saves the run via finishExercise;
        // below that it leaves the screen without saving anything.
        if (ExerciseDataHolder.getExerciseData().Distance >= 0.1f) {
            title.setText(R.string.exercise_finish_dialog_short_title);
            positive.setOnClickListener(view -> {
                dialog.dismiss();
                finishExercise();
            });
        } else {
            title.setText(R.string.exercise_finish_dialog_false_title);
            positive.setOnClickListener(view -> {
                dialog.dismiss();
                if (hasStoragePermission())
                    startService(new Intent(this, TTSService.class).putExtra("msg", getString(R.string.sports_end)));
                // Calls the base class's back handling directly, because this class's
                // onBackPressed override does nothing.
                super.onBackPressed();
            });
        }
        cancel.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from the location settings, tracking starts only if GPS is now on; otherwise
        // the user is asked again by toast.
        if (requestCode == REQUETER_LOCATION_CODE) {
            if (gpsIsOpen()) {
                requestLocation();
            } else {
                showToast(R.string.please_open_gps);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outdoor_exercise);
        setFullScreenStableDarkMode(true);
        // A new record is created on each launch, and every other method reads it through
        // ExerciseDataHolder. It must therefore exist before setupListeners starts the timer. The
        // second argument is the current time in whole seconds.
        ExerciseDataHolder.setExerciseData(new ExerciseData(1, System.currentTimeMillis() / 1000));
        if (hasStoragePermission())
            startService(new Intent(getContext(), TTSService.class).putExtra("msg", getString(R.string.work_out_tip)));
        binding = (MapPageBinding) getBinding();
        viewModel = ViewModelProviders.of(this).get(OutdoorExerciseViewModel.class);
        //手势检测器
        gestureDetector = new GestureDetector(this,
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onFling(MotionEvent motionEvent1, MotionEvent motionEvent2, float speedX, float speedY) {
                        //从左向右滑动
                        if ((motionEvent2.getRawX() - motionEvent1.getRawX()) > 200) {//手势动作识别
                            // A rightward fling of more than 200 raw pixels returns to the running
                            // layout; shorter or leftward flings fall through to the default
                            // handling.
                            switchToRunningLayout();
                            return true;
                        }
                        return super.onFling(motionEvent1, motionEvent2, speedX, speedY);
                    }
                });
        // setupListeners initialises the map and starts the timer. checkGpsAndStart is where
        // locationManager is assigned, and onDestroy and the location code depend on that field.
        setupListeners();
        checkGpsAndStart();
    }

    @Override
    public void onDestroy() {
        // Every listener is released before the map is destroyed. The null checks cover the cases
        // where location or the step sensor was never set up.
        if (networkListener != null) {
            locationManager.removeUpdates(networkListener);
            isLocationUnregistered = true;
        }
        if (gpsListener != null)
            locationManager.removeUpdates(gpsListener);
        if (gpsStatusListener != null)
            locationManager.removeGpsStatusListener(gpsStatusListener);
        if (sensorListener != null)
            sensorManager.unregisterListener(sensorListener, stepSensor);
        super.onDestroy();
        binding.mapView.onDestroy();
        // Stops any spoken prompt service that is still running for this screen.
        stopService(new Intent(this, TTSService.class));
    }

    @Override
    public void onPause() {
        super.onPause();
        // The MapView is forwarded the activity's lifecycle so it can pause and resume its
        // rendering.
        binding.mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    /**
     * 根据信号数量，更新GPS信号强度
     */
    private void updateGpsSignal(int count) {
        LogUtil.logInfo(tag, "onGpsStatusChanged gpscount:" + count);
        int grade = 0;
        // Fewer than 6 satellites give grade 0, 6 to 12 give grade 1, and 13 or more give grade 2.
        if (count < 6) {
            grade = 0;
        } else if (count <= 12) {
            grade = 1;
        } else {
            grade = 2;
        }
        // The view is touched only when the grade changes. gpsLevel starts at -1, so the first
        // count that reaches here sets an icon.
        if (grade != gpsLevel) {
            gpsLevel = grade;
            binding.ivGpsSignal.setImageResource(gpsImgs[gpsLevel]);
        }
    }

    /**
     * Called on every timer tick, it clears all overlays and redraws the whole track from the
     * record. Only non-empty segments advance index: the first gets a start marker, and each later
     * one a dotted line from the previous segment's last point to its own first. With one point in
     * total the map just centres on it; with more, an end marker is added and the view fits all
     * points. Example: segments of 3, 0 and 2 points give two solid lines, one dotted bridge and
     * an end marker.
     */
    private void drawTrack() {
        baiduMap.clear();
        LatLng preLatlng = null;
        LatLng end = null;
        int index = 0;
        List<LatLng> latLengths = new ArrayList<>();
        List<LatLng> pointList = new ArrayList<>();
        for (int i = 0; i < ExerciseDataHolder.getExerciseData().Polygon.size(); i++) {
            CopyOnWriteArrayList<ExerciseData.PolygonBean.PointsBean> points = ExerciseDataHolder.getExerciseData().Polygon.get(i).Points;
            if (points.size() > 0) {
                if (index == 0) {
                    preLatlng = new LatLng(points.get(0).Latitude, points.get(0).Longitude);
                    drawStart(preLatlng);
                }
                if (index > 0) {
                    //用虚线连接上一段的终点和本段的起点
                    pointList.clear();
                    pointList.add(end);
                    preLatlng = new LatLng(points.get(0).Latitude, points.get(0).Longitude);
                    pointList.add(preLatlng);
                    drawDottedLine(pointList);
                }
                //当前轨迹段的点
                List<LatLng> segmentPoints = new ArrayList<>();
                for (ExerciseData.PolygonBean.PointsBean bean : points) {
                    preLatlng = new LatLng(bean.Latitude, bean.Longitude);
                    segmentPoints.add(preLatlng);
                }
                drawMap(segmentPoints);
                latLengths.addAll(segmentPoints);
                index++;
                // end keeps this segment's last point, for the next dotted bridge and for the end
                // marker.
                end = preLatlng;
            }
        }
        if (latLengths.size() == 1) {
            // With a single point there is no line to fit, so the map centres on that point at
            // zoom 15.
            moveMap(preLatlng);
        } else if (latLengths.size() > 1) {
            drawEnd(end);
            resetBounds(latLengths);
        }
    }

    /**
     * 判断GPS是否开启
     */
    private boolean gpsIsOpen() {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * One instance per provider, and the provider name decides whether a fix removes the network
     * listener. Both instances append to the same currentPolygon, so that field must always point
     * at the open segment.
     */
    private class ProviderLocationListener implements LocationListener {
        private String mProvider;

        public ProviderLocationListener(String provider) {
            mProvider = provider;
        }

        @Override
        public void onLocationChanged(Location location) {

            if (location != null) {
                //location.getAccuracy()   获得定位精度，实际是一个以经纬度点为圆心的圆形，location.getLatitude()的返回值为该圆心点的纬度。
                location.getAccuracy();
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();

                // Converted to Baidu's BD-09 coordinates before storing, because drawTrack plots
                // the stored points on the Baidu map unchanged.
                double[] bdLtLng = CoordinateUtil.wgs84ToBd09(latitude, longitude);
                currentPolygon.Points.add(new ExerciseData.PolygonBean.PointsBean(bdLtLng[0], bdLtLng[1]));

                LogUtil.logInfo(tag + "LocationListener onLocationChanged", "latitude:" + latitude + ",longitude:" + longitude);

                //定位之后去掉另一个定位
                if (!isLocationUnregistered && mProvider.equals(LocationManager.GPS_PROVIDER)
                        && locationManager != null) {
                    // After a GPS fix the network listener is dropped so the track continues from
                    // GPS only; the flag prevents repeated removal on later fixes.
                    locationManager.removeUpdates(networkListener);
                    isLocationUnregistered = true;
                }
            }
        }

        @Override
        public void onProviderDisabled(String provider) {
            LogUtil.logInfo(tag + "LocationListener onProviderDisabled", "provider:" + provider);
        }

        @Override
        public void onProviderEnabled(String provider) {
            LogUtil.logInfo(tag + "LocationListener onProviderEnabled", "provider:" + provider);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            LogUtil.logInfo(tag + "LocationListener onStatusChanged", "provider:" + provider + ", status:" + status);
            // When GPS goes out of service, network updates are requested again; the next GPS fix
            // removes them once more.
            if (provider.equals(LocationManager.GPS_PROVIDER) && status == LocationProvider.OUT_OF_SERVICE
                    && locationManager != null) {//卫星不可使用，使用网络状态代替
                //检查定位权限
                if (ContextCompat.checkSelfPermission(OutdoorExerciseActivity.this,
                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(OutdoorExerciseActivity.this,
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, networkListener);
                isLocationUnregistered = false;
            }
        }
    }

    /**
     * 完成运动
     */
    private void finishExercise() {
        // Stays disabled until finishEvent reports a failure, so repeated taps cannot submit the
        // record twice.
        binding.btnFinish.setEnabled(false);
        LogUtil.logInfo(tag, "ExerciseData remove pre:" + new Gson().toJson(ExerciseDataHolder.getExerciseData()));
        CopyOnWriteArrayList<ExerciseData.PolygonBean> polygon = ExerciseDataHolder.getExerciseData().Polygon;
        // Empty segments, such as a pause with no fix before the next one, are dropped before
        // saving. Removing inside the for-each works because CopyOnWriteArrayList iterates over a
        // snapshot.
        for (ExerciseData.PolygonBean polygon_p : polygon) {
            if (polygon_p.Points.size() == 0)
                polygon.remove(polygon_p);
        }
        LogUtil.logInfo(tag, "ExerciseData remove finish:" + new Gson().toJson(ExerciseDataHolder.getExerciseData()));
        // The outcome arrives later through viewModel.finishEvent, observed in setupListeners.
        viewModel.saveExercise(ExerciseDataHolder.getExerciseData());
    }

    /**
     * Spoken prompts through TTSService start only when this holds; toasts and tracking do not
     * depend on it.
     */
    private boolean hasStoragePermission() {
        return ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 初始化地图
     */
    private void initMap() {
        // Must run before the first drawTrack, which uses baiduMap; setupListeners calls it before
        // starting the timer.
        binding.mapView.setLogoPosition(LogoPosition.logoPostionleftBottom);
        binding.mapView.showZoomControls(false);
        binding.mapView.showScaleControl(false);
        baiduMap = binding.mapView.getMap();
        UiSettings uiSettings = baiduMap.getUiSettings();
        //取消指南针
        uiSettings.setCompassEnabled(false);
        //取消俯瞰
        uiSettings.setOverlookingGesturesEnabled(false);
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
    }

    private void checkGpsAndStart() {
        // locationManager is assigned only here, and gpsIsOpen relies on it.
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (!gpsIsOpen()) {
            showToast(R.string.please_open_gps);
            openLocationSetting();
        } else {
            requestLocation();
        }
    }

    public void setupListeners() {
        binding.btnSwitchPause.setOnClickListener(v -> switchToPauseLayout());
        binding.btnPause.setOnClickListener(v -> pauseExercise());
        binding.btnResume.setOnClickListener(v -> resumeExercise());
        binding.btnFinish.setOnClickListener(v -> showFinishDialog());
        // Consumes every touch on the pause panel, so nothing beneath it receives them, and feeds
        // each one to the fling detector.
        binding.layoutPause.setOnTouchListener((v, event) -> {
            gestureDetector.onTouchEvent(event);
            return true;
        });

        viewModel.finishEvent.observe(this, isSuccess -> {
            if (isSuccess) {
                if (hasStoragePermission())
                    startService(new Intent(this, TTSService.class).putExtra("msg", getString(R.string.sports_end)));
                // The finished record is passed to the summary screen as the "bean" extra.
                startActivity(new Intent(this, OutdoorExerciseFinishActivity.class).putExtra("bean", ExerciseDataHolder.getExerciseData()));
                // Goes through the base back handling because the override below is empty.
                super.onBackPressed();//结束运动介绍界面
            } else {
                // A failed save re-enables the finish button so the user can try again.
                binding.btnFinish.setEnabled(true);
            }
        });

        initMap();
        registerStepSensor();
        // Fires on the main thread once per tick, after the view model has recomputed the record,
        // so the four figures and the map refresh together.
        viewModel.durationText.observe(this, s -> {
            binding.tvDuration.setText(s);
            binding.tvDistance.setText(DecimalUtil.keepTwoDecimals(ExerciseDataHolder.getExerciseData().Distance) + "");//路程
            binding.tvPace.setText(DurationFormat.formatMinSec(ExerciseDataHolder.getExerciseData().Minkm));//配速
            binding.tvCalorie.setText(DecimalUtil.keepTwoDecimals(ExerciseDataHolder.getExerciseData().HeatUnit) + getString(R.string.kcal));//卡路里
            drawTrack();
        });
        viewModel.startTimer();
    }

    /**
     * Back is disabled; the screen ends only through the finish dialog or a successful save.
     */
    @Override
    public void onBackPressed() {
        //去除返回按钮功能
    }

    /**
     * 画开始点
     */
    private void drawStart(LatLng latLng) {
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.icon_run_start);
        MarkerOptions option = new MarkerOptions()
                .position(latLng)
                .icon(bitmap);
        baiduMap.addOverlay(option);
    }

    /**
     * 绘制地图
     */
    private void drawMap(List<LatLng> pointList) {
        if (pointList.size() < 1) {
            return;

        }
        // drawSinglePoint draws nothing, so a segment with one point leaves no line on the map.
        if (pointList.size() == 1) {
            drawSinglePoint(pointList.get(0));
            return;
        }
        //绘制轨迹折线
        OverlayOptions polylineOption = new PolylineOptions()
                .width(10)
                .color(0xff4097f8)
                .points(pointList);
        baiduMap.addOverlay(polylineOption);
    }

    /**
     * 单个点不绘制
     */
    private void drawSinglePoint(LatLng latLng) {
    }

    /**
     * 移动地图
     */
    private void moveMap(LatLng latLng) {
        MapStatusUpdate update = MapStatusUpdateFactory
                .newMapStatus(new MapStatus.Builder()
                        .target(latLng)
                        .zoom(15)
                        .build());
        baiduMap.setMapStatus(update);
    }

    /**
     * 画结束点
     */
    private void drawEnd(LatLng latLng) {
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.icon_run_end);
        MarkerOptions option = new MarkerOptions()
                .position(latLng)
                .icon(bitmap);
        baiduMap.addOverlay(option);
    }

    /**
     * 全屏显示
     */
    private void resetBounds(List<LatLng> latLngs) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng location : latLngs) {
            // The bounds grow to take in every point, so the fit covers all segments.
            builder = builder.include(location);
        }
        // The fit uses the map view's current pixel size, so it depends on the view having been
        // laid out.
        MapStatusUpdate status = MapStatusUpdateFactory
                .newLatLngBounds(builder.build(),
                        binding.mapView.getWidth(),
                        binding.mapView.getHeight());
        baiduMap.animateMapStatus(status);
    }

    /**
     * 绘制虚线
     */
    private void drawDottedLine(List<LatLng> pointList) {
        if (pointList.size() < 1) {
            return;
        }
        // Here pointList always holds two points, the previous end and the new start, so the
        // single-point branch is only a guard.
        if (pointList.size() == 1) {
            drawSinglePoint(pointList.get(0));
            return;
        }
        //绘制两点间的直线
        OverlayOptions polylineOption = new PolylineOptions()
                .width(10)
                .color(0xff333333)
                .points(pointList)
                .dottedLine(true);
        baiduMap.addOverlay(polylineOption);
    }
}
