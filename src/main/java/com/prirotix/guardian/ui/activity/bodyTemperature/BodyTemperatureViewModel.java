/*
 * Loads a child's body temperature summaries, one week per request, and turns each day into a
 * TempRecord for the history list. weekStart is the state shared between calls. loadLatestWeek
 * sets it from the current time and fetches; each response replaces it with the server's week
 * start; loadMore then fetches again with that value. Results are posted to weekList and then to
 * loadSuccess. On error, only loadSuccess is posted, with false.
 */
package com.prirotix.guardian.ui.activity.bodyTemperature;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.R;
import com.prirotix.guardian.api.GuardianApi3;
import com.prirotix.guardian.base.BasePupilViewModel;
import com.prirotix.guardian.data.http.request.GetWeekBodyTempRequest;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.entity.BodyTempWeekRes;
import com.prirotix.guardian.util.DateUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class BodyTemperatureViewModel extends BasePupilViewModel {
    MutableLiveData<List<TempRecord>> weekList = new MutableLiveData<>();
    /**
     * The request parameter shared by both loads. The response's week start overwrites it before
     * the records are posted.
     */
    private long weekStart;
    MutableLiveData<Boolean> loadSuccess = new MutableLiveData<>();
    private SimpleDateFormat monthDayFormat;

    public BodyTemperatureViewModel(@NonNull Application application) {
        super(application);
    }

    public void fetchWeek() {
        addCompositeDisposable(GuardianApi3.getWeekBodyTemp(new GetWeekBodyTempRequest(getPupilId(), weekStart))
                .subscribe(response -> {
                            weekStart = response.Data.getTheWeekStart();
                            List<TempRecord> list = new ArrayList<>();
                            Calendar calendar = Calendar.getInstance();
                            for (BodyTempWeekRes.TempStatistics statistics : response.Data.getData()) {
                                calendar.setTimeInMillis(statistics.getTime() * 1000L);
                                TempRecord item = new TempRecord();
                                // Shown as "min - max", for example "36.2 - 36.9".
                                item.setValue(statistics.getMinTemp() + " - " + statistics.getMaxTemp());
                                item.setTimestamp(statistics.getTime() * 1000L);
                                item.setDate(formatDayLabel(calendar));
                                item.reset(calendar.get(Calendar.DAY_OF_WEEK));
                                // An average above 37 gives type 1 and one below 36 gives type 2.
                                // For example, 36.5 leaves setType uncalled.
                                if (statistics.getAverageTemp() > 37.f) {
                                    item.setType(1);
                                } else if (statistics.getAverageTemp() < 36.f) {
                                    item.setType(2);
                                }
                                list.add(item);
                            }
                            // Newest day first.
                            Collections.sort(list, (o1, o2) -> (int) (o2.getTimestamp() - o1.getTimestamp()));
                            weekList.postValue(list);
                            loadSuccess.postValue(true);
                        }
                        , new ErrorConsumer() {
                            @Override
                            public void accept(Throwable e) {
                                super.accept(e);
                                // Only loadSuccess is posted, so the list keeps its rows and the
                                // activity just stops its indicator.
                                loadSuccess.postValue(false);
                            }
                        }));
    }

    public void loadMore() {
        fetchWeek();
    }

    public void loadLatestWeek() {
        // Resets paging, so a refresh starts from the week DateUtil derives from now rather than
        // from where load more left off.
        weekStart = DateUtil.nextWeekStartSeconds(Calendar.getInstance());
        fetchWeek();
    }

    /**
     * The current day and the day before get string labels; other days get MM/dd. The formatter is
     * created lazily, once.
     */
    private String formatDayLabel(Calendar calendar) {
        if (DateUtil.isSameDay(calendar.getTimeInMillis())) {
            return getAppContext().getString(R.string.tomorrow);
        } else if (DateUtil.isYesterday(calendar.getTimeInMillis())) {
            return getAppContext().getString(R.string.day_after_tomorrow);
        } else {
            if (monthDayFormat == null) {
                monthDayFormat = DateUtil.newDateFormat("MM/dd");
            }
            return monthDayFormat.format(calendar.getTime());
        }
    }
}
