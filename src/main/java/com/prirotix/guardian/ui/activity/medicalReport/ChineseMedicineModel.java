/*
 * Holds the data and date arithmetic behind the traditional-medicine trend screens. fetchTrend
 * requests per-day scores for any range and posts them to trendLiveData; the heart and kidney
 * screens observe it after building their day slots with getDateList and shiftDate. The three
 * fetch*Report methods compute a range of whole days ending yesterday, store it in startTime and
 * endTime, and post each response to their own LiveData. buildGradeList later reads that stored
 * startTime to lay out one point per day. Dates passed as strings use the yyyy/MM/dd dateFormat.
 */
package com.prirotix.guardian.ui.activity.medicalReport;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.base.BasePupilViewModel;
import com.prirotix.guardian.data.http.request.TCMTrendRequest;
import com.prirotix.guardian.entity.HeartTrendReportDTO;
import com.prirotix.guardian.entity.KidneyTrendReportDTO;
import com.prirotix.guardian.entity.LiverTrendReportDTO;
import com.prirotix.guardian.entity.TCMTrend;
import com.prirotix.guardian.entity.TraditionalChineseMedicineTrendReportDTO;
import com.prirotix.guardian.api.GuardianApi3;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.util.DateUtil;
import com.fenlatra.view.healthy.ReportGradeView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ChineseMedicineModel extends BasePupilViewModel {
    MutableLiveData<TraditionalChineseMedicineTrendReportDTO> traditionalHealthLiveData = new MutableLiveData<>();
    public MutableLiveData<HeartTrendReportDTO> heartReportLiveData = new MutableLiveData<>();
    public MutableLiveData<LiverTrendReportDTO> liverReportLiveData = new MutableLiveData<>();
    public MutableLiveData<KidneyTrendReportDTO> kidneyReportLiveData = new MutableLiveData<>();

    /**
     * Shared with the screens, which format point labels and parse range ends with it, so labels
     * and trend records compare as equal strings.
     */
    SimpleDateFormat dateFormat = DateUtil.newDateFormat("yyyy/MM/dd");

    MutableLiveData<ArrayList<TCMTrend>> trendLiveData = new MutableLiveData<>();
    /**
     * Ordered from Sunday so that Calendar.DAY_OF_WEEK minus one indexes it directly.
     */
    String[] weekdayNames = new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    public ChineseMedicineModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Set by the latest fetch*Report call and read by buildGradeList; both hold seconds.
     */
    public long startTime,endTime;
    /**
     * Takes both ends as seconds at midnight. Adding 86399 to the end moves it to 23:59:59 of that
     * day, so records from the whole end day are included.
     */
    public void fetchTrend(long startSeconds, long endSeconds) {
        //结束时间延至当天最后一秒
        endSeconds += 86400 - 1;
        TCMTrendRequest request = new TCMTrendRequest(startSeconds, endSeconds, getPupilId());
        addCompositeDisposable(GuardianApi3.getTcmTrends(request)
                .subscribe(tcmTrendResponse -> trendLiveData.postValue(tcmTrendResponse.Data), new ErrorConsumer()));

    }

    //起止日期之间的每一天
    public List<String> getDateList(String startTime, String endTime) {
        List<String> dateList = new ArrayList<>();
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        try {
            start.setTime(dateFormat.parse(startTime));
            end.setTime(dateFormat.parse(endTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Calendar.before compares instants, and both dates parse to midnight, so the loop stops
        // on the end day and the add after it appends that day once. A start of the 4th and end of
        // the 10th yields seven labels, 4th to 10th. A start after the end yields just the start
        // date.
        while (start.before(end)) {
            dateList.add(dateFormat.format(start.getTime()));
            start.add(Calendar.DAY_OF_MONTH, 1);
        }
        dateList.add(dateFormat.format(start.getTime()));
        return dateList;
    }

    public String shiftDate(String srcDate, int offset) {
        // Expects three slash-separated numeric parts in yyyy/MM/dd order; anything else throws
        // while parsing or indexing.
        String[] arr = srcDate.split("/");
        Calendar calendar = Calendar.getInstance();
        // Calendar months count from zero, hence the minus one. The time of day stays as now, but
        // the format drops it.
        calendar.set(Integer.parseInt(arr[0]), Integer.parseInt(arr[1]) - 1, Integer.parseInt(arr[2]));
        calendar.add(Calendar.DAY_OF_MONTH, -offset);
        return dateFormat.format(calendar.getTime());
    }

    public void fetchHeartReport(int dateType) {
        //本地时间 0点-1的时间戳
        endTime = DateUtil.startOfDaySeconds(System.currentTimeMillis()) - 1;
        switch (dateType) {
            case 0://最近7天
                // Going back N times 86400 from yesterday's last second, plus one, lands on
                // midnight N days before today; for 7 this spans the seven full days ending
                // yesterday. Type 0 means seven days, 1 thirty, 2 ninety, and any other value 180.
                startTime = endTime - 7 * 86400 + 1;
                break;
            case 1://最近30天
                startTime = endTime - 30 * 86400 + 1;
                break;
            case 2://最近90天
                startTime = endTime - 90 * 86400 + 1;
                break;
            default://最近180天
                startTime = endTime - 180 * 86400 + 1;
                break;
        }
        TCMTrendRequest request = new TCMTrendRequest(startTime, endTime, getPupilId());
        addCompositeDisposable(GuardianApi3.getHeartTrend(request)
                .subscribe(response -> heartReportLiveData.postValue(response.Data), new ErrorConsumer()));
    }
    public void fetchLiverReport(int dateType) {
        //本地时间 0点-1的时间戳
        endTime = DateUtil.startOfDaySeconds(System.currentTimeMillis()) - 1;
        switch (dateType) {
            case 0://最近7天
                startTime = endTime - 7 * 86400 + 1;
                break;
            case 1://最近30天
                startTime = endTime - 30 * 86400 + 1;
                break;
            case 2://最近90天
                startTime = endTime - 90 * 86400 + 1;
                break;
            default://最近180天
                startTime = endTime - 180 * 86400 + 1;
                break;
        }
        TCMTrendRequest request = new TCMTrendRequest(startTime, endTime, getPupilId());
        addCompositeDisposable(GuardianApi3.getLiverTrend(request)
                .subscribe(response -> liverReportLiveData.postValue(response.Data), new ErrorConsumer()));
    }

    public void fetchKidneyReport(int dateType) {
        //本地时间 0点-1的时间戳
        endTime = DateUtil.startOfDaySeconds(System.currentTimeMillis()) - 1;
        switch (dateType) {
            case 0://最近7天
                startTime = endTime - 7 * 86400 + 1;
                break;
            case 1://最近30天
                startTime = endTime - 30 * 86400 + 1;
                break;
            case 2://最近90天
                startTime = endTime - 90 * 86400 + 1;
                break;
            default://最近180天
                startTime = endTime - 180 * 86400 + 1;
                break;
        }
        TCMTrendRequest request = new TCMTrendRequest(startTime, endTime, getPupilId());
        addCompositeDisposable(GuardianApi3.getKidneyTrend(request)
                .subscribe(response -> kidneyReportLiveData.postValue(response.Data), new ErrorConsumer()));
    }

    /**
     * Lays out one point per day from startTime, so it must follow a fetch*Report call that set
     * that field. Here 1 means thirty days, 2 ninety, 3 means 180, and any other value, including
     * 0, means seven.
     */
    public ArrayList<ReportGradeView.PointItem> buildGradeList(ArrayList<TraditionalChineseMedicineTrendReportDTO.HealthDataDTO> healthData, int dateType) {
        ArrayList<ReportGradeView.PointItem> itemList = new ArrayList<>();
        int count;
        switch (dateType) {
            case 1:
                count = 30;
                break;
            case 2:
                count = 90;
                break;
            case 3:
                count = 180;
                break;
            default:
                count = 7;
                break;
        }
        for (int i = 0; i < count; i++) {
            // i times 86400 stays far inside int range even at 179 days.
            ReportGradeView.PointItem pointItem = new ReportGradeView.PointItem(startTime + i * 86400);
            itemList.add(pointItem);
        }
        int startIndex = -1;
        for (int i = 0; i < count; i++) {
            ReportGradeView.PointItem tmpItem = itemList.get(i);
            boolean match = false;
            for (TraditionalChineseMedicineTrendReportDTO.HealthDataDTO item : healthData) {
                // A record belongs to a slot when its time is at or after the slot start by less
                // than 86399 seconds. The first matching record fills the slot and later ones for
                // that day are ignored. Score is a string parsed as a float, which throws on
                // non-numeric text.
                if (item.Time - tmpItem.time >= 0 && item.Time - tmpItem.time < 86400 - 1) {
                    tmpItem.yValue = Float.parseFloat(item.Score);
                    match = true;
                    if (startIndex < 0) {
                        startIndex = i;
                    }
                    break;
                }
            }
            tmpItem.active = match;
        }
        //截掉无数据的头部
        if (startIndex > 0) {
            // Drops the slots before the first day with data. When nothing matched, startIndex
            // stays -1 and every slot is kept, inactive.
            for (int i = 0; i < startIndex; i++) {
                itemList.remove(0);
            }
        }
        // Carries the last known score forward into days without data. With seven slots and data
        // only on days 2 and 4, days 0 and 1 are removed, leaving five points. Day 3 then repeats
        // day 2, and days 5 and 6 repeat day 4.
        if (itemList.size() > 1) {
            for (int i = 1; i < itemList.size(); i++) {
                ReportGradeView.PointItem point = itemList.get(i);
                if (!point.active) {
                    point.yValue = itemList.get(i - 1).yValue;
                }
            }
        }
        return itemList;
    }
    public String[] getRecentWeekdays() {
        String[] weekdays = new String[7];
        Calendar calendar = Calendar.getInstance();
        // One millisecond before today's midnight falls on yesterday, so the last entry is
        // yesterday's label.
        calendar.setTime(new Date(DateUtil.startOfDayMillis(System.currentTimeMillis()) - 1));
        int dayIndex = calendar.get(Calendar.DAY_OF_WEEK);
        weekdays[6] = weekdayNames[dayIndex - 1];
        // Each step moves back one day and fills the array from the end, giving the seven days
        // ending yesterday, oldest first.
        for (int i = 5; i >= 0; i--) {
            calendar.add(Calendar.DAY_OF_WEEK, -1);
            dayIndex = calendar.get(Calendar.DAY_OF_WEEK);
            weekdays[i] = weekdayNames[dayIndex - 1];
        }
        return weekdays;
    }
}
