// Stand-in for the Baidu search SDK's RouteStep: one stretch of a route.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class RouteStep {
    List<LatLng> wayPoints;

    public List<LatLng> getWayPoints() {
        return wayPoints;
    }
}
