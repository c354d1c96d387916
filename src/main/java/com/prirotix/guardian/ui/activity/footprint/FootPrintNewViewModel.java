/*
 * Loads footprint points for one pupil and time range, first from RxCache and then from
 * GuardianApi, and publishes them through routePoints, with loading2 signalling that loading has
 * ended. Server records go through handleRecords: zero or one record becomes a list directly,
 * while two or more go to a RouteSegmentThread that plans a route between each pair of
 * neighbouring records and reports the joined points. Results for ranges that have already ended
 * are cached for a year under a key built from the pupil id and both bounds.
 */
package com.prirotix.guardian.ui.activity.footprint;

import android.annotation.SuppressLint;
import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.baidu.mapapi.model.LatLng;
import com.prirotix.guardian.api.GuardianApi;
import com.prirotix.guardian.base.BasePupilViewModel;
import com.prirotix.guardian.data.http.request.GetFootPrintRequest;
import com.prirotix.guardian.entity.LocationGPSRecord;
import com.prirotix.guardian.util.CoordinateUtil;
import com.google.gson.reflect.TypeToken;
import com.lei.lib.java.rxcache.RxCache;
import com.lei.lib.java.rxcache.util.RxUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FootPrintNewViewModel extends BasePupilViewModel {
    public FootPrintNewViewModel(@NonNull Application application) {
        super(application);
    }
    /**
     * Posted true when points are published and false by FootPrintErrorConsumer; the activity only
     * uses it to hide loading.
     */
    MutableLiveData<Boolean> loading2=new MutableLiveData<>();
    MutableLiveData<List<LatLng>> routePoints=new MutableLiveData<>();
    /**
     * Only one planning thread is kept; a new load with several records interrupts a previous
     * thread that is still alive.
     */
    private RouteSegmentThread routeThread;
    /**
     * Reused list, cleared on each handleRecords call, that carries the result for the zero-record
     * and one-record cases.
     */
    private ArrayList<LatLng> points=new ArrayList<>();

    /**
     * Example: pupil id 7, start 100 and end 200 give "7,getFootPrintData,100,200".
     */
    private String buildCacheKey(long start,long end){
        return getPupilId()+",getFootPrintData,"+start+","+end;
    }
    @SuppressLint("CheckResult")
    public void loadFootPrint(long start , long end){
        // A generic type token, so RxCache can rebuild a List<LatLng> from the cached data.
        Type t = new TypeToken<List<LatLng>>(){}.getType();
        RxCache.getInstance().get(buildCacheKey(start,end),false,t)
                .compose(RxUtil.io_main())
                .subscribe(cache->{
                    // A cache hit publishes at once. A miss falls through to the network request,
                    // which sends its parsed result to handleRecords and its failures to
                    // FootPrintErrorConsumer.
                    if (cache.getData()!=null){
                        loading2.postValue(true);
                        routePoints.postValue(cache.getData());
                    }else {
                        addDisposable(GuardianApi.getFootPrint(new GetFootPrintRequest(getPupilId(), start, end))
                                .subscribe(r -> {
                                    // r.Data is a JSON array string, parsed into LocationGPSRecord
                                    // objects.
                                    List<LocationGPSRecord> list = JSON.parseArray((String) r.Data, LocationGPSRecord.class);
                                    handleRecords(start,end,list);
                                }, new FootPrintErrorConsumer(this)));
                    }
                },Throwable::printStackTrace);
    }
    @SuppressLint("CheckResult")
    private void handleRecords(long start,long end,List<LocationGPSRecord> records){
        points.clear();
        if (records.isEmpty()){
            loading2.postValue(true);
            routePoints.postValue(points);
            // end is in seconds, so it is scaled to milliseconds; only ranges that are already
            // over are cached, for 365*24*3600*1000 = 31,536,000,000 ms, one year.
            if (end*1000L <= System.currentTimeMillis()){
                RxCache.getInstance().put(buildCacheKey(start,end),points,365L *24*3600*1000)
                        .compose(RxUtil.io_main()).subscribe(r->{},Throwable::printStackTrace);
            }
        }else if (records.size()==1){
            // The record's coordinates are converted with CoordinateUtil before use.
            LatLng baiduLatLng = CoordinateUtil.toBaiduLatLng(new LatLng(records.get(0).getLatitude(),records.get(0).getLongitude()));
            points.add(baiduLatLng);
            loading2.postValue(true);
            routePoints.postValue(points);
            if (end*1000L <= System.currentTimeMillis()){
                RxCache.getInstance().put(buildCacheKey(start,end),points,365L *24*3600*1000)
                        .compose(RxUtil.io_main()).subscribe(r->{},Throwable::printStackTrace);
            }
        }else {
            // Interrupting a RouteSegmentThread also destroys its route search.
            if (routeThread!= null && routeThread.isAlive()){
                routeThread.interrupt();
            }
            routeThread = new RouteSegmentThread(start,records);
            // The first argument, the thread's start time, is ignored; the start and end of this
            // call form the cache key.
            routeThread.setListener((s, l)->{
                loading2.postValue(true);
                routePoints.postValue(l);
                if (end*1000L <= System.currentTimeMillis()){
                    RxCache.getInstance().put(buildCacheKey(start,end),l,365L *24*3600*1000)
                            .compose(RxUtil.io_main()).subscribe(r->{},Throwable::printStackTrace);
                }
            });
            routeThread.start();
        }
    }
}
