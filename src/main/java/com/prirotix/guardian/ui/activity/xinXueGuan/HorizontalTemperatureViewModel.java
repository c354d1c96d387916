/*
 * Extends the day-state loading with a pupil's body temperatures for one day, published as chart
 * points through bodyTemps. loadBodyTemp first checks a local RxCache entry keyed by pupil and
 * start time. On a miss it fetches from GuardianApi3, stores the raw response in the cache with a
 * lifetime that depends on whether the day is today, and converts it. toChartPoints makes the
 * conversion on both paths, so observers receive the same point format from the cache and the
 * server.
 */
package com.prirotix.guardian.ui.activity.xinXueGuan;

import android.annotation.SuppressLint;
import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.api.GuardianApi3;
import com.prirotix.guardian.data.http.request.base.UserHealthDataRequest;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.entity.BodyTempBean;
import com.prirotix.guardian.entity.TempAllEntry;
import com.prirotix.guardian.util.DateUtil;
import com.lei.lib.java.rxcache.util.RxUtil;
import com.fenlatra.view.healthNew.XinXueGuanView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HorizontalTemperatureViewModel extends HorizontalStateViewModel {
    /**
     * Every value posted here is a new list built by toChartPoints, so observers never receive
     * null from this class.
     */
    MutableLiveData<ArrayList<XinXueGuanView.ValuePoint>> bodyTemps = new MutableLiveData<>();


    public HorizontalTemperatureViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 加载体温
     */
    @SuppressLint("CheckResult")
    public void loadBodyTemp(long start, long end) {
        // The key holds the pupil id and start but not end, so it is a separate entry from the
        // day-state key for the same start.
        String key = getPupilId() + ",getBodyTempByTime," + start;
        com.lei.lib.java.rxcache.RxCache.getInstance().get(key, false, TempAllEntry.class)
                .compose(RxUtil.io_main())
                .subscribe(tempAllEntryCacheData -> {
                    if (tempAllEntryCacheData.getData() != null) {
                        // The cache stores the raw TempAllEntry, so a hit is converted here just
                        // as a fresh response is.
                        bodyTemps.postValue(toChartPoints(tempAllEntryCacheData.getData()));
                    } else {
                        addCompositeDisposable(GuardianApi3.getTempAllData(
                                new UserHealthDataRequest(null, getPupilId(), start, end))
                                .subscribeOn(Schedulers.io())
                                .map(tempAllEntryBaseHttpResponse -> {
                                    // A null payload becomes an empty TempAllEntry, so it is
                                    // cached and converted like a response with no readings.
                                    if(tempAllEntryBaseHttpResponse.Data == null){
                                        tempAllEntryBaseHttpResponse.Data = new TempAllEntry();
                                    }

                                    // cache health body temperature response
                                    // if stat time is same day with current time.
                                    // the cache day state life is 10 minutes,
                                    // or the cache max life is 1 hour.
                                    long cacheLife;
                                    // start is in seconds, so it is scaled to milliseconds for
                                    // isSameDay. Today's data is cached for 600,000 ms, other days
                                    // for 3,600,000 ms.
                                    if (DateUtil.isSameDay(start * 1000)) {
                                        cacheLife = 1000 * 60 * 10;
                                    } else {
                                        cacheLife = 1000 * 60 * 60;
                                    }
                                    // The cache write is a separate subscription whose errors are
                                    // only printed, so a failed write still lets the points be
                                    // returned and posted.
                                    com.lei.lib.java.rxcache.RxCache.getInstance().put(key, tempAllEntryBaseHttpResponse.Data, cacheLife)
                                            .compose(RxUtil.io_main())
                                            .subscribe(o -> {}, HorizontalTemperatureViewModel::printError);

                                    // The cast is needed because Data is not declared as
                                    // TempAllEntry in the response type used here.
                                    return toChartPoints((TempAllEntry) tempAllEntryBaseHttpResponse.Data);
                                })
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(valuePoints -> bodyTemps.postValue(valuePoints), new ErrorConsumer()));
                    }
                }, Throwable::printStackTrace);
    }

    @NonNull
    private ArrayList<XinXueGuanView.ValuePoint> toChartPoints(TempAllEntry tempAllEntryHttpResponse) {
        ArrayList<XinXueGuanView.ValuePoint> valuePoints = new ArrayList<>();
        List<BodyTempBean> data = tempAllEntryHttpResponse.getData();
        if (data != null) {

            for (int i = 0; i < data.size(); i++) {
                BodyTempBean bodyTempBean = data.get(i);
                valuePoints.add(new XinXueGuanView.ValuePoint(bodyTempBean.getTemp(), bodyTempBean.getTime()));
            }

        }
        return valuePoints;
    }

    /**
     * This static method hides the parent's method of the same name, and the method reference in
     * loadBodyTemp resolves to this one.
     */
    static void printError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
