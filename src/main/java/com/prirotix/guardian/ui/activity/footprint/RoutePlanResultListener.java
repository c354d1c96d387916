/*
 * Collects the waypoints of one planned segment from a Baidu RoutePlanSearch result and passes
 * them to RouteResultCallback along with the segment index given at construction. Each route
 * handler logs the error and status, and on NO_ERROR walks the steps of the first returned route
 * line, appending the waypoints of each step to routePoints in order. It then calls the callback
 * with success set to true whether or not the search succeeded, passing whatever points were
 * gathered. Indoor results are ignored and trigger no callback.
 */
package com.prirotix.guardian.ui.activity.footprint;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteLine;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteLine;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.TransitRouteLine;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteLine;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.prirotix.guardian.app.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class RoutePlanResultListener implements OnGetRoutePlanResultListener {
    private RouteResultCallback callback;
    /**
     * Accumulates across handler calls; the same list object is passed to the callback each time.
     */
    List<LatLng> routePoints;
    private final int segmentIndex;

    public RoutePlanResultListener(int index) {
        segmentIndex=index;
        routePoints=new ArrayList<>();
    }

    /**
     * A null callback is ignored, and any earlier callback is kept.
     */
    public void setListener(RouteResultCallback callback) {
        if (callback != null) {
            this.callback = callback;
        }
    }


    @Override
    public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {
        // Logs the enum ordinal of the error and the status for this segment.
        LogUtil.logError("onGetBikingRouteResult","路线 "+segmentIndex+"  错误码 "+bikingRouteResult.error.ordinal()+"  状态码 "+bikingRouteResult.status);
        if(bikingRouteResult.error == SearchResult.ERRORNO.NO_ERROR) {
            List<BikingRouteLine> lines = bikingRouteResult.getRouteLines();
            if (lines!= null && lines.size() > 0) {
                // Only the first route line is used; any other lines are skipped.
                List<BikingRouteLine.BikingStep> bikingSteps = lines.get(0).getAllStep();
                for (int i=0;i<bikingSteps.size();i++){
                    List<LatLng> list=bikingSteps.get(i).getWayPoints();
                    routePoints.addAll(list);
                }
            }

        }
        // Also runs when error is not NO_ERROR or no lines came back; for a new listener the list
        // is then empty.
        if (callback!=null){
            callback.onRouteResult(segmentIndex,true,routePoints);
        }
    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
        LogUtil.logError("onGetDrivingRouteResult","路线 "+segmentIndex+"  错误码 "+drivingRouteResult.error.ordinal()+"  状态码 "+drivingRouteResult.status);
        if(drivingRouteResult.error == SearchResult.ERRORNO.NO_ERROR) {
            List<DrivingRouteLine> lines = drivingRouteResult.getRouteLines();
            if (lines!= null && lines.size() > 0) {
                // The waypoints of every driving step are appended in step order.
                List<DrivingRouteLine.DrivingStep> drivingSteps = lines.get(0).getAllStep();
                for (int i=0;i<drivingSteps.size();i++){
                    List<LatLng> list=drivingSteps.get(i).getWayPoints();
                    routePoints.addAll(list);
                }
            }
        }
        if (callback!=null){
            callback.onRouteResult(segmentIndex,true,routePoints);
        }
    }

    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {
        LogUtil.logError("onGetMassTransitRouteResult","路线 "+segmentIndex+"  错误码 "+massTransitRouteResult.error.ordinal()+"  状态码 "+massTransitRouteResult.status);
        if(massTransitRouteResult.error == SearchResult.ERRORNO.NO_ERROR) {
            // If origin and destination have different city ids, every sub-step of each step is
            // taken. If the city is the same, only the first sub-step of each step is taken, and
            // empty steps are skipped.
            if (massTransitRouteResult.getOrigin().getCityId() != massTransitRouteResult.getDestination().getCityId()) {
                List<MassTransitRouteLine> lines = massTransitRouteResult.getRouteLines();
                if (lines!= null && lines.size() > 0) {
                    // getNewSteps returns a list of steps, each of which is itself a list of
                    // sub-steps.
                    List<List<MassTransitRouteLine.TransitStep>> transitSteps = lines.get(0).getNewSteps();
                    for (int i=0;i<transitSteps.size();i++){
                        List<MassTransitRouteLine.TransitStep> list=transitSteps.get(i);
                        for (int j=0;j<list.size();j++){
                            List<LatLng> points=list.get(j).getWayPoints();
                            routePoints.addAll(points);
                        }

                    }
                }

            } else {
                List<MassTransitRouteLine> lines = massTransitRouteResult.getRouteLines();
                if (lines!= null && lines.size() > 0) {
                    List<List<MassTransitRouteLine.TransitStep>> transitSteps = lines.get(0).getNewSteps();
                    for (int i=0;i<transitSteps.size();i++){
                        List<MassTransitRouteLine.TransitStep> list=transitSteps.get(i);
                        if (list.size()>0){
                            List<LatLng> points=list.get(0).getWayPoints();
                            routePoints.addAll(points);
                        }
                    }
                }
            }
        }
        if (callback!=null){
            callback.onRouteResult(segmentIndex,true,routePoints);
        }
    }

    @Override
    public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {
        LogUtil.logError("onGetTransitRouteResult","路线 "+segmentIndex+"  错误码 "+transitRouteResult.error.ordinal()+"  状态码 "+transitRouteResult.status);
        if(transitRouteResult.error == SearchResult.ERRORNO.NO_ERROR) {
            List<TransitRouteLine> lines = transitRouteResult.getRouteLines();
            if (lines!= null && lines.size() > 0) {
                // Same pattern as the other modes: the steps of the first line, with their
                // waypoints appended in order.
                List<TransitRouteLine.TransitStep> transitSteps = lines.get(0).getAllStep();
                for (int i=0;i<transitSteps.size();i++){
                    List<LatLng> points=transitSteps.get(i).getWayPoints();
                    routePoints.addAll(points);
                }
            }
        }
        if (callback!=null){
            callback.onRouteResult(segmentIndex,true,routePoints);
        }
    }

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {
        LogUtil.logError("onGetWalkingRouteResult","路线 "+segmentIndex+"  错误码 "+walkingRouteResult.error.ordinal()+"  状态码 "+walkingRouteResult.status);
        if(walkingRouteResult.error == SearchResult.ERRORNO.NO_ERROR) {
            List<WalkingRouteLine> lines = walkingRouteResult.getRouteLines();
            if (lines!= null && lines.size() > 0) {
                List<WalkingRouteLine.WalkingStep> walkingSteps = lines.get(0).getAllStep();
                for (int i=0;i<walkingSteps.size();i++){
                    List<LatLng> points=walkingSteps.get(i).getWayPoints();
                    routePoints.addAll(points);
                }
            }
        }
        if (callback!=null){
            callback.onRouteResult(segmentIndex,true,routePoints);
        }
    }

    /**
     * No points are gathered and the callback is never called for indoor results.
     */
    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {
    }

    /**
     * Receives the segment index, the success flag and the accumulated points.
     */
    public interface RouteResultCallback{
        void onRouteResult(int routeIndex,boolean success,List<LatLng> routePoints);
    }
}
