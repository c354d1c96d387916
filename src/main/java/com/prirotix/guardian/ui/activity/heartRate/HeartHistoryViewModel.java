/*
 * Loads one day of a pupil's heart-rate samples and turns them into chart points plus a joined
 * evaluation text, delivered through the chartData LiveData. loadHeartData looks in an app-level
 * store keyed by pupil id and the day's start second first. Past days come from that store when
 * present. The current day is always fetched, on the io scheduler. The map step builds
 * minute-level points with buildChartPoints, keeps only positive values, and stores the result for
 * past days. Only one request is active at a time, because heartDisposable is disposed before each
 * new load.
 */
package com.prirotix.guardian.ui.activity.heartRate;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.base.BasePupilViewModel;
import com.prirotix.guardian.api.GuardianApi3;
import com.prirotix.guardian.data.http.request.base.UserHealthDataRequest;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.entity.HeartAllEntry;
import com.prirotix.guardian.entity.HeartRateBean;
import com.prirotix.guardian.util.DateUtil;
import com.fenlatra.view.healthy.HeartLineChart;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HeartHistoryViewModel extends BasePupilViewModel {

    /**
     * Observed by the activity. It receives both stored and freshly fetched results, so observers
     * cannot tell which source a value came from.
     */
    MutableLiveData<HeartChartData> chartData = new MutableLiveData<>();

    /**
     * The most recent request. Disposing it before a new load keeps a slower response for an
     * earlier day from posting over the day now shown.
     */
    private Disposable heartDisposable;

    public HeartHistoryViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadHeartData(long enterBeginTimeSeconds, long enterEndTimeSeconds) {

        // The store key is the pupil id, a comma, and the start second; pupil "7" with start 86400
        // gives "7,86400". The same key is used by the put below.
        HeartChartData localData = getApp().get(getPupilId() + "," + enterBeginTimeSeconds);

        if (heartDisposable != null) {
            heartDisposable.dispose();
        }

        // today is always requested, other days come from the cache when present
        if(DateUtil.isSameDay(enterBeginTimeSeconds*1000)||localData == null){
            // The request carries the device language code and the day's start and end seconds. It
            // is registered with addDisposable so it is also released along with the view model's
            // other subscriptions.
            addDisposable(heartDisposable = GuardianApi3.getHeartAllData(new UserHealthDataRequest(Locale.getDefault().getLanguage(), null, getPupilId(), enterBeginTimeSeconds, enterEndTimeSeconds))
                    .subscribeOn(Schedulers.io())
                    .map(httpResponse -> {

                        // Assumes the response Data is a HeartAllEntry; any other type throws here
                        // and the failure reaches ErrorConsumer.
                        List<HeartRateBean> rateBeans = ((HeartAllEntry) httpResponse.Data).getData();
                        List<HeartLineChart.ChartPoint> list = buildChartPoints(rateBeans);

                        // Only points with a positive value are copied. This removes the
                        // zero-valued minute fillers that buildChartPoints inserts, and any sample
                        // whose heart rate is zero or less.
                        ArrayList<HeartLineChart.ChartPoint> pointList = new ArrayList<>();
                        for (HeartLineChart.ChartPoint point : list) {
                            int value = point.value;

                            if (value > 0) {
                                HeartLineChart.ChartPoint chartPoint = new HeartLineChart.ChartPoint(value, point.label);
                                pointList.add(chartPoint);
                            }
                        }
                        String evaluation = EvaluationTextJoiner
                                .joinContents(((HeartAllEntry) httpResponse.Data)
                                        .getEvaluationModels());

                        HeartChartData chartData = new HeartChartData(pointList, evaluation);

                        // Only past days are stored, because today's samples can still grow; the
                        // next visit to today fetches again.
                        if(!DateUtil.isSameDay(enterBeginTimeSeconds*1000)){
                            getApp().put(getPupilId() + "," + enterBeginTimeSeconds, chartData);
                        }

                        return chartData;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(heartChartData -> {
                        chartData.postValue(heartChartData);
                    }, new ErrorConsumer()));
        }else {
            // Set at once, on the main thread, so a later day's step cannot be overtaken by it.
            chartData.setValue(localData);
        }


    }

    /**
     * Converts samples, whose times are in seconds, into points labelled HH:mm, and inserts a
     * zero-valued point for each whole minute missing between neighbours. Samples at 10:00:20 and
     * 10:03:40 truncate to 10:00 and 10:03, a 3-minute gap, so fillers at 10:01 and 10:02 are
     * added. The input is expected in ascending time order; a later sample with an earlier time
     * gives a negative gap and no fillers.
     */
    private List<HeartLineChart.ChartPoint> buildChartPoints(List<HeartRateBean> list) {

        List<HeartLineChart.ChartPoint> points = new ArrayList<>();


        // A null or empty list yields an empty point list.
        if (null != list && list.size() > 0) {

            int end = list.size() - 1;

            Calendar calendar = Calendar.getInstance();

            for (int i = 0; i <= end; i++) {
                HeartRateBean bean = list.get(i);

                logInfo(tag, DateUtil.newDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(bean.getTime() * 1000L)) + "   " + bean.getHr());

                HeartLineChart.ChartPoint chartPoint = new HeartLineChart.ChartPoint();
                chartPoint.label = DateUtil.newDateFormat("HH:mm").format(new Date(bean.getTime() * 1000L));
                chartPoint.value = bean.getHr();
                points.add(chartPoint);

                if (i + 1 <= end) {
                    calendar.setTimeInMillis(bean.getTime() * 1000L);
                    // Seconds and milliseconds are cleared so the gap is measured between whole
                    // minutes, not raw timestamps.
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 0);
                    long current = calendar.getTimeInMillis();

                    calendar.setTimeInMillis(list.get(i + 1).getTime() * 1000L);
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 0);
                    long next = calendar.getTimeInMillis();

                    // fill every missing minute between two samples with an empty point
                    if ((next - current) > 1 * 60 * 1000) {

                        long diff = current + 60 * 1000;

                        // do-while is sound here because the outer test already guarantees at
                        // least one missing minute. The loop stops once less than a minute remains
                        // before the next sample's minute.
                        do {
                            chartPoint = new HeartLineChart.ChartPoint();
                            chartPoint.label = DateUtil.newDateFormat("HH:mm").format(new Date(diff));
                            chartPoint.value = 0;
                            points.add(chartPoint);

                            diff += 60 * 1000;

                        } while (next - diff >= 60 * 1000);

                    }

                }

            }
        }

        return points;
    }

    /**
     * Immutable-by-convention holder for one day's points and the joined evaluation text; the
     * activity reads both fields directly.
     */
    public static class HeartChartData {
        public HeartChartData(ArrayList<HeartLineChart.ChartPoint> points, String evaluation) {
            this.points = points;
            this.evaluation = evaluation;
        }

        public ArrayList<HeartLineChart.ChartPoint> points;
        public String evaluation;
    }

}
