// Stand-in for the Baidu search SDK's MassTransitRouteLine: legs of public transport, each a
// list of alternative steps.
package com.baidu.mapapi.search.route;

import java.util.List;

public class MassTransitRouteLine {
    List<List<TransitStep>> newSteps;

    public List<List<TransitStep>> getNewSteps() {
        return newSteps;
    }

    public static class TransitStep extends RouteStep {
    }
}
