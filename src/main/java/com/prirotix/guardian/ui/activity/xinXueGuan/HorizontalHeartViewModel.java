/*
 * Loads one user's heart-rate history for a time range and publishes it as chart points through
 * three LiveData fields, each with its own value transform: the raw rate, the rate divided by
 * four, or the rate passed through HeartRateScale.toScaledValue. Each loader first reads RxCache
 * under a key built from getPupilId() and the range start. A cached entry is converted and posted
 * without any request. On a miss, GuardianApi3.getHeartAllData is called, its raw HeartAllEntry is
 * written back to the cache, and the result is converted. All three loaders use the same key
 * format and cache the unconverted entry, so an entry fetched by any one of them is reused by the
 * others.
 */
package com.prirotix.guardian.ui.activity.xinXueGuan;

import android.annotation.SuppressLint;
import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.data.http.request.base.UserHealthDataRequest;
import com.prirotix.guardian.entity.HeartAllEntry;
import com.prirotix.guardian.entity.HeartRateBean;
import com.prirotix.guardian.api.GuardianApi3;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.util.DateUtil;
import com.lei.lib.java.rxcache.RxCache;
import com.lei.lib.java.rxcache.util.RxUtil;
import com.fenlatra.view.healthNew.XinXueGuanView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HorizontalHeartViewModel extends HorizontalStateViewModel {

    public HorizontalHeartViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Raw heart-rate points for the chosen range, posted by loadHeartRateDay.
     */
    MutableLiveData<ArrayList<XinXueGuanView.ValuePoint>> heartRateDayData = new MutableLiveData<>();


    /**
     * Pairs each HeartRateBean's hr with its time, keeping list order. A null data list yields an
     * empty list rather than null, so observers always receive a list. The entry itself must not
     * be null.
     */
    @NonNull
    private ArrayList<XinXueGuanView.ValuePoint> toPoints(HeartAllEntry entry) {
        ArrayList<XinXueGuanView.ValuePoint> points = new ArrayList<>();
        List<HeartRateBean> list = entry.getData();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                HeartRateBean bean = list.get(i);
                XinXueGuanView.ValuePoint point = new XinXueGuanView.ValuePoint(bean.getHr(), bean.getTime());
                points.add(point);
            }
        }
        return points;
    }


    /**
     * start and end are in seconds; start is multiplied by 1000 before being given to
     * DateUtil.isSameDay. The result arrives asynchronously through heartRateDayData, never as a
     * return value.
     */
    @SuppressLint("CheckResult")
    public void loadHeartRateDay(long start, long end) {
        // end is not part of the key, so calls with the same start but different ends share one
        // entry. For example, pupil id 7 and start 1700000000 give the key
        // "7,getHeartRateHistory,1700000000".
        String cacheKey = getPupilId() + ",getHeartRateHistory," + start;
        RxCache.getInstance().get(cacheKey, false, HeartAllEntry.class)
            .compose(RxUtil.io_main())
            .subscribe(serial -> {
                // A non-null serial.getData() is used as it is, and no request is made.
                if (serial.getData() != null) {
                    heartRateDayData.postValue(toPoints(serial.getData()));
                } else {
                    // Cache miss: the request carries the device language code, a null second
                    // argument, the pupil id and the same start and end.
                    Disposable disposable = GuardianApi3.getHeartAllData(new UserHealthDataRequest(Locale.getDefault().getLanguage(), null, getPupilId(), start, end))
                        .subscribeOn(Schedulers.io())
                        .map(baseHttpResponse -> {
                            // A null body becomes an empty entry, so the cache still receives a
                            // value and toPoints gets a non-null entry; observers then see an
                            // empty list.
                            if (baseHttpResponse.Data == null) {
                                baseHttpResponse.Data = new HeartAllEntry();
                            }
                            // If start falls on the current day, the entry lives 600000 ms (10
                            // minutes), otherwise 3600000 ms (one hour), so a day still in
                            // progress is fetched again sooner.
                            boolean isToday = DateUtil.isSameDay(start * 1000);
                            long ttl = isToday ? 600000L : 3600000L;
                            // The cache write runs as its own subscription whose result is
                            // ignored. A failed write is only printed, and the points are still
                            // returned below.
                            RxCache.getInstance().put(cacheKey, baseHttpResponse.Data, ttl)
                                .compose(RxUtil.io_main())
                                .subscribe(ignored -> {

                                }, HorizontalHeartViewModel::printError);
                            return toPoints((HeartAllEntry) baseHttpResponse.Data);
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(s -> {
                            // postValue is used from the main-thread subscriber; observers receive
                            // the value on the main thread either way.
                            heartRateDayData.postValue(s);
                        }, new ErrorConsumer());

                    // Registers the network subscription with the parent so it can be disposed
                    // together with the others.
                    addCompositeDisposable(disposable);
                }
            }, Throwable::printStackTrace);
    }

    /**
     * Error consumer for the cache write. The throws clause matches the functional interface it is
     * passed as.
     */
    static void printError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    /**
     * Points whose value is the heart rate divided by four, posted by loadHeartRateQuarter.
     */
    MutableLiveData<ArrayList<XinXueGuanView.ValuePoint>> heartRateQuarterData = new MutableLiveData<>();


    @NonNull
    private ArrayList<XinXueGuanView.ValuePoint> toQuarterPoints(HeartAllEntry entry) {
        ArrayList<XinXueGuanView.ValuePoint> points = new ArrayList<>();
        List<HeartRateBean> list = entry.getData();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                HeartRateBean bean = list.get(i);
                // For example, an hr of 80 is plotted as 20; the time is kept unchanged.
                XinXueGuanView.ValuePoint point = new XinXueGuanView.ValuePoint(bean.getHr()/4, bean.getTime());
                points.add(point);
            }
        }
        return points;
    }



    /**
     * Points converted with HeartRateScale.toScaledValue, posted by loadHeartRateScaled.
     */
    MutableLiveData<ArrayList<XinXueGuanView.ValuePoint>> heartRateScaledData = new MutableLiveData<>();


    @NonNull
    private ArrayList<XinXueGuanView.ValuePoint> toScaledPoints(HeartAllEntry entry) {
        ArrayList<XinXueGuanView.ValuePoint> points = new ArrayList<>();
        List<HeartRateBean> list = entry.getData();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                HeartRateBean bean = list.get(i);
                XinXueGuanView.ValuePoint point = new XinXueGuanView.ValuePoint(HeartRateScale.toScaledValue(bean.getHr()), bean.getTime());
                points.add(point);
            }
        }
        return points;
    }


    /**
     * Same cache-then-network flow and key as loadHeartRateDay, but converts with toScaledPoints
     * and posts to heartRateScaledData. Because the cache holds the raw entry, a hit left by the
     * other loaders is converted correctly here.
     */
    @SuppressLint("CheckResult")
    public void loadHeartRateScaled(long start, long end) {
        String cacheKey = getPupilId() + ",getHeartRateHistory," + start;
        RxCache.getInstance().get(cacheKey, false, HeartAllEntry.class)
            .compose(RxUtil.io_main())
            .subscribe(serial -> {
                if (serial.getData() != null) {
                    heartRateScaledData.postValue(toScaledPoints(serial.getData()));
                } else {
                    Disposable disposable = GuardianApi3.getHeartAllData(new UserHealthDataRequest(Locale.getDefault().getLanguage(), null, getPupilId(), start, end))
                        .subscribeOn(Schedulers.io())
                        .map(baseHttpResponse -> {
                            if (baseHttpResponse.Data == null) {
                                baseHttpResponse.Data = new HeartAllEntry();
                            }
                            boolean isToday = DateUtil.isSameDay(start * 1000);
                            long ttl = isToday ? 600000L : 3600000L;
                            // Here a failed cache write is printed through
                            // Throwable::printStackTrace instead of printError; the effect is the
                            // same.
                            RxCache.getInstance().put(cacheKey, baseHttpResponse.Data, ttl)
                                .compose(RxUtil.io_main())
                                .subscribe(ignored -> {

                                }, Throwable::printStackTrace);
                            return toScaledPoints((HeartAllEntry) baseHttpResponse.Data);
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(s -> {
                            heartRateScaledData.postValue(s);
                        }, new ErrorConsumer());

                    addCompositeDisposable(disposable);
                }
            }, Throwable::printStackTrace);
    }


    /**
     * Same cache-then-network flow and key as loadHeartRateDay, but converts with toQuarterPoints
     * and posts to heartRateQuarterData.
     */
    @SuppressLint("CheckResult")
    public void loadHeartRateQuarter(long start, long end) {
        String cacheKey = getPupilId() + ",getHeartRateHistory," + start;
        RxCache.getInstance().get(cacheKey, false, HeartAllEntry.class)
                .compose(RxUtil.io_main())
                .subscribe(serial -> {
                    if (serial.getData() != null) {
                        heartRateQuarterData.postValue(toQuarterPoints(serial.getData()));
                    } else {
                        Disposable disposable = GuardianApi3.getHeartAllData(new UserHealthDataRequest(Locale.getDefault().getLanguage(), null, getPupilId(), start, end))
                                .subscribeOn(Schedulers.io())
                                .map(baseHttpResponse -> {
                                    if (baseHttpResponse.Data == null) {
                                        baseHttpResponse.Data = new HeartAllEntry();
                                    }
                                    boolean isToday = DateUtil.isSameDay(start * 1000);
                                    long ttl = isToday ? 600000L : 3600000L;
                                    RxCache.getInstance().put(cacheKey, baseHttpResponse.Data, ttl)
                                            .compose(RxUtil.io_main())
                                            .subscribe(ignored -> {

                                            }, Throwable::printStackTrace);
                                    // The quarter conversion is applied only to the posted points;
                                    // the cache keeps the unconverted values.
                                    return toQuarterPoints((HeartAllEntry) baseHttpResponse.Data);
                                })
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(s -> {
                                    heartRateQuarterData.postValue(s);
                                }, new ErrorConsumer());

                        addCompositeDisposable(disposable);
                    }
                }, Throwable::printStackTrace);
    }



}
