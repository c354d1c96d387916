// Stand-in for the Baidu search SDK's route plan options: the two ends of a route.
package com.baidu.mapapi.search.route;

public abstract class RoutePlanOption<T extends RoutePlanOption<T>> {
    PlanNode from;
    PlanNode to;

    @SuppressWarnings("unchecked")
    public T from(PlanNode from) {
        this.from = from;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T to(PlanNode to) {
        this.to = to;
        return (T) this;
    }
}
