// Stand-in for the Baidu search SDK's BikingRouteLine.
package com.baidu.mapapi.search.route;

public class BikingRouteLine extends RouteLine<BikingRouteLine.BikingStep> {
    public static class BikingStep extends RouteStep {
    }
}
