// Stand-in for the Baidu search SDK's DrivingRoutePlanOption.
package com.baidu.mapapi.search.route;

public class DrivingRoutePlanOption extends RoutePlanOption<DrivingRoutePlanOption> {
}
