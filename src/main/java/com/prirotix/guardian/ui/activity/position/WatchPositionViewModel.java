/*
 * Fetches a pupil's watch position from the server and decides which fixes to publish as a map
 * position plus a formatted time. startTracking makes one request at once, and a 5-second interval
 * then makes up to two more. pollCount tells the shared response handler whether a fix is the
 * first, second or third, and the handler can end polling early once the watch has moved.
 * refreshPosition makes one forced request, allowed only after polling has ended.
 * loadIndoorLocations converts the corners of a map area with bd09ToWgs84 and posts the indoor
 * locations returned for it.
 */
package com.prirotix.guardian.ui.activity.position;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.baidu.mapapi.model.LatLng;
import com.prirotix.guardian.R;
import com.prirotix.guardian.api.GuardianApi;
import com.prirotix.guardian.api.GuardianApi3;
import com.prirotix.guardian.base.BasePupilViewModel;
import com.prirotix.guardian.data.http.request.GetIndoorLocationRequest;
import com.prirotix.guardian.data.http.request.GetPupilInfoRequest;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.entity.InDoorLocation;
import com.prirotix.guardian.entity.LocationGPSRecord;
import com.prirotix.guardian.util.CoordinateUtil;
import com.prirotix.guardian.util.DateUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class WatchPositionViewModel
        extends BasePupilViewModel {
    public WatchPositionViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * stopPolling disposes this but leaves it set, so refreshPosition checks isDisposed as well as
     * null.
     */
    private Disposable pollSubscription;
    /**
     * Set only by refreshPosition and never cleared here, so after a manual refresh every response
     * is published without the movement checks.
     */
    private boolean forceUpdate;
    /**
     * Counts requests issued by interval ticks: 0 for the startTracking request, then 1 and 2. It
     * is read when a response arrives, not when its request was sent.
     */
    private int pollCount;
    private LatLng lastLocation;
    MutableLiveData<LatLng> positionLiveData = new MutableLiveData<>();
    MutableLiveData<String> timeLiveData = new MutableLiveData<>();
    MutableLiveData<List<InDoorLocation>> indoorLocationsLiveData = new
            MutableLiveData<List<InDoorLocation>>();
    MutableLiveData<Boolean> timeoutLiveData = new MutableLiveData<>();

    /**
     * getTime is in seconds, so it is multiplied by 1000 for Date: 60 becomes 60000 ms. postValue
     * allows calling this from the response thread.
     */
    private void publishPosition( LocationGPSRecord locationGPSRecord, LatLng
            position ) {
        timeLiveData.postValue( DateUtil.newDateFormat( "yyyy-MM-dd HH:mm:ss" )
                                        .format( new Date(
                                                locationGPSRecord.getTime()
                                                        * 1000L ) ) );
        // Only the published copy is converted; lastLocation keeps the raw coordinates.
        positionLiveData.postValue( CoordinateUtil.toBaiduLatLng( position ) );
    }

    /***
     * 设置轮询定时器，定时获取位置
     */
    private void startPolling( int pupilId ) {
        // interval first fires after 5 s, so ticks at 5 s and 10 s raise pollCount to 1 and 2 and
        // fetch, and the tick at 15 s disposes it. With startTracking's own request that makes at
        // most three fetches.
        pollSubscription = Observable.interval( 5, TimeUnit.SECONDS )
                .subscribe(
                        aLong -> {
                            logInfo( tag, "aLong-->" + aLong );
                            if ( pollCount < 2 ) {
                                pollCount++;
                                fetchPosition( pupilId );
                            }
                            else {
                                stopPolling();
                            }
                        } );
        addCompositeDisposable( pollSubscription );
    }

    private void fetchPosition( final int pupilId ) {
        addCompositeDisposable( GuardianApi.getPupilLocation( new
                                                                      GetPupilInfoRequest
                                                                      (
                        pupilId ) ).subscribe( getLocationResultBaseHttpResponse
                                                       -> {
            LocationGPSRecord locationGPSRecord =
                    getLocationResultBaseHttpResponse
                            .Data;
            // A latitude or longitude within 0.000001 of zero counts as no fix, so a (0, 0) record
            // is handled like a missing one.
            if ( locationGPSRecord != null
                    && Math.abs( locationGPSRecord.getLatitude()
            ) > 0.000001
                    && Math.abs( locationGPSRecord.getLongitude()
            ) > 0.000001 ) {
                LatLng wgsPosition = new LatLng(
                        locationGPSRecord.getLatitude(),
                        locationGPSRecord.getLongitude() );
                // 点击的时候需要跟新坐标点
                if ( forceUpdate ) {
                    publishPosition( locationGPSRecord, wgsPosition );
                }
                else {
                    if ( pollCount == 0 ) {
//初始化坐标点
                        lastLocation = wgsPosition;
                        publishPosition( locationGPSRecord, wgsPosition );
                    }
                    else if ( pollCount == 1 ) {
                        // The first request gave no fix, so this first usable one is published and
                        // polling ends.
                        if ( lastLocation == null ) {
                            stopPolling();
                            lastLocation = wgsPosition;
                            publishPosition( locationGPSRecord, wgsPosition );
                        }
                        else {
//第二次直接判断两个点的实际距离，超过一定范围就发点，且停止轮询
                            if ( Math.abs( wgsPosition.latitude
                                                   - lastLocation.latitude )
                                    > 0.000001 ||
                                    Math.abs( wgsPosition.longitude
                                                      - lastLocation
                                            .longitude ) > 0.000001
                                    ) {
                                // Moved more than 0.000001 degrees in either axis, e.g. latitude
                                // 30.000000 to 30.000002, so the fix is published and polling
                                // ends; an unchanged fix waits for the third request.
                                stopPolling();
                                lastLocation = wgsPosition;
                                publishPosition( locationGPSRecord,
                                                 wgsPosition );
                            }
                        }
                    }
                    else if ( pollCount == 2 ) {
//第三次计算判断两个点的实际距离，超过一定范围就发点
                        if ( lastLocation == null ) {
                            // Third request: the fix is published when there is no earlier fix or
                            // the watch moved; lastLocation is left as it was.
                            publishPosition( locationGPSRecord, wgsPosition );
                        }
                        else {
                            if ( Math.abs( wgsPosition.latitude
                                                   - lastLocation.latitude )
                                    > 0.000001 ||
                                    Math.abs( wgsPosition.longitude
                                                      - lastLocation
                                            .longitude ) > 0.000001
                                    ) {
                                publishPosition( locationGPSRecord,
                                                 wgsPosition );
                            }
                        }
                    }
                }
            }
            else {
                // A missing fix on the third request ends with a timeout toast and true on
                // timeoutLiveData; on earlier requests it is ignored and polling goes on.
                if ( pollCount == 2 ) {
                    showLongToast( "定位超时" );
                    timeoutLiveData.postValue( true );
                }
            }
        }, new ErrorConsumer() ) );
    }

    private void stopPolling() {
        if ( pollSubscription != null ) {
            pollSubscription.dispose();
        }
    }

    public void startTracking( int pupilId ) {
        // Reset first so the immediate request is handled as the first one.
        pollCount = 0;
        fetchPosition( pupilId );
        startPolling( pupilId );
    }

    public void refreshPosition( int pupilId ) {
        // Only runs when polling was never started or has been disposed; while it runs the user is
        // asked to wait instead.
        if ( pollSubscription == null || pollSubscription.isDisposed() ) {
            forceUpdate = true;
            stopPolling();
            fetchPosition( pupilId );
        }
        else {
            showLongToastRes( R.string.wait_location_finished );
        }
    }

    public void loadIndoorLocations( LatLng southwest, LatLng northeast ) {
        GetIndoorLocationRequest request = new GetIndoorLocationRequest();
        // bd09ToWgs84 returns latitude at index 0 and longitude at index 1, the order the LatLng
        // constructor takes.
        double[] swPosition = CoordinateUtil.bd09ToWgs84(
                southwest.latitude, southwest.longitude );
        double[] nePosition = CoordinateUtil.bd09ToWgs84(
                northeast.latitude, northeast.longitude );
        request.setData(
                new LatLng( swPosition[ 0 ], swPosition[ 1 ] ),
                new LatLng( nePosition[ 0 ], nePosition[ 1 ] ) );
        addCompositeDisposable( GuardianApi3.getIndoorLocations(
                request ).subscribe( trackHttpResponse -> {
            List<InDoorLocation> locations = trackHttpResponse.Data;
            indoorLocationsLiveData.postValue( locations );
        }, new ErrorConsumer() ) );
    }
}
