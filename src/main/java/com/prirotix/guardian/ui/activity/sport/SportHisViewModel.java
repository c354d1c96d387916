/*
 * Loads one week of a pupil's sport records and turns them into chart data for the screen.
 * loadStatistics first looks for a cached ChartData under a key built from the pupil id and the
 * week start. On a hit it posts that; otherwise it fetches the week from GuardianApi3, runs
 * buildWeekChart on the response, caches the result and posts it. buildWeekChart lays the records
 * onto seven day slots, derives one bar and one evaluation text per slot, and gets the week totals
 * from buildSummary.
 */
package com.prirotix.guardian.ui.activity.sport;

import android.annotation.SuppressLint;
import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.util.Log;

import com.prirotix.guardian.base.BasePupilViewModel;
import com.prirotix.guardian.data.http.request.base.UserHealthDataRequest;
import com.prirotix.guardian.entity.SportAllEntry;
import com.prirotix.guardian.entity.SportStatisticsBean;
import com.prirotix.guardian.api.GuardianApi3;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.ui.activity.heartRate.EvaluationTextJoiner;
import com.lei.lib.java.rxcache.RxCache;
import com.lei.lib.java.rxcache.util.RxUtil;
import com.fenlatra.view.healthy.SportWeekHistogram;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class SportHisViewModel extends BasePupilViewModel {

    /**
     * Receives every ChartData produced by loadStatistics, whether from the cache or the network;
     * it is package-visible and the activity in this package observes it directly.
     */
    MutableLiveData<ChartData> statistics;

    public SportHisViewModel(@NonNull Application application) {
        super(application);
        this.statistics = new MutableLiveData<>();
        // created but never stored
        new MutableLiveData<>();
        new MutableLiveData<>();
    }

    @SuppressLint("CheckResult")
    public void loadStatistics(final long startSeconds, long endSeconds) {
        // The key holds only the week start, so two calls with the same startSeconds but different
        // endSeconds share one cache entry.
        String key = getPupilId() + ",getSportStatistics," + startSeconds;
        //优先取缓存里的数据展示
        RxCache.getInstance().get(key, false, ChartData.class)
                .compose(RxUtil.io_main())
                .subscribe(cacheWrapper -> {
                    // Only a cache miss, where getData() is null, triggers the network request
                    // below.
                    if (cacheWrapper.getData() != null) {
                        statistics.postValue(cacheWrapper.getData());
                    } else {
                        // The raw Data field is cast to a list of SportAllEntry before
                        // buildWeekChart runs, and buildWeekChart clears that list once the chart
                        // is built.
                        addDisposable(GuardianApi3.getSportAllData(new UserHealthDataRequest(null, getPupilId(), startSeconds, endSeconds))
                                .subscribeOn(Schedulers.io())
                                .map(pupilBeanBaseHttpResponse -> buildWeekChart((List<SportAllEntry>) pupilBeanBaseHttpResponse.Data, startSeconds))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(chartData -> {
                                    //写入缓存
                                    RxCache.getInstance().put(key, chartData, 10 * 60 * 1000L)
                                            .compose(RxUtil.io_main())
                                            .subscribe(result -> {
                                            }, throwable -> throwable.printStackTrace());
                                    // The chart is posted without waiting for the cache write just
                                    // above, which stores it with an expiry value of 10 * 60 *
                                    // 1000 = 600000 so later calls for the same week can skip the
                                    // request.
                                    statistics.postValue(chartData);
                                }, new ErrorConsumer()));
                    }
                }, throwable -> throwable.printStackTrace());
    }

    /**
     * With null or empty input, returns a ChartData whose fields are all null, which the activity
     * shows as its no-data state. Otherwise it seeds seven blank slots, one per day from weekStart
     * (in seconds), then puts each real entry into slot DAY_OF_WEEK - 1, so Sunday maps to 0 and
     * Saturday to 6; e.g. a record on a Wednesday (DAY_OF_WEEK 4) replaces slot 3. When two
     * entries fall on the same weekday, only the later one in the list is kept.
     */
    private ChartData buildWeekChart(List<SportAllEntry> allEntries, long weekStart) {
        ChartData data = new ChartData();
        if (allEntries == null || allEntries.isEmpty() ) {
            return data;
        }
        List<SportAllEntry> listWrapper = new ArrayList<>();

        //没有数据的天，没有评论
        SportAllEntry blankSportResult;
        SportStatisticsBean blankStepRecord;
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(weekStart * 1000L);
        // 0 一周的数据以blankSportResult为依据填充空白天数
        for (int i = 0; i < 7; i++) {
            // Only the date fields of a blank slot are set, so a day without records still yields
            // a bar and a label.
            blankSportResult = new SportAllEntry();
            blankStepRecord = new SportStatisticsBean();
            blankStepRecord.setDayOfWeek(c.get(Calendar.DAY_OF_WEEK));
            blankStepRecord.setDayOfMonth(c.get(Calendar.DAY_OF_MONTH));
            blankStepRecord.setTime(c.getTimeInMillis());
            blankSportResult.setStep(blankStepRecord);
            listWrapper.add(blankSportResult);
            c.add(Calendar.DAY_OF_YEAR, 1);
        }
        //1 填充天数
        for (SportAllEntry item : allEntries) {
            Log.e("SportLog",item.toString());
            SportStatisticsBean nowStepRecord = item.getStep();
            //获取这一天是周几
            c.setTimeInMillis(nowStepRecord.getTime() * 1000L);
            nowStepRecord.setDayOfWeek(c.get(Calendar.DAY_OF_WEEK));
            nowStepRecord.setDayOfMonth(c.get(Calendar.DAY_OF_MONTH));

            listWrapper.set(nowStepRecord.getDayOfWeek() - 1, item);
        }

        //2 生成柱状图数据和每天的评价
        List<SportWeekHistogram.Bar> histogramItems = new ArrayList<>();
        ArrayList<String> labels = new ArrayList<>();
        for (int i = 0 ; i < listWrapper.size(); i++) {
            // The bar's label is the weekday number as text and its value is that day's step
            // number; labels gets the joined evaluation text for the same index, so both lists
            // stay parallel.
            histogramItems.add(new SportWeekHistogram.Bar(String.valueOf(listWrapper.get(i).getStep().getDayOfWeek()), listWrapper.get(i).getStep().getStepNumber()));
            labels.add(EvaluationTextJoiner.joinContents(listWrapper.get(i).getEvaluationModels()));
        }
        listWrapper.clear();
        //3 计算7天的汇总
        Summary summary = buildSummary(allEntries);

        // 4显示数据
        data.update(histogramItems, labels, summary);
        // This empties the list taken from the response, so nothing should read it after this
        // method returns.
        allEntries.clear();
        return data;
    }

    private Summary buildSummary(List<SportAllEntry> allEntries) {
        // Empty input yields null, which the activity shows as "--" placeholders.
        if (allEntries.isEmpty()) {
            return null;
        } else {
            Summary summary = new Summary();
            int steps = 0;
            int stepDays = 0;
            float meters = 0;
            float calories = 0;
            float durationHours;
            for (SportAllEntry entry : allEntries) {
                // Only days with a positive step number count towards steps and stepDays, while
                // distance and calories are summed over every entry.
                if (entry.getStep().getStepNumber() > 0) {
                    steps += entry.getStep().getStepNumber();
                    ++stepDays;
                }
                meters += entry.getStep().getWalkKiloMetre();
                calories += entry.getStep().getCalorie();
            }
            summary.setSteps(steps);
            // Locale.getDefault() picks the decimal separator, so the same total can print as
            // "2.5" or "2,5" depending on the device.
            summary.setDistance(String.format(Locale.getDefault(), "%.1f", meters));
            summary.setCalories(String.format(Locale.getDefault(), "%.1f", calories));
            if (stepDays > 0) {
                // Integer division gives the mean steps per counted day, e.g. 10001 steps over 3
                // days gives 3333.
                summary.setGoalPercent(steps/stepDays);
            }

            //按步行速度4.5km/h估算时长
            durationHours = meters/4.5f;
            // Duration is the summed walk distance divided by the 4.5 speed, e.g. a total of 9.0
            // gives "2.0".
            summary.setDuration(String.format(Locale.getDefault(), "%.1f", durationHours));
            return summary;
        }
    }

    /**
     * Week totals, with distance, calories and duration already formatted as strings with one
     * decimal place.
     */
    public static class Summary {
        private int steps;
        private String distance;
        private String calories;
        private String duration;

        public void setSteps(int steps) {
            this.steps = steps;
        }

        public int getSteps() {
            return steps;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getDistance() {
            return distance;
        }

        public void setCalories(String calories) {
            this.calories = calories;
        }

        public String getCalories() {
            return calories;
        }

        public void setDuration(String duration){
            this.duration = duration;
        }

        public String getDuration(){
            return duration;
        }

        public void setGoalPercent(int goalPercent) {

        }
    }

    /**
     * update stores the given references unchanged, with no copying.
     */
    public static class ChartData {
        public List<SportWeekHistogram.Bar> histogram;
        public ArrayList<String> labels;
        public Summary summary;

        public void update(List<SportWeekHistogram.Bar> histogramItems, ArrayList<String> labels, Summary summary) {
            this.histogram = histogramItems;
            this.labels = labels;
            this.summary = summary;
        }
    }
}
