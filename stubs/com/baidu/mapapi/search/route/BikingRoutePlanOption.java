// Stand-in for the Baidu search SDK's BikingRoutePlanOption.
package com.baidu.mapapi.search.route;

public class BikingRoutePlanOption extends RoutePlanOption<BikingRoutePlanOption> {
    int ridingType;

    /** 0 for a bicycle, 1 for an electric bike. */
    public BikingRoutePlanOption ridingType(int ridingType) {
        this.ridingType = ridingType;
        return this;
    }
}
