// Stand-in for the Baidu search SDK's DrivingRouteLine.
package com.baidu.mapapi.search.route;

public class DrivingRouteLine extends RouteLine<DrivingRouteLine.DrivingStep> {
    public static class DrivingStep extends RouteStep {
    }
}
