package com.prirotix.guardian.ui.activity.remindManagement.outDatePrompt;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.prirotix.guardian.api.GuardianApi;
import com.prirotix.guardian.base.BasePupilViewModel;
import com.prirotix.guardian.data.http.request.DeletePillInfoRequest;
import com.prirotix.guardian.data.http.request.base.BaseUserRequest;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.entity.PillInfo;
import com.prirotix.guardian.prefs.AppPreferences;
import com.prirotix.guardian.receiver.EatPillAlarmReceiver;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * The pupil's pills and their local reminders. Each reminder is an alarm of EatPillAlarmReceiver,
 * keyed by the pupil and the pill's index in the list; its moment is kept in AppPreferences.
 */
public class OutDatePromptListModel extends BasePupilViewModel {

    MutableLiveData<List<PillInfo>> pillList = new MutableLiveData<>();
    MutableLiveData<Boolean> deleteResult = new MutableLiveData<>();
    MutableLiveData<PillInfo> updatedPill = new MutableLiveData<>();

    public OutDatePromptListModel(@NonNull Application application) {
        super(application);
    }

    public void loadPills() {
        addDisposable(GuardianApi.getPillInfoList(new BaseUserRequest(getPupilId()))
                .subscribe(response -> pillList.setValue(response.Data), new ErrorConsumer()));
    }

    public void deletePill(String id) {
        addDisposable(GuardianApi.deletePillInfo(new DeletePillInfoRequest(id))
                .subscribe(response -> deleteResult.setValue(true), new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                        deleteResult.setValue(false);
                    }
                }));
    }

    public void updatePill(PillInfo pill) {
        addDisposable(GuardianApi.updatePillInfo(pill)
                .subscribe(response -> updatedPill.setValue(pill), new ErrorConsumer()));
    }

    /**
     * Keeps the reminder moment of the pill at this index and schedules it, unless it has passed.
     */
    public void addAlarm(Context context, int index, String name, int remindCount, int remindSpan, long time) {
        getUserManager().setTime(getPupilId(), index, time);
        if (time < System.currentTimeMillis()) {
            setAlarmEnabled(context, getPupilId(), index, false);
            return;
        }
        Intent intent = new Intent(context, EatPillAlarmReceiver.class)
                .putExtra("msg", name)
                .putExtra("countTimer", remindCount)
                .putExtra("delayMinutes", remindSpan);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode(getPupilId(), index), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP, time, pendingIntent);
    }

    /**
     * Once a pill is deleted, the pills after it move up one index, and so do their reminders.
     */
    public void resetAlarms(List<PillInfo> pills, int deletedPosition) {
        for (int i = deletedPosition; i < pills.size(); i++) {
            PillInfo pill = pills.get(i);
            addAlarm(getContext(), i, pill.getName(), pill.getRemindCount(), pill.getRemindSpan(),
                    getRemindTimeMillis(getContext(), pill.getDueDate(), pill.getRemindStart(), pill.getRemindTime()));
        }
        setAlarmEnabled(getContext(), getPupilId(), pills.size(), false);
        getUserManager().setListNum(getPupilId(), pills.size());
    }

    /**
     * Arms again every reminder scheduled at the last load whose moment is still ahead.
     */
    public void startRemind(Context context) {
        int count = getUserManager().getListNum(getPupilId(), 0);
        for (int i = 0; i < count; i++) {
            setAlarmEnabled(context, getPupilId(), i, true);
        }
    }

    /**
     * Cancels the reminder at this index, or arms it again at its kept moment if that is ahead.
     * Only a reminder scheduled by addAlarm in this process can be armed again.
     */
    public static void setAlarmEnabled(Context context, int userId, int index, boolean enabled) {
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode(userId, index),
                new Intent(context, EatPillAlarmReceiver.class), PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        if (pendingIntent == null) {
            return;
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        long time = AppPreferences.getInstance().getTime(userId, index);
        if (!enabled) {
            alarmManager.cancel(pendingIntent);
        } else if (time >= System.currentTimeMillis()) {
            alarmManager.set(AlarmManager.RTC_WAKEUP, time, pendingIntent);
        }
    }

    /**
     * The first reminder: remindStart days before the due date ("yyyy-MM-dd..."), at remindTime
     * ("HH:mm"). A date or time that can't be read gives 0, a moment long past.
     */
    public static long getRemindTimeMillis(Context context, String dueDate, int remindStart, String remindTime) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            long due = format.parse(dueDate.substring(0, 10) + " " + remindTime).getTime();
            return due - remindStart * 24L * 60 * 60 * 1000;
        } catch (ParseException | RuntimeException e) {
            return 0;
        }
    }

    private static int requestCode(int userId, int index) {
        return userId * 100 + index;
    }
}
