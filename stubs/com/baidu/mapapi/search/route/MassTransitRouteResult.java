// Stand-in for the Baidu search SDK's MassTransitRouteResult.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class MassTransitRouteResult extends SearchResult {
    List<MassTransitRouteLine> routeLines;
    TransitResultNode origin;
    TransitResultNode destination;

    public List<MassTransitRouteLine> getRouteLines() {
        return routeLines;
    }

    public TransitResultNode getOrigin() {
        return origin;
    }

    public TransitResultNode getDestination() {
        return destination;
    }

    public static class TransitResultNode {
        int cityId;

        public int getCityId() {
            return cityId;
        }
    }
}
