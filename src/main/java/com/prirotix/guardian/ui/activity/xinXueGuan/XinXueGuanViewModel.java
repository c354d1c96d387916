/*
 * Loads one pupil's heart-rate, blood-pressure and oxygen, body-temperature, HRV and day-state
 * readings for a time window, and publishes them as chart points through LiveData fields. Each
 * load method first looks up RxCache under a key made of the pupil id, a per-kind tag and the
 * window start. On a hit it converts and posts the data. On a miss it calls GuardianApi3, replaces
 * a null Data with an empty container, caches it for 10 minutes when the window starts today and
 * for an hour otherwise, then converts and posts it. The converters subtract the window start from
 * every timestamp, so x positions begin at zero. Network subscriptions are registered through
 * addCompositeDisposable, but cache lookups and writes are not.
 */
package com.prirotix.guardian.ui.activity.xinXueGuan;

import android.annotation.SuppressLint;
import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.api.GuardianApi3;
import com.prirotix.guardian.data.http.request.GetBloodPressureDayDataRequest;
import com.prirotix.guardian.data.http.request.base.UserHealthDataRequest;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.entity.BloodPressure;
import com.prirotix.guardian.entity.BodyTempBean;
import com.prirotix.guardian.entity.HRVResponse;
import com.prirotix.guardian.entity.HeartAllEntry;
import com.prirotix.guardian.entity.HeartRateBean;
import com.prirotix.guardian.entity.StatePoint;
import com.prirotix.guardian.entity.TempAllEntry;
import com.prirotix.guardian.util.DateUtil;
import com.google.gson.reflect.TypeToken;
import com.lei.lib.java.rxcache.RxCache;
import com.lei.lib.java.rxcache.util.RxUtil;
import com.fenlatra.view.healthNew.PressureNewView;
import com.fenlatra.view.healthNew.XinXueGuanView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class XinXueGuanViewModel extends HorizontalStateViewModel {
    /**
     * Raw heart rate for each reading, at x = reading time minus baseTime.
     */
    MutableLiveData<ArrayList<XinXueGuanView.ValuePoint>> heartRateLive = new MutableLiveData<>();
    /**
     * The same readings with each rate integer-divided by 4.
     */
    MutableLiveData<ArrayList<XinXueGuanView.ValuePoint>> heartRateQuarterLive = new MutableLiveData<>();
    /**
     * The same readings mapped through HeartRateScale.toScaledValue.
     */
    MutableLiveData<ArrayList<XinXueGuanView.ValuePoint>> heartRateScaledLive = new MutableLiveData<>();
    /**
     * Diastolic and systolic pairs, filled from the same BloodPressure list as oxygenLive.
     */
    MutableLiveData<ArrayList<PressureNewView.PressurePoint>> pressureLive = new MutableLiveData<>();
    /**
     * Oxygen values taken from the BloodPressure records, so it is always posted right after
     * pressureLive.
     */
    MutableLiveData<ArrayList<XinXueGuanView.ValuePoint>> oxygenLive = new MutableLiveData<>();
    /**
     * Body temperatures at times relative to baseTime.
     */
    MutableLiveData<ArrayList<XinXueGuanView.ValuePoint>> tempLive = new MutableLiveData<>();
    /**
     * State points whose Time field has been shifted relative to baseTime.
     */
    MutableLiveData<ArrayList<StatePoint>> dayStateLive = new MutableLiveData<>();
    /**
     * HRV responses posted exactly as received, with no time shift.
     */
    MutableLiveData<ArrayList<HRVResponse>> hrvLive = new MutableLiveData<>();

    public XinXueGuanViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Fills all three heart-rate LiveData fields from one HeartAllEntry, so a cache hit or a
     * single response updates them together. endTime goes only into the request, not into the key,
     * so calls that share baseTime but differ in endTime reuse the same entry until it expires.
     */
    @SuppressLint("CheckResult")
    public void loadHeartRateHistory(final long baseTime, long endTime) {
        // This key is the same one loadHeartRateQuarter uses: whichever method fetches first
        // caches the whole HeartAllEntry, and the other then hits the cache.
        final String keyStr = getPupilId() + ",getHeartRateHistory," + baseTime;
        RxCache.getInstance().get(keyStr, false, HeartAllEntry.class).compose(RxUtil.io_main())
                .subscribe(cacheResult -> {
                    // A null payload counts as a miss and triggers the network request.
                    if (cacheResult.getData() != null) {
                        heartRateLive.postValue(toHeartRatePoints(baseTime, cacheResult.getData()));
                        heartRateQuarterLive.postValue(toHeartRateQuarterPoints(baseTime, cacheResult.getData()));
                        heartRateScaledLive.postValue(toScaledHeartRates(baseTime, cacheResult.getData()));
                    } else {
                        // No observeOn is set here, so the subscriber runs on the io scheduler;
                        // postValue is what hands the results to the main thread.
                        addCompositeDisposable(GuardianApi3
                                .getHeartAllData(new UserHealthDataRequest(Locale.getDefault().getLanguage(), null, getPupilId(), baseTime, endTime))
                                .subscribeOn(Schedulers.io())
                                .subscribe(r -> {
                                    // An empty entry keeps the converters from dereferencing null,
                                    // and it is cached too, so an empty window is not fetched
                                    // again until the entry expires.
                                    if (r.Data == null) {
                                        r.Data = new HeartAllEntry();
                                    }
                                    // today's data is cached for 10 minutes, older days for an hour
                                    long invalidateTime;
                                    if (DateUtil.isSameDay(baseTime * 1000L)) {
                                        invalidateTime = 600000L;
                                    } else {
                                        invalidateTime = 3600000L;
                                    }
                                    // The cache write is fire-and-forget: a failure is only
                                    // printed, and the values below are posted whether or not it
                                    // succeeds.
                                    RxCache.getInstance().put(keyStr, r.Data, invalidateTime)
                                            .compose(RxUtil.io_main())
                                            .subscribe(cacheResult1 -> {
                                            }, XinXueGuanViewModel::printError);
                                    heartRateLive.postValue(toHeartRatePoints(baseTime, r.Data));
                                    heartRateQuarterLive.postValue(toHeartRateQuarterPoints(baseTime, r.Data));
                                    heartRateScaledLive.postValue(toScaledHeartRates(baseTime, r.Data));
                                }, new ErrorConsumer()));
                    }
                }, throwable -> throwable.printStackTrace());
    }

    /**
     * Updates only heartRateQuarterLive, while reading and writing the same cache entry as
     * loadHeartRateHistory.
     */
    @SuppressLint("CheckResult")
    public void loadHeartRateQuarter(final long baseTime, long endTime) {
        final String keyStr = getPupilId() + ",getHeartRateHistory," + baseTime;
        RxCache.getInstance().get(keyStr, false, HeartAllEntry.class).compose(RxUtil.io_main())
                .subscribe(cacheResult -> {
                    if (cacheResult.getData() != null) {
                        heartRateQuarterLive.postValue(toHeartRateQuarterPoints(baseTime, cacheResult.getData()));
                    } else {
                        addCompositeDisposable(GuardianApi3
                                .getHeartAllData(new UserHealthDataRequest(Locale.getDefault().getLanguage(), null, getPupilId(), baseTime, endTime))
                                .subscribeOn(Schedulers.io())
                                .map(r -> {
                                    if (r.Data == null) {
                                        r.Data = new HeartAllEntry();
                                    }
                                    long invalidateTime;
                                    if (DateUtil.isSameDay(baseTime * 1000L)) {
                                        invalidateTime = 600000L;
                                    } else {
                                        invalidateTime = 3600000L;
                                    }
                                    RxCache.getInstance().put(keyStr, r.Data, invalidateTime)
                                            .compose(RxUtil.io_main())
                                            .subscribe(cacheResult1 -> {
                                            }, throwable -> throwable.printStackTrace());
                                    return toHeartRateQuarterPoints(baseTime, r.Data);
                                })
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(r -> heartRateQuarterLive.postValue(r),
                                        new ErrorConsumer()));
                    }
                }, throwable -> throwable.printStackTrace());
    }

    /**
     * Fetches one list of BloodPressure records and derives both pressureLive and oxygenLive from
     * it.
     */
    @SuppressLint("CheckResult")
    public void loadBloodPressure(final long baseTime, long endTime) {
        // The TypeToken carries the generic element type the cache needs to rebuild the stored
        // list, which a plain class literal cannot express for List<BloodPressure>.
        final Type type = new TypeToken<List<BloodPressure>>(){}.getType();
        final String keyStr = getPupilId() + ",getBloodPressureHisData," + baseTime;
        RxCache.getInstance().get(keyStr, false, type).compose(RxUtil.io_main())
                .subscribe(cacheResult -> {
                    if (cacheResult.getData() != null) {
                        pressureLive.postValue(toPressurePoints(baseTime, cacheResult.getData()));
                        oxygenLive.postValue(toOxygenPoints(baseTime, cacheResult.getData()));
                    } else {
                        // Unlike the heart-rate fetch, this response is observed on the main
                        // thread before the posts below.
                        addCompositeDisposable(GuardianApi3
                                .getBloodPressureDay(new GetBloodPressureDayDataRequest(getPupilId(), baseTime, endTime))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(r -> {
                                    if (r.Data == null) {
                                        r.Data = new ArrayList<>();
                                    }
                                    long invalidateTime;
                                    // baseTime is a long, so baseTime * 1000 is computed in long
                                    // arithmetic and does not overflow int.
                                    if (DateUtil.isSameDay(baseTime * 1000)) {
                                        invalidateTime = 600000L;
                                    } else {
                                        invalidateTime = 3600000L;
                                    }
                                    RxCache.getInstance().put(keyStr, r.Data, invalidateTime)
                                            .compose(RxUtil.io_main())
                                            .subscribe(cacheResult1 -> {
                                            }, throwable -> throwable.printStackTrace());
                                    pressureLive.postValue(toPressurePoints(baseTime, r.Data));
                                    oxygenLive.postValue(toOxygenPoints(baseTime, r.Data));
                                }, new ErrorConsumer()));
                    }
                }, throwable -> throwable.printStackTrace());
    }

    /**
     * Follows the same cache-then-network flow for TempAllEntry; its request is built without the
     * language argument that the heart-rate requests pass.
     */
    @SuppressLint("CheckResult")
    public void loadBodyTemp(final long baseTime, long endTime) {

        final String keyStr = getPupilId() + ",getBodyTempByTime," + baseTime;

        RxCache.getInstance().get(keyStr, false, TempAllEntry.class).compose(RxUtil.io_main())
                .subscribe(cacheResult -> {
                    if (cacheResult.getData() != null) {
                        tempLive.postValue(toTempPoints(baseTime, cacheResult.getData()));
                    } else {
                        addCompositeDisposable(GuardianApi3.getTempAllData(new UserHealthDataRequest(null, getPupilId(), baseTime, endTime))
                                .subscribeOn(Schedulers.io())
                                .map(r -> {
                                    // The empty entry keeps toTempPoints from dereferencing null
                                    // and lets an empty result be cached.
                                    if (r.Data == null) {
                                        r.Data = new TempAllEntry();
                                    }
                                    long invalidateTime;
                                    if (DateUtil.isSameDay(baseTime * 1000L)) {
                                        invalidateTime = 600000L;
                                    } else {
                                        invalidateTime = 3600000L;
                                    }
                                    RxCache.getInstance().put(keyStr, r.Data, invalidateTime)
                                            .compose(RxUtil.io_main())
                                            .subscribe(cacheResult1 -> {
                                            }, throwable -> throwable.printStackTrace());
                                    return toTempPoints(baseTime, r.Data);
                                })
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(r -> tempLive.postValue(r), new ErrorConsumer()));
                    }
                }, throwable -> throwable.printStackTrace());
    }

    /**
     * Posts HRV responses unconverted; startTime plays the part that baseTime plays in the other
     * loaders' keys and expiry checks.
     */
    @SuppressLint("CheckResult")
    public void loadHrvData(final long startTime, long endTime) {
        final Type type = new TypeToken<ArrayList<HRVResponse>>() {
        }.getType();
        final String key = getPupilId() + ",getHRVByTime," + startTime;
        RxCache.getInstance().get(key, false, type).compose(RxUtil.io_main())
                .subscribe(cacheResult -> {
                    if (cacheResult.getData() != null) {
                        // A cached list is posted as is, with no conversion step.
                        hrvLive.postValue(cacheResult.getData());
                    } else {
                        // No schedulers are set on this chain, so the callback runs on whatever
                        // thread getHrvData delivers on; postValue accepts a call from any thread.
                        addCompositeDisposable(GuardianApi3.getHrvData(new UserHealthDataRequest(null, getPupilId(), startTime, endTime))
                                .subscribe(r -> {
                                            if (r.Data == null) {
                                                r.Data = new ArrayList<>();
                                            }
                                            // Uses the same expiry rule as the other loaders: 10
                                            // minutes when the window starts today, an hour
                                            // otherwise.
                                            long expireTime = DateUtil.isSameDay(startTime * 1000) ? 600000L : 3600000L;
                                            RxCache.getInstance().put(key, r.Data, expireTime)
                                                    .compose(RxUtil.io_main())
                                                    .subscribe(cacheResult1 -> {
                                                    }, throwable -> throwable.printStackTrace());
                                            hrvLive.postValue(r.Data);
                                        },
                                        new ErrorConsumer()));
                    }
                }, throwable -> throwable.printStackTrace());
    }

    /**
     * Loads state points and posts them with times relative to baseTime; its own key tag keeps the
     * stored list apart from the other loaders' entries.
     */
    @SuppressLint("CheckResult")
    public void loadDayState2(long baseTime, long endTime) {
        final Type stateType = new TypeToken<ArrayList<StatePoint>>() {
        }.getType();
        final String keyStrStateOrigin = getPupilId() + ",getDayStateOrigin," + baseTime;
        RxCache.getInstance().get(keyStrStateOrigin, false, stateType).compose(RxUtil.io_main())
                .subscribe(cacheResult -> {
                    if (cacheResult.getData() != null) {
                        // shiftStateTimes rewrites the points of the list it is given rather than
                        // building a new one.
                        dayStateLive.postValue(shiftStateTimes(baseTime, cacheResult.getData()));
                    } else {
                        addCompositeDisposable(GuardianApi3.getStatePoints(new UserHealthDataRequest(null, getPupilId(), baseTime, endTime)
                        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(r -> {
                            if (r.Data == null) {
                                r.Data = new ArrayList<>();
                            }
                            long expireTime = DateUtil.isSameDay(baseTime * 1000) ? 600000L : 3600000L;
                            RxCache.getInstance().put(keyStrStateOrigin, r.Data, expireTime).compose(RxUtil.io_main()).subscribe(cacheResult1 -> {}, throwable -> throwable.printStackTrace());
                            dayStateLive.postValue(shiftStateTimes(baseTime, r.Data));
                        }, new ErrorConsumer()));
                    }
                }, throwable -> throwable.printStackTrace());
    }

    /**
     * Maps each HeartRateBean to a point at x = time minus baseTime, e.g. baseTime 1000 and time
     * 1300 give x 300; a null list from getData yields an empty result.
     */
    @NonNull
    private ArrayList<XinXueGuanView.ValuePoint> toHeartRatePoints(long baseTime, HeartAllEntry data) {
        ArrayList<XinXueGuanView.ValuePoint> result = new ArrayList<>();
        List<HeartRateBean> list = data.getData();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                HeartRateBean bean = list.get(i);
                result.add(new XinXueGuanView.ValuePoint(bean.getHr(), bean.getTime() - baseTime));
            }
        }
        return result;
    }

    /**
     * Builds oxygen points from the BloodPressure records with the same time shift; a null list
     * gives an empty result.
     */
    @NonNull
    private ArrayList<XinXueGuanView.ValuePoint> toOxygenPoints(long baseTime, List<BloodPressure> list) {
        ArrayList<XinXueGuanView.ValuePoint> result = new ArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                BloodPressure bo = list.get(i);
                result.add(new XinXueGuanView.ValuePoint(bo.getOxygen(), bo.getTime() - baseTime));
            }
        }
        return result;
    }

    @NonNull
    private ArrayList<XinXueGuanView.ValuePoint> toHeartRateQuarterPoints(long baseTime, HeartAllEntry data) {
        ArrayList<XinXueGuanView.ValuePoint> result = new ArrayList<>();
        List<HeartRateBean> list = data.getData();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                HeartRateBean bean = list.get(i);
                // getHr() is also passed to an int parameter in toScaledHeartRates, so it is
                // integral and this is integer division: 75 gives 18, with the remainder dropped.
                result.add(new XinXueGuanView.ValuePoint(bean.getHr() / 4, bean.getTime() - baseTime));
            }
        }
        return result;
    }

    /**
     * Each rate passes through the banded table in HeartRateScale, e.g. 70 becomes 5.9 at x = time
     * minus baseTime.
     */
    @NonNull
    private ArrayList<XinXueGuanView.ValuePoint> toScaledHeartRates(long baseTime, HeartAllEntry data) {
        ArrayList<XinXueGuanView.ValuePoint> result = new ArrayList<>();
        List<HeartRateBean> list = data.getData();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                HeartRateBean bean = list.get(i);
                result.add(new XinXueGuanView.ValuePoint(HeartRateScale.toScaledValue(bean.getHr()), bean.getTime() - baseTime));
            }
        }
        return result;
    }

    @NonNull
    private ArrayList<PressureNewView.PressurePoint> toPressurePoints(long baseTime, List<BloodPressure> list) {
        ArrayList<PressureNewView.PressurePoint> result = new ArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                BloodPressure bo = list.get(i);
                // Diastolic is passed first and systolic second, in the order used by this
                // PressurePoint constructor.
                result.add(new PressureNewView.PressurePoint(bo.getDiastolic(), bo.getSystolic(), bo.getTime() - baseTime));
            }
        }

        return result;
    }

    @NonNull
    private ArrayList<XinXueGuanView.ValuePoint> toTempPoints(long baseTime, TempAllEntry data) {
        ArrayList<XinXueGuanView.ValuePoint> result = new ArrayList<>();
        List<BodyTempBean> list = data.getData();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                BodyTempBean bean = list.get(i);
                result.add(new XinXueGuanView.ValuePoint(bean.getTemp(), bean.getTime() - baseTime));
            }
        }
        return result;
    }

    /**
     * 调整时间为相对于 0
     */
    private ArrayList<StatePoint> shiftStateTimes(long baseTime, ArrayList<StatePoint> points) {
        // Rewrites each point's Time in place and returns the same list, so shifting a list twice
        // subtracts baseTime twice; e.g. Time 1300 with baseTime 1000 becomes 300.
        for (int i = 0; i < points.size(); i++) {
            StatePoint point = points.get(i);
            point.Time = point.Time - baseTime;
        }
        return points;
    }

    /**
     * The throws Exception clause matches RxJava's Consumer.accept, which lets
     * loadHeartRateHistory pass this method as a method reference for cache-write errors.
     */
    static void printError(Throwable t) throws Exception {
        t.printStackTrace();
    }
}
