/*
 * Supplies a pupil's state points for one day through the dayStates LiveData, reading a local
 * RxCache entry first and falling back to GuardianApi3. Results fetched from the server are
 * written back to the cache under the same key. They get a shorter lifetime when the requested day
 * is today and a longer one for past days. Activities observe dayStates and call loadDayState with
 * a day's bounds in seconds; subclasses inherit both.
 */
package com.prirotix.guardian.ui.activity.xinXueGuan;

import android.annotation.SuppressLint;
import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.api.GuardianApi3;
import com.prirotix.guardian.base.BasePupilViewModel;
import com.prirotix.guardian.data.http.request.base.UserHealthDataRequest;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.entity.StatePoint;
import com.prirotix.guardian.util.DateUtil;
import com.google.gson.reflect.TypeToken;
import com.lei.lib.java.rxcache.util.RxUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class HorizontalStateViewModel extends BasePupilViewModel {
    /**
     * The field is protected so that subclasses and observers in this package can read it. It is
     * updated with postValue, so both the cache and the network path may set it.
     */
    protected MutableLiveData<ArrayList<StatePoint>> dayStates = new MutableLiveData<>();

    public HorizontalStateViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 加载某天的状态
     */
    @SuppressLint("CheckResult")
    public void loadDayState(long start, long end) {
        // The TypeToken keeps the ArrayList<StatePoint> element type for RxCache's
        // deserialisation, which a plain class literal would lose.
        Type type = new TypeToken<ArrayList<StatePoint>>(){}.getType();
        // The key holds the pupil id and start but not end, so requests with the same start share
        // one cache entry.
        String key = getPupilId() + ",getDayStateOrigin," + start;
        com.lei.lib.java.rxcache.RxCache.getInstance().get(key, false, type)
                .compose(RxUtil.io_main())
                .subscribe(listCacheData -> {
                    // A hit posts the cached list and makes no network request; only a missing
                    // entry reaches the server.
                    if (listCacheData.getData() != null) {
                        dayStates.postValue(listCacheData.getData());
                    } else {
                        // The request's Disposable goes through addCompositeDisposable, so the
                        // base view model holds it.
                        addCompositeDisposable(GuardianApi3.getStatePoints(
                                new UserHealthDataRequest(null, getPupilId(), start, end))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(statePointResponse -> {

                                    if(statePointResponse.Data == null){
                                        // A null payload is replaced with an empty list, so the
                                        // cache and observers get a list even for a day without
                                        // states.
                                        statePointResponse.Data = new ArrayList<StatePoint>();
                                    }
                                    // cache health state response.
                                    // if stat time is same day with current time.
                                    // the cache day state life is 10 minutes,
                                    // or the cache max life is 1 hour.
                                    long cacheLife;
                                    // start is in seconds; multiplying by 1000 gives the
                                    // milliseconds that isSameDay is passed. Today's entry lives
                                    // 600,000 ms and other days 3,600,000 ms.
                                    if (DateUtil.isSameDay(start * 1000)) {
                                        cacheLife = 1000 * 60 * 10;
                                    } else {
                                        cacheLife = 1000 * 60 * 60;
                                    }
                                    com.lei.lib.java.rxcache.RxCache.getInstance().put(key,
                                            statePointResponse.Data, cacheLife).compose(RxUtil.io_main())
                                            .subscribe(o -> {}, HorizontalStateViewModel::printError);

                                    // notify view update
                                    dayStates.postValue(statePointResponse.Data);
                                }, new ErrorConsumer()));
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Its signature fits a Throwable consumer, so it can serve as the cache write's error handler
     * by method reference.
     */
    static void printError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
