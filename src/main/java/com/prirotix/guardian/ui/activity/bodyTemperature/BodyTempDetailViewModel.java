/*
 * Loads one day of body temperature readings for the current child and turns them into chart data
 * with a range and counts. loadTemperatures takes the day's start and end in seconds and disposes
 * earlier tracked requests. It then serves a cached past day at once, or fetches today or an
 * uncached day on an io thread. buildChartData turns the readings into labelled points with
 * per-minute zero fillers, finds the lowest positive and the highest temperature, and counts the
 * readings near each. The caller then keeps only positive points, adds the evaluation text and
 * caches past days under child id and day start.
 */
package com.prirotix.guardian.ui.activity.bodyTemperature;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.api.GuardianApi3;
import com.prirotix.guardian.base.BasePupilViewModel;
import com.prirotix.guardian.data.http.request.base.UserHealthDataRequest;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.entity.BodyTempBean;
import com.prirotix.guardian.ui.activity.heartRate.EvaluationTextJoiner;
import com.prirotix.guardian.util.DateUtil;
import com.fenlatra.view.healthy.TemperatureLineNew;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 体温详情
 */
public class BodyTempDetailViewModel extends BasePupilViewModel {
    /**
     * Receives either a cached TempChartData through setValue or a fetched one through postValue.
     * The activity draws whatever arrives last.
     */
    MutableLiveData<TempChartData> resultLiveData = new MutableLiveData<>();

    public BodyTempDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadTemperatures(long startSeconds, long endSeconds) {
        TempChartData data = getApp().get(getPupilId() + "," + startSeconds);
        // A request still running for an earlier day must not overwrite the day asked for now.
        disposeTracked();

        // Today is always refetched and never cached. Any other day is fetched only on a cache
        // miss.
        if (DateUtil.isSameDay(1000L * startSeconds) || null == data) {
            addDisposable(GuardianApi3.getTempAllData(new UserHealthDataRequest(null, getPupilId(), startSeconds, endSeconds))
                    .subscribeOn(Schedulers.io())
                    .map(response -> {
                                TempChartData chartData = buildChartData(response.Data.getData());
                                ArrayList<TemperatureLineNew.PointItem> validList = new ArrayList<>();
                                for (TemperatureLineNew.PointItem pointItem : chartData.points) {
                                    // Drops every point with a value of zero or less, including
                                    // the per-minute fillers added by buildChartData.
                                    if (pointItem.yValue > 0) {
                                        validList.add(pointItem);
                                    }
                                }
                                chartData.points = validList;
                                chartData.evaluation = EvaluationTextJoiner.joinContents(response.Data.getEvaluationModels());
                                if (!DateUtil.isSameDay(1000L * startSeconds)) {
                                    // The key is the child id, a comma and the day start in
                                    // seconds, the same key read at the top of this method.
                                    getApp().put(getPupilId() + "," + startSeconds, chartData);
                                }
                                return chartData;
                            }
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(data1 -> resultLiveData.postValue(data1), new ErrorConsumer()));
        } else {
            // Set at once, on the main thread, so a later day's step cannot be overtaken by it.
            resultLiveData.setValue(data);
        }
    }

    /**
     * Built by buildChartData. Its points are replaced by the filtered list before the result is
     * published.
     */
    public static class TempChartData {
        List<TemperatureLineNew.PointItem> points;
        public float minTemp = 0.f;
        public float maxTemp = 0.f;
        public int lowCount = 0;
        public int highCount = 0;
        public String evaluation;
    }

    /**
     * Returns an empty point list with zero range and counts for null or empty input. Each reading
     * adds a point labelled HH:mm. Between two readings more than a minute apart, a zero point is
     * added for each whole minute in between; seconds are cut off first.
     */
    private TempChartData buildChartData(List<BodyTempBean> data) {
        TempChartData chartData = new TempChartData();
        List<TemperatureLineNew.PointItem> results = new ArrayList<>();
        if (data != null && data.size() > 0) {
            int size = data.size();
            int maxIndex = size - 1;
            Calendar start = Calendar.getInstance();
            for (int i = 0; i <= maxIndex; i++) {
                BodyTempBean bean = data.get(i);
                logInfo(tag, DateUtil.newDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(bean.getTime() * 1000L)) + "   " + bean.getTemp());
                TemperatureLineNew.PointItem item = new TemperatureLineNew.PointItem();
                item.xLabel = DateUtil.newDateFormat("HH:mm").format(new Date(bean.getTime() * 1000L));
                item.yValue = bean.getTemp();
                results.add(item);
                if (i + 1 <= maxIndex) {
                    // Example: readings at 10:00:30 and 10:03:10 become 10:00 and 10:03. The loop
                    // adds zero points labelled 10:01 and 10:02, and stops when fewer than 60000
                    // ms remain.
                    start.setTimeInMillis(bean.getTime() * 1000L);
                    start.set(Calendar.SECOND, 0);
                    start.set(Calendar.MILLISECOND, 0);
                    long startTime = start.getTimeInMillis();

                    start.setTimeInMillis(data.get(i + 1).getTime() * 1000L);
                    start.set(Calendar.SECOND, 0);
                    start.set(Calendar.MILLISECOND, 0);
                    long endTime = start.getTimeInMillis();

                    // 两次测量间隔超过一分钟时，按分钟补零值点
                    if (endTime - startTime > 60000L) {
                        long next = startTime + 60000L;
                        do {
                            item = new TemperatureLineNew.PointItem();
                            item.xLabel = DateUtil.newDateFormat("HH:mm").format(new Date(next));
                            item.yValue = 0;
                            results.add(item);
                            next += 60000L;
                        } while (endTime - next >= 60000L);
                    }
                }
                // minTemp and maxTemp are seeded from the first reading. After that, only positive
                // values can lower minTemp or replace a non-positive seed.
                if (i == 0) {
                    chartData.minTemp = bean.getTemp();
                    chartData.maxTemp = bean.getTemp();
                }
                if (bean.getTemp() > 0 && (chartData.minTemp <= 0 || bean.getTemp() < chartData.minTemp)) {
                    chartData.minTemp = bean.getTemp();
                }
                // maxTemp is seeded with the first reading, so when all readings are zero or below
                // it ends at the highest of them.
                if (bean.getTemp() > chartData.maxTemp) {
                    chartData.maxTemp = bean.getTemp();
                }
            }
            for (BodyTempBean bean : data) {
                // Counts every reading within 0.1 of the maximum; for example, 37.15 counts when
                // the maximum is 37.2. The low count also requires the reading to be positive.
                if (bean.getTemp() >= chartData.maxTemp - 0.1f) {
                    chartData.highCount++;
                }
                if (bean.getTemp() > 0 && bean.getTemp() <= chartData.minTemp + 0.1f) {
                    chartData.lowCount++;
                }
            }
        }
        chartData.points = results;
        return chartData;
    }
}
