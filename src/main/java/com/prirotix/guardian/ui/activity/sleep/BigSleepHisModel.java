/*
 * Builds a seven-day sleep summary for the current pupil and publishes it through resultLiveData.
 * loadWeekData first looks for a cached list of daily results under a key made from the pupil id
 * and the week's first-day stamp. On a miss it fetches the week from the server and caches it for
 * ten minutes. Both paths pass the list through buildWeekResult. That method lays out seven
 * placeholder days, overwrites them with days that have statistics, and formats an average
 * duration.
 */
package com.prirotix.guardian.ui.activity.sleep;

import android.annotation.SuppressLint;
import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.R;
import com.prirotix.guardian.base.BasePupilViewModel;
import com.prirotix.guardian.data.http.request.base.UserHealthDataRequest;
import com.prirotix.guardian.entity.SleepOneDayResult;
import com.prirotix.guardian.api.GuardianApi3;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.util.DateUtil;
import com.google.gson.reflect.TypeToken;
import com.lei.lib.java.rxcache.RxCache;
import com.lei.lib.java.rxcache.util.RxUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class BigSleepHisModel extends BasePupilViewModel {
    /**
     * Posted from both the cache path and the network path, so observers get one SleepWeekResult
     * per loadWeekData call, whichever source answered.
     */
    MutableLiveData<SleepWeekResult> resultLiveData = new MutableLiveData<>();

    public BigSleepHisModel(@NonNull Application application) {
        super(application);
    }

    /**
     * mon and sun are second-based stamps; mon also goes into the cache key, so each week and
     * pupil gets its own cache entry.
     */
    @SuppressLint("CheckResult")
    public void loadWeekData(long mon, long sun) {
        Type type = new TypeToken<List<SleepOneDayResult>>() {
        }.getType();
        String key = getPupilId() + ",getWeekBigSleepData," + mon;
        // Only a cache entry with non-null data is used directly; anything else, such as an absent
        // or expired entry, falls through to the network request.
        RxCache.getInstance().get(key, false, type)
                .compose(RxUtil.io_main())
                .subscribe(listCacheData -> {
                    if (listCacheData.getData() != null) {
                        resultLiveData.postValue(buildWeekResult(mon, listCacheData.getData()));
                    } else {
                        // The request asks for the range mon to sun, and its result replaces the
                        // cache path for this call.
                        addDisposable(GuardianApi3.getSleepDayList(new UserHealthDataRequest(null,
                                        getPupilId(), mon, sun))
                                .subscribeOn(Schedulers.io())
                                .map(response -> {
                                    // A null Data becomes an empty list, so a week with no records
                                    // is still cached and still yields seven placeholder days.
                                    if (response.Data == null) {
                                        response.Data = new ArrayList<>();
                                    }
                                    // 10 * 60 * 1000L is 600000 ms. The put runs as its own
                                    // subscription whose result is ignored; a failed write only
                                    // prints the error and does not stop the result being built.
                                    RxCache.getInstance().put(key, response.Data, 10 * 60 * 1000L) // 缓存10分钟
                                            .compose(RxUtil.io_main())
                                            .subscribe(
                                                    cache -> {
                                                    },
                                                    Throwable::printStackTrace);
                                    return buildWeekResult(mon, (List<SleepOneDayResult>) response.Data);
                                })
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(result -> resultLiveData.postValue(result),
                                        new ErrorConsumer()));
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * firstDayStamp is in seconds. If results is null or has no entry marked isAvailable, the
     * result holds only seven dated placeholders, and averageDuration stays null.
     */
    private SleepWeekResult buildWeekResult(long firstDayStamp, List<SleepOneDayResult> results) {
        SleepWeekResult weekResult = new SleepWeekResult();
        List<SleepDayItem> days = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // The stamp is multiplied by 1000 because Calendar works in milliseconds; CurrentDate
        // below is converted the same way.
        calendar.setTimeInMillis(firstDayStamp * 1000);
        // Fills seven slots for consecutive days starting at firstDayStamp, carrying only
        // timestamp and weekday, so days without data still appear.
        for (int i = 0; i < 7; i++) {
            SleepDayItem dayItem = new SleepDayItem();
            dayItem.setTimestamp(calendar.getTimeInMillis());
            dayItem.setWeekday(calendar.get(Calendar.DAY_OF_WEEK));
            days.add(dayItem);

            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        if (results != null) {
            int duration = 0;
            int availableCount = 0;
            int size = results.size();
            boolean available = false;
            // The first pass only decides whether any entry is available; sorting, string lookup
            // and averaging are skipped otherwise.
            for (SleepOneDayResult result1 : results) {
                if (result1.isAvailable) {
                    available = true;
                }
            }

            if (available) {
                // Sorts ascending by CurrentDate. Because days.set below replaces by weekday, a
                // later entry for the same weekday wins.
                Collections.sort(results, (o1, o2) -> (int) (o1.CurrentDate - o2.CurrentDate));
                String[] weekEns = getContext().getResources().getStringArray(R.array.week_ens);
                Calendar dayCalendar = Calendar.getInstance();
                for (int i = 0; i < size; i++) {
                    SleepOneDayResult sleepOneDayResult = results.get(i);
                    if (sleepOneDayResult.isAvailable) {
                        // Counted before the sleepStatic null check, so an available day without
                        // statistics adds to the divisor but not to duration. Since available is
                        // true here, availableCount is at least 1 at the division.
                        availableCount++;
                        SleepDayItem dayItem = new SleepDayItem();
                        SleepOneDayResult.SleepStaticBean sleepStatic = sleepOneDayResult.sleepStastic;
                        if (sleepStatic != null) {
                            dayItem.setWPhaseDuration(sleepStatic.getWphaseDuration());
                            dayItem.setRPhaseDuration(sleepStatic.getRphaseDuration());
                            dayItem.setN2PhaseDuration(sleepStatic.getN2phaseDuration());
                            dayItem.setN3PhaseDuration(sleepStatic.getN3phaseDuration());
                            int sleepDuration = sleepStatic.getSleepDuration();
                            dayItem.setSleepDuration(sleepDuration);
                            duration += sleepDuration;

                            dayCalendar.setTimeInMillis(sleepOneDayResult.CurrentDate * 1000);
                            dayItem.setTimestamp(sleepOneDayResult.CurrentDate * 1000);
                            dayItem.setWeekday(dayCalendar.get(Calendar.DAY_OF_WEEK));
                            // The current day gets the localized "today" label; any other day uses
                            // week_ens indexed by DAY_OF_WEEK - 1, which puts Sunday (1) at index
                            // 0.
                            if (DateUtil.isSameDay(dayCalendar.getTimeInMillis())) {
                                dayItem.setLabel(getContext().getString(R.string.today));
                            } else {
                                dayItem.setLabel(weekEns[dayCalendar.get(Calendar.DAY_OF_WEEK) - 1]);
                            }
                            dayItem.setResult(sleepOneDayResult);

                            // Treats the value as minutes: 450 gives "7h30min".
                            dayItem.setDurationText(sleepDuration / 60 + "h" + sleepDuration % 60 + "min");
                            // Replaces the slot at DAY_OF_WEEK - 1, so a Wednesday (4) lands at
                            // index 3 and Sunday at index 0.
                            days.set(dayItem.getWeekday() - 1, dayItem);
                        }
                    }
                }

                // Integer division truncates: durations 420 and 455 over two days give 437, shown
                // as "7h 17min" (note the space, unlike the per-day text).
                int average = duration / availableCount;
                weekResult.averageDuration = average / 60 + "h " + average % 60 + "min";
            }
        }
        weekResult.days = days;
        return weekResult;
    }

    /**
     * Plain result holder: averageDuration is null when no day had data, and days always has seven
     * entries.
     */
    public static class SleepWeekResult {
        public String averageDuration;
        public List<SleepDayItem> days;
    }
}
