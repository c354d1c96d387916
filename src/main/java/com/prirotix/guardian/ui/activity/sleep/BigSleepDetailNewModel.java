/*
 * Fetches one day's sleep result for the current pupil on an IO thread and handles it on the main
 * thread. The raw response data is written to a cache for 600000 ms, and the data converted by
 * toSleepData is posted to sleepLiveData for the detail activity. toSleepData checks that the day
 * is usable, then builds chart data: the inclusive sleep span, seven evenly spaced time labels,
 * four stage totals, and one segment for each N3, N2, REM and awake stamp, sorted by start time.
 * It wraps these with the raw statistics, grade and assessment objects that the activity reads
 * directly.
 */
package com.prirotix.guardian.ui.activity.sleep;

import android.annotation.SuppressLint;
import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.api.GuardianApi3;
import com.prirotix.guardian.base.BasePupilViewModel;
import com.prirotix.guardian.data.http.request.base.UserHealthDataRequest;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.entity.SleepOneDayResult;
import com.prirotix.guardian.util.DateUtil;
import com.google.gson.reflect.TypeToken;
import com.lei.lib.java.rxcache.RxCache;
import com.lei.lib.java.rxcache.util.RxUtil;
import com.fenlatra.view.healthy.BigSleepDetailView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class BigSleepDetailNewModel extends BasePupilViewModel {

    /**
     * Observed by the detail activity; receives null when the day has no usable data.
     */
    MutableLiveData<SleepDetailData> sleepLiveData = new MutableLiveData<>();

    public BigSleepDetailNewModel(@NonNull Application application) {
        super(application);
    }

    @SuppressLint("CheckResult")
    public void loadSleepData(long start, long end) {

        new TypeToken<SleepOneDayResult>() {
        }.getType();
        // The key joins pupil id, a fixed tag and the start second, so each pupil and day gets its
        // own cache entry.
        String cacheKey = getPupilId() + "," + "getDayBigSleepData" + "," + start;

        // The subscription is registered with addDisposable from the base view model. Request
        // errors go to ErrorConsumer and post no value.
        addDisposable(GuardianApi3
                .getSleepDay(new UserHealthDataRequest(null, getPupilId(), start, end))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                            // The cache write is fire-and-forget: its errors are only printed and
                            // do not stop the value being posted below.
                            RxCache.getInstance()
                                    .put(cacheKey, response.Data, 600000L)
                                    .compose(RxUtil.io_main())
                                    .subscribe(o -> {
                                    }, throwable -> {
                                        throwable.printStackTrace();
                                    });
                            // postValue delivers the converted day, possibly null, to the observer
                            // on the main thread.
                            sleepLiveData.postValue(toSleepData((response.Data)));
                        }, new ErrorConsumer()
                ));

    }

    /**
     * Returns null when the day is missing, not marked available, or its end is not after its
     * start.
     */
    public SleepDetailData toSleepData(SleepOneDayResult day) {
        if (day == null || !day.isAvailable) {
            return null;
        }
        SleepOneDayResult.SleepStaticBean sleepStastic = day.sleepStastic;
        if (sleepStastic.getSleepEnd() - sleepStastic.getSleepStart() <= 0) {
            return null;
        }

        BigSleepDetailView.SleepData data = new BigSleepDetailView.SleepData();
        // The span counts both endpoints, e.g. start 1000 and end 1999 give 1000.
        data.totalDuration = sleepStastic.getSleepEnd() - sleepStastic.getSleepStart() + 1;

        data.timeLabels = new String[BigSleepDetailView.SleepData.SPAN_DAYS];
        SimpleDateFormat format = DateUtil.newDateFormat("HH:mm");
        // Six equal steps give seven labels from the start to start plus six steps; e.g. a span of
        // 21601 gives a step of 3600 by integer division, so the last label is six hours after the
        // start.
        long duration = data.totalDuration / 6;

        // Axis labels spread evenly over the sleep span
        for (int i = 0; i < 7; i++) {
            // The loop writes seven labels, so the array sized by SPAN_DAYS must hold at least
            // seven. Times are seconds and are scaled to milliseconds for Date.
            data.timeLabels[i] = format.format(new Date(((sleepStastic.getSleepStart() + i * duration) * 1000)));
        }

        // Stage totals are taken from the statistics block rather than summed from the segments
        // below.
        data.stages = new int[BigSleepDetailView.SleepData.STAGE_COUNT];

        SleepOneDayResult.SleepDataBean sleepData = day.sleepData;

        // Stage order: N3, N2, REM, awake
        data.stages[0] = sleepStastic.getN3phaseDuration();
        data.stages[1] = sleepStastic.getN2phaseDuration();
        data.stages[2] = sleepStastic.getRphaseDuration();
        data.stages[3] = sleepStastic.getWphaseDuration();

        List<BigSleepDetailView.SleepSegment> segments = new ArrayList<>();
        // Each stamp list may be null or empty and is then skipped, so a day can have segments for
        // only some stages.
        SleepOneDayResult.SleepDataBean.NphaseStampBean nphaseStamp = sleepData.getNphaseStamp();
        List<SleepOneDayResult.SleepDataBean.WphaseStampBean> wphaseStamp = sleepData.getWphaseStamp();
        List<SleepOneDayResult.SleepDataBean.RphaseStampBean> rphaseStamp = sleepData.getRphaseStamp();

        if (nphaseStamp != null) {
            List<SleepOneDayResult.SleepDataBean.NphaseStampBean.N3Bean> n3 = nphaseStamp.getN3();
            if (n3 != null && !n3.isEmpty()) {
                for (SleepOneDayResult.SleepDataBean.NphaseStampBean.N3Bean seg : n3) {
                    BigSleepDetailView.SleepSegment item = new BigSleepDetailView.SleepSegment();
                    item.stage = 0;
                    // Segment duration is inclusive like the span, e.g. start 100 and end 159 give
                    // 60; the activity later divides it by 60 for minutes.
                    item.duration = (int) ((seg.getEnd() - seg.getStart() + 1));
                    item.startTime = seg.getStart();
                    item.endTime = seg.getEnd();
                    segments.add(item);
                }
            }

            List<SleepOneDayResult.SleepDataBean.NphaseStampBean.N2Bean> n2 = nphaseStamp.getN2();
            if (n2 != null && !n2.isEmpty()) {
                for (SleepOneDayResult.SleepDataBean.NphaseStampBean.N2Bean seg : n2) {
                    BigSleepDetailView.SleepSegment item = new BigSleepDetailView.SleepSegment();
                    item.stage = 1;
                    item.duration = (int) ((seg.getEnd() - seg.getStart() + 1));
                    item.startTime = seg.getStart();
                    item.endTime = seg.getEnd();
                    segments.add(item);
                }
            }
        }

        if (rphaseStamp != null && !rphaseStamp.isEmpty()) {
            for (SleepOneDayResult.SleepDataBean.RphaseStampBean seg : rphaseStamp) {
                BigSleepDetailView.SleepSegment item = new BigSleepDetailView.SleepSegment();
                item.stage = 2;
                item.duration = (int) ((seg.getEnd() - seg.getStart() + 1));
                item.startTime = seg.getStart();
                item.endTime = seg.getEnd();
                segments.add(item);
            }
        }

        if (wphaseStamp != null && !wphaseStamp.isEmpty()) {
            for (SleepOneDayResult.SleepDataBean.WphaseStampBean seg : wphaseStamp) {
                BigSleepDetailView.SleepSegment item = new BigSleepDetailView.SleepSegment();
                item.stage = 3;
                item.duration = (int) ((seg.getEnd() - seg.getStart() + 1));
                item.startTime = seg.getStart();
                item.endTime = seg.getEnd();
                segments.add(item);
            }
        }

        // Segments are collected stage by stage, so this sort by start time orders them along the
        // time axis across stages.
        Collections.sort(segments, (o1, o2) -> {
            if (o1.startTime > o2.startTime) {
                return 1;
            }
            return -1;
        });

        data.segments = segments;

        // The sleepStastic object that holds the chart totals is also kept raw, because the
        // activity divides the stage totals by its sleepDuration.
        SleepDetailData detail = new SleepDetailData(data);
        detail.sleepStatic = day.sleepStastic;
        detail.grade = day.sleepGrage;

        SleepOneDayResult.SleepAnalysisBean sleepAnalysis = day.sleepAnalysis;
        detail.specialtyAssess = day.specialtyAssess;

        return detail;
    }

    /**
     * Bundles the chart input with the raw server objects the activity needs for scores,
     * percentages and texts.
     */
    public static class SleepDetailData {
        public BigSleepDetailView.SleepData chartData;
        public SleepOneDayResult.SleepStaticBean sleepStatic;
        public SleepOneDayResult.SleepGrage grade;
        public SleepOneDayResult.SpecialtyAssess specialtyAssess;

        public SleepDetailData(BigSleepDetailView.SleepData data) {
            this.chartData = data;
        }
    }
}
