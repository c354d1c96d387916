// Stand-in for the Baidu location SDK's LocationClient: reports the phone's own position as
// Android's LocationManager gives it (the last known fix at start, then each new one), converted
// to the coordinate type asked for. With a scan span under 1000 ms it reports one fix per start.
package com.baidu.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.prirotix.guardian.util.CoordinateUtil;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final LocationManager locationManager;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            report(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    @SuppressLint("MissingPermission")
    public void start() {
        if (started) return;
        started = true;
        String provider = option.openGps ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        Location last = locationManager.getLastKnownLocation(provider);
        // With no last known fix, start reports nothing. The Baidu SDK instead calls back with a
        // location whose type marks the failure.
        if (last != null) {
            report(last);
        }
        if (started) {
            locationManager.requestLocationUpdates(provider, Math.max(option.scanSpan, 0), 0, updates,
                    Looper.getMainLooper());
        }
    }

    public void stop() {
        started = false;
        locationManager.removeUpdates(updates);
    }

    private void report(Location location) {
        if (!started) return;
        double lat = location.getLatitude();
        double lng = location.getLongitude();
        // Only bd09ll is converted. A gcj02 request, which is the option's default, gets the raw
        // WGS-84 fix here, whereas the Baidu SDK returns GCJ-02 coordinates for it.
        if ("bd09ll".equals(option.coorType)) {
            double[] bd = CoordinateUtil.wgs84ToBd09(lat, lng);
            lat = bd[0];
            lng = bd[1];
        }
        BDLocation fix = new BDLocation(lat, lng, location.getAccuracy(),
                option.isNeedAddress ? GeoCoder.addressOf(new LatLng(lat, lng)) : null);
        // A span under one second means a single fix for this start.
        if (option.scanSpan < 1000) stop();
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(fix);
        }
    }
}
