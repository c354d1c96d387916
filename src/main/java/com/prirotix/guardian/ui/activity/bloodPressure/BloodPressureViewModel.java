/*
 * Loads one day of blood pressure readings for the current child and turns them into chart data.
 * loadDay first looks for a cached result keyed by child id and day. Today, or a day not in the
 * cache, is fetched from the server on an io thread. The readings are placed into hourly slots by
 * buildHourlyList, reduced to valid points, and cached unless the day is today. latestTimestamp
 * records the last day asked for, so an older response that arrives late is dropped.
 */
package com.prirotix.guardian.ui.activity.bloodPressure;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.api.GuardianApi3;
import com.prirotix.guardian.base.BasePupilViewModel;
import com.prirotix.guardian.data.http.request.GetBpDayDataRequest;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.entity.BloodPressure;
import com.prirotix.guardian.ui.activity.heartRate.EvaluationTextJoiner;
import com.prirotix.guardian.util.DateUtil;
import com.fenlatra.view.healthy.BloodPressureLine;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BloodPressureViewModel extends BasePupilViewModel {
    MutableLiveData<BpChartData> resultLiveData = new MutableLiveData<>();
    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    /**
     * Holds the day of the last loadDay call. A response is published only when its own day still
     * equals this value.
     */
    private volatile long latestTimestamp;

    public BloodPressureViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 加载一天数据
     */
    public void loadDay(long timestamp) {
        latestTimestamp = timestamp;
        BpChartData data = getApp().get(getPupilId() + "," + timestamp);
        // Today is always refetched and never cached (see the check further down). A past day is
        // fetched only on a cache miss.
        if (DateUtil.isSameDay(1000L * timestamp) || data == null) {
            addDisposable(GuardianApi3.getBpDayData(new GetBpDayDataRequest(getPupilId(), timestamp))
                    .subscribeOn(Schedulers.io())
                    .map(response -> {
                                List<BloodPressure> list = buildHourlyList(response.Data.getData(), timestamp);
                                ArrayList<BloodPressureLine.PressureSample> points = new ArrayList<>();
                                SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
                                for (BloodPressure bloodPressure : list) {
                                    // Hour slots with no reading keep zero values and are skipped
                                    // here, so points hold only hours with both values positive.
                                    if (bloodPressure.getSystolic() <= 0 || bloodPressure.getDiastolic() <= 0) {
                                        continue;
                                    }
                                    // The label is the reading's hour and minute. buildHourlyList
                                    // has already turned the time into milliseconds.
                                    points.add(new BloodPressureLine.PressureSample(bloodPressure.getDiastolic(),
                                            bloodPressure.getSystolic(),
                                            format.format(new Date(bloodPressure.getTime()))));
                                }
                                String content = EvaluationTextJoiner.joinContents(response.Data.getEvaluationModels());
                                BpChartData bpChartData = new BpChartData(points, content);
                                if (!DateUtil.isSameDay(1000L * timestamp)) {
                                    getApp().put(getPupilId() + "," + timestamp, bpChartData);
                                }
                                return bpChartData;
                            }
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(data1 -> {
                        // Example: a request for day A is still running when the user moves to day
                        // B. When A's response arrives, latestTimestamp equals B, so A's result is
                        // dropped.
                        if (timestamp == latestTimestamp) {
                            resultLiveData.postValue(data1);
                        }
                    }, new ErrorConsumer()));
        } else {
            // Set at once, on the main thread, so a later day's step cannot be overtaken by it.
            resultLiveData.setValue(data);
        }
    }

    /**
     * Makes 24 empty hourly slots starting at daySeconds, puts each reading into the slot of its
     * hour of day, then cuts off the empty slots before the first reading and after the last. A
     * later reading in the same hour replaces an earlier one. Example: readings at 08:20 and 14:05
     * give slots 8 to 14, which is seven entries; the caller then skips the five empty ones. Empty
     * input gives an empty list.
     */
    private List<BloodPressure> buildHourlyList(List<BloodPressure> data, long daySeconds) {
        List<BloodPressure> list = new ArrayList<>();
        if (!data.isEmpty()) {
            Calendar start = Calendar.getInstance();
            start.setTimeInMillis(daySeconds * 1000L);
            for (int hour = 0; hour < 24; hour++) {
                BloodPressure hrs = new BloodPressure();
                hrs.setTime(start.getTimeInMillis());
                list.add(hrs);
                start.add(Calendar.HOUR_OF_DAY, 1);
            }
            // 按小时每次测得的数据
            for (BloodPressure hrs : data) {
                // This changes the server's objects in place, so the same bean must not be
                // converted twice.
                hrs.setTime(hrs.getTime() * 1000L);//服务器返回的单位是秒，需要转化成毫秒
                logInfo(tag, DateUtil.newDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(hrs.getTime())) + "   " + hrs.getDiastolic() + "-->" + hrs.getSystolic());
                start.setTimeInMillis(hrs.getTime());
                int hour = start.get(Calendar.HOUR_OF_DAY);
                list.set(hour, hrs);
            }
            // 优化数据，去掉无效项，从前往后遍历
            int fIndex = 0;// 第一个不为0的下标
            for (int i = 0; i < list.size(); i++) {
                // Only systolic is tested here. If no slot has a positive systolic, both indexes
                // stay 0 and one empty slot is returned, which the caller then skips.
                if (list.get(i).getSystolic() > 0) {
                    fIndex = i;
                    break;
                }
            }
            int lIndex = 0;//最后一个不为0的下标
            for (int i = list.size() - 1; i >= 0; i--) {
                if (list.get(i).getSystolic() > 0) {
                    lIndex = i;
                    break;
                }
            }
            // subList is a view backed by list, not a copy.
            List<BloodPressure> temp = list.subList(fIndex, lIndex + 1);
            return temp;
        }
        return list;
    }

    /**
     * The result for one day: chart points and the joined evaluation text. The same object is
     * cached for past days and posted to the activity.
     */
    public static class BpChartData {
        public BpChartData(ArrayList<BloodPressureLine.PressureSample> points, String contents) {
            this.points = points;
            this.evaluation = contents;
        }

        public ArrayList<BloodPressureLine.PressureSample> points;
        public String evaluation;
    }
}
