/*
 * Fetches one day's blood-pressure records for the user and publishes their oxygen readings as
 * chart points in bloodOxygenData. The cache is read first, under pupil id +
 * ",getBloodPressureHisData," + start. On a miss, GuardianApi3.getBloodPressureDay is called, the
 * record list is written back to the cache, and the oxygen field of each record is converted.
 * HorizontalPressureViewModel uses the same key format and value type, so both screens share
 * cached records for a given day.
 */
package com.prirotix.guardian.ui.activity.xinXueGuan;

import android.annotation.SuppressLint;
import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.data.http.request.GetBloodPressureDayDataRequest;
import com.prirotix.guardian.entity.BloodPressure;
import com.prirotix.guardian.api.GuardianApi3;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.util.DateUtil;
import com.google.gson.reflect.TypeToken;
import com.lei.lib.java.rxcache.RxCache;
import com.lei.lib.java.rxcache.util.RxUtil;
import com.fenlatra.view.healthNew.XinXueGuanView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class HorizontalOxygenViewModel extends HorizontalStateViewModel {
    public HorizontalOxygenViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Oxygen points for the requested day, posted by loadBloodOxygenHistory.
     */
    MutableLiveData<ArrayList<XinXueGuanView.ValuePoint>> bloodOxygenData = new MutableLiveData<>();

    /**
     * start and end are in seconds. The TypeToken supplies the generic List<BloodPressure> type so
     * the cache can restore the list's element type.
     */
    @SuppressLint({"CheckResult", "CheckResult"})
    public void loadBloodOxygenHistory(long start, long end) {
        // 尝试从缓存获取
        Type type = new TypeToken<List<BloodPressure>>() {
        }.getType();
        // end is not part of the key, so calls with the same start share one entry whatever the
        // end.
        String cacheKey = getPupilId() + ",getBloodPressureHisData," + start;
        RxCache.getInstance().get(cacheKey, false, type)
                .compose(RxUtil.io_main())
                .subscribe(serial -> {
                    if (serial.getData() != null) {
                        bloodOxygenData.postValue(toOxygenPoints(serial.getData()));
                    } else {
                        // Cache miss: the request carries only the pupil id, start and end.
                        GetBloodPressureDayDataRequest request = new GetBloodPressureDayDataRequest(getPupilId(), start, end);
                        Disposable disposable = GuardianApi3.getBloodPressureDay(request)
                                .subscribeOn(Schedulers.io())
                                .map(response -> {
                                    // A null body becomes an empty list, so it is cached and
                                    // observers receive an empty list.
                                    if (response.Data == null) {
                                        response.Data = new ArrayList<>();
                                    }
                                    // Today's records expire after 600000 ms (10 minutes), other
                                    // days after 3600000 ms (one hour).
                                    boolean isToday = DateUtil.isSameDay(start * 1000);
                                    long ttl = isToday ? 600000L : 3600000L;
                                    // The cache write is a separate subscription whose outcome
                                    // does not affect the returned points; failures are only
                                    // printed.
                                    RxCache.getInstance()
                                            .put(cacheKey, response.Data, ttl)
                                            .compose(RxUtil.io_main())
                                            .subscribe(ignored -> {

                                            }, HorizontalOxygenViewModel::printError);
                                    return toOxygenPoints((List) response.Data);
                                })
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(s -> {
                                    bloodOxygenData.postValue(s);
                                }, new ErrorConsumer());

                        // Registers the network subscription with the parent for disposal.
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


    @NonNull
    private ArrayList<XinXueGuanView.ValuePoint> toOxygenPoints(List<BloodPressure> list) {
        ArrayList<XinXueGuanView.ValuePoint> points = new ArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                BloodPressure bean = list.get(i);
                XinXueGuanView.ValuePoint point = new XinXueGuanView.ValuePoint(bean.getOxygen(), bean.getTime());
                points.add(point);
            }
        }
        return points;
    }


}
