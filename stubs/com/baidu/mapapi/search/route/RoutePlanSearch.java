// Stand-in for the Baidu search SDK's RoutePlanSearch. There is no road data: a route is one
// line of one step from the start to the end point given. The result goes, on the main thread
// after the call, to the listener set when the search was asked.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Unlike the Baidu SDK's RoutePlanSearch, which also has transit and mass transit searches, this
 * one offers only walking, biking and driving, so a listener's onGetTransitRouteResult and
 * onGetMassTransitRouteResult are never called from here.
 */
public class RoutePlanSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener listener;
    private volatile boolean destroyed;

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    private static <S extends RouteStep> List<S> steps(S step, RoutePlanOption<?> option) {
        List<LatLng> points = new ArrayList<>(Arrays.asList(option.from.getLocation(), option.to.getLocation()));
        step.wayPoints = points;
        return new ArrayList<>(Collections.singletonList(step));
    }

    private boolean deliver(RoutePlanOption<?> option, Runnable answer) {
        if (destroyed || option.from == null || option.to == null) return false;
        handler.post(() -> {
            if (!destroyed) answer.run();
        });
        return true;
    }

    public boolean walkingSearch(WalkingRoutePlanOption option) {
        OnGetRoutePlanResultListener target = listener;
        return deliver(option, () -> {
            WalkingRouteLine line = new WalkingRouteLine();
            line.steps = steps(new WalkingRouteLine.WalkingStep(), option);
            WalkingRouteResult result = new WalkingRouteResult();
            result.routeLines = Collections.singletonList(line);
            if (target != null) target.onGetWalkingRouteResult(result);
        });
    }

    public boolean bikingSearch(BikingRoutePlanOption option) {
        OnGetRoutePlanResultListener target = listener;
        return deliver(option, () -> {
            BikingRouteLine line = new BikingRouteLine();
            line.steps = steps(new BikingRouteLine.BikingStep(), option);
            BikingRouteResult result = new BikingRouteResult();
            result.routeLines = Collections.singletonList(line);
            if (target != null) target.onGetBikingRouteResult(result);
        });
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        OnGetRoutePlanResultListener target = listener;
        return deliver(option, () -> {
            DrivingRouteLine line = new DrivingRouteLine();
            line.steps = steps(new DrivingRouteLine.DrivingStep(), option);
            DrivingRouteResult result = new DrivingRouteResult();
            result.routeLines = Collections.singletonList(line);
            if (target != null) target.onGetDrivingRouteResult(result);
        });
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
