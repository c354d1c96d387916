/*
 * Drives a Baidu LocationClient and stores each usable fix on the app instance as a LatLng.
 * startLocating creates the client, registers the inner listener, applies the options and starts
 * it. onCleared unregisters the listener and stops the client, so it relies on startLocating
 * having run first.
 */
package com.prirotix.guardian.service.location;

import android.app.Application;
import android.support.annotation.NonNull;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.prirotix.guardian.app.LogUtil;
import com.prirotix.guardian.core.BaseAppViewModel;

/**
 * 定位跟踪
 */

public class LocationTracker extends BaseAppViewModel {

    private LocationClient locationClient;
    private LocationReceiver locationListener;

    public LocationTracker(@NonNull Application application) {
        super(application);
    }

    /**
     * Must run after locationClient is assigned, because its last step applies the options to that
     * client; startLocating calls it before start(). The 60,000 ms scan span requests a fix once a
     * minute.
     */
    private void configureOption() {

        LocationClientOption option = new LocationClientOption();

        // 定位模式：高精度
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);

        // 坐标类型
        option.setCoorType("bd09ll");

        // 发起定位请求的间隔，单位ms
        option.setScanSpan(1000 * 60);

        // 使用gps
        option.setOpenGps(true);

        // GPS有效时输出GPS结果
        option.setLocationNotify(true);

        // stop时不杀死定位进程
        option.setIgnoreKillProcess(true);

        // 关闭sdk的模拟gps
        option.setEnableSimulateGps(false);
        locationClient.setLocOption(option);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        locationClient.unRegisterLocationListener(locationListener);
        locationClient.stop();
    }

    public void startLocating() {
        locationClient = new LocationClient(getApplication());
        // 声明定位回调监听器
        locationListener = new LocationReceiver();
        // 注册定位监听器
        locationClient.registerLocationListener(locationListener);
        // 设置各种其它定位参数
        configureOption();
        // 启动定位服务
        locationClient.start();
    }

    private class LocationReceiver extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {

            if (bdLocation != null) {
                LogUtil.logError(tag, bdLocation.getLatitude() + "   " + bdLocation.getLongitude());
            }
            // Null fixes, and fixes with latitude or longitude within 0.000001 of zero, are
            // dropped, so (0.0, 116.4) is logged above but not stored.
            if (bdLocation == null ||
                    Math.abs(bdLocation.getLatitude()) <= 0.000001 ||
                    Math.abs(bdLocation.getLongitude()) <= 0.000001) {
                return;
            }
            //设置实例的定位地址
            getAppInstance().setLocation(new LatLng(bdLocation.getLatitude(),
                    bdLocation.getLongitude()));
        }
    }
}
