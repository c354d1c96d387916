// Stand-in for the Baidu search SDK's GeoCoder. Reverse geocoding names a point after the
// nearest place that a run or test registered with addPlace; with no place registered the
// address is the point's coordinates. Results arrive on the main thread after the call.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GeoCoder {
    private static final List<Object[]> PLACES = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    /** Registers a named place for reverse geocoding. */
    public static synchronized void addPlace(LatLng point, String city, String district, String street, String streetNumber) {
        PLACES.add(new Object[]{point, new String[]{city, district, street, streetNumber}});
    }

    public static synchronized void clearPlaces() {
        PLACES.clear();
    }

    /** The address parts of the registered place nearest to the point, or null with none. */
    public static synchronized ReverseGeoCodeResult.AddressComponent nearestPlace(LatLng point) {
        String[] best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Object[] place : PLACES) {
            LatLng p = (LatLng) place[0];
            double d = Math.hypot(p.latitude - point.latitude, p.longitude - point.longitude);
            if (d < bestDistance) {
                bestDistance = d;
                best = (String[]) place[1];
            }
        }
        if (best == null) return null;
        ReverseGeoCodeResult.AddressComponent component = new ReverseGeoCodeResult.AddressComponent();
        component.city = best[0];
        component.district = best[1];
        component.street = best[2];
        component.streetNumber = best[3];
        return component;
    }

    /** A point's address: the nearest registered place, else its coordinates. */
    public static String addressOf(LatLng point) {
        ReverseGeoCodeResult.AddressComponent c = nearestPlace(point);
        return c != null ? c.city + c.district + c.street + c.streetNumber
                : String.format(Locale.US, "%.6f,%.6f", point.latitude, point.longitude);
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (destroyed || option == null || option.location == null) return false;
        ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        result.location = option.location;
        result.addressDetail = nearestPlace(option.location);
        if (result.addressDetail == null) {
            result.addressDetail = new ReverseGeoCodeResult.AddressComponent();
            result.addressDetail.street = addressOf(option.location);
        }
        result.address = addressOf(option.location);
        result.error = SearchResult.ERRORNO.NO_ERROR;
        handler.post(() -> {
            if (!destroyed && listener != null) listener.onGetReverseGeoCodeResult(result);
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
