/*
 * Turns an ordered list of GPS records into one continuous point list by planning a route for each
 * pair of neighbouring records. The run method sends one search per segment through a shared
 * RoutePlanSearch. It picks walking, biking or driving from the second record's TravelWays value,
 * or a straight two-point line for the other values. Each segment result, whether from a search
 * listener or produced at once, goes to the synchronized onSegmentDone, which stores it by index.
 * Once every segment has reported, the lists are joined in segment order and sent to the callback
 * with startTime.
 */
package com.prirotix.guardian.ui.activity.footprint;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.BikingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.prirotix.guardian.app.LogUtil;
import com.prirotix.guardian.entity.LocationGPSRecord;
import com.prirotix.guardian.util.CoordinateUtil;

import java.util.ArrayList;
import java.util.List;

public class RouteSegmentThread extends Thread {
    RoutePlanSearch routeSearch = RoutePlanSearch.newInstance();
    List<LocationGPSRecord> records;
    private       RouteSegmentCallback callback;
    /**
     * One flag per segment, records.size() - 1 of them; all must be true before the callback
     * fires.
     */
    private boolean[]                  segmentDone;
    /**
     * Prefilled with empty lists, so set(index, ...) works for any segment in any arrival order.
     */
    private ArrayList<List<LatLng>> segmentPoints;
    private final long                    startTime;

    /**
     * Needs at least one record: an empty list makes the flag array size -1, which throws
     * NegativeArraySizeException. handleRecords only passes two or more.
     */
    public RouteSegmentThread(long startTime,List<LocationGPSRecord> records) {
        this.startTime=startTime;
        this.records = records;
        segmentDone = new boolean[records.size() - 1];
        segmentPoints=new ArrayList<>();
        for (int i=0;i<records.size()-1;i++){
            segmentPoints.add(new ArrayList<>());
        }
    }

    private void planSegments(List<LocationGPSRecord> records) {
        for (int i = 0; i < records.size() - 1; i++) {
            LocationGPSRecord record1=records.get(i);
            LocationGPSRecord record2=records.get(i+1);
            // Both ends are converted with CoordinateUtil before planning.
            LatLng point1 = CoordinateUtil.toBaiduLatLng(new LatLng(record1.getLatitude(), record1.getLongitude()));
            LatLng point2 = CoordinateUtil.toBaiduLatLng(new LatLng(record2.getLatitude(), record2.getLongitude()));
            PlanNode stNode = PlanNode.withLocation(point1);
            PlanNode enNode = PlanNode.withLocation(point2);
            final int segmentIndex = i; // 捕获路线索引
            RoutePlanResultListener listener = new RoutePlanResultListener(segmentIndex);
            // The listener carries the captured segmentIndex, so results that arrive out of order
            // still land in their own slot.
            listener.setListener((index, success, points) -> {
                onSegmentDone(index, success,points);
            });
            // The shared search's listener is replaced before each search is sent.
            routeSearch.setOnGetRoutePlanResultListener(listener);
            // TravelWays 0, 5 and 6 skip the search and report a straight line from point1 to
            // point2 at once.
            if(record2.TravelWays == 0 || record2.TravelWays == 5 || record2.TravelWays == 6) {
                LogUtil.logError("搜索路线","路线 "+segmentIndex+"未出行");
                List<LatLng> fakePoints=new ArrayList<>();
                fakePoints.add(point1);
                fakePoints.add(point2);
                onSegmentDone(segmentIndex,true,fakePoints);
            }else{
                // Values 1, 2, 3 and 4 start a search whose result comes back through the listener
                // set above.
                if(record2.TravelWays == 1) {
                    LogUtil.logError("搜索路线","路线 "+segmentIndex+" 步行");
                    WalkingRoutePlanOption walkingPlanOption = new WalkingRoutePlanOption();
                    walkingPlanOption.from(stNode).to(enNode);
                    routeSearch.walkingSearch(walkingPlanOption);
                }else if(record2.TravelWays == 2) {
                    LogUtil.logError("搜索路线","路线 "+segmentIndex+" 骑行");
                    BikingRoutePlanOption bikingRoutePlanOption = new BikingRoutePlanOption();
                    bikingRoutePlanOption.from(stNode).to(enNode).ridingType(0);
                    routeSearch.bikingSearch(bikingRoutePlanOption);
                }else if(record2.TravelWays == 4 || record2.TravelWays == 3) {
                    LogUtil.logError("搜索路线","路线 "+segmentIndex+" 驾车");
                    DrivingRoutePlanOption drivingPlanOption = new DrivingRoutePlanOption();
                    drivingPlanOption.from(stNode).to(enNode);
                    routeSearch.drivingSearch(drivingPlanOption);
                }else {
                    LogUtil.logError("搜索路线","路线 "+segmentIndex+" 跨城");
                    List<LatLng> linePoints=new ArrayList<>();
                    linePoints.add(point1);
                    linePoints.add(point2);
                    onSegmentDone(segmentIndex,true,linePoints);
                }
            }
        }
    }
    /**
     * Synchronized so that storing a result, checking the flags and joining the lists happen as
     * one step when results arrive from different callbacks. Example with three records: if
     * segment 1 reports first, segment 0 is still false, so nothing is sent; when segment 0
     * reports, both flags are true and the output is segment 0's points followed by segment 1's.
     */
    synchronized private void onSegmentDone(int index, boolean success,List<LatLng> points) {
        // 标记该路线完成状态
         segmentDone[index] = success;
        segmentPoints.set(index,points);
        // 检查是否所有路线都已完成
         boolean allCompleted = true;
         for (boolean done : segmentDone) {
            if (!done) {
                allCompleted = false;
                break;
            }
        }
        if (allCompleted){
            List<LatLng> allPoints=new ArrayList<>();
            for (List<LatLng> List1:segmentPoints){
                LogUtil.logError("规划后",List1.toString());
                allPoints.addAll(List1);
            }
            if (callback!=null){
                callback.onRoutesPlanned(startTime,allPoints);
            }
        }
    }
    @Override
    public void interrupt() {
        super.interrupt();
        routeSearch.destroy();
    }

    @Override
    public void run() {
        planSegments(records);
    }

    /**
     * A null callback is ignored.
     */
    public void setListener(RouteSegmentCallback callback){
        if (callback!=null){
            this.callback=callback;
        }
    }
    public interface RouteSegmentCallback{
        void onRoutesPlanned(long startTime,List<LatLng> points);
    }
}
