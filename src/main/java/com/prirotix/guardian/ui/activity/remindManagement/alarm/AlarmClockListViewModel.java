/*
 * Holds the alarm-clock list screen's network results as LiveData. loadAlarms fetches the list for
 * a user and the current pupil, updateAlarm saves one clock, and deleteAlarm removes one clock by
 * id. Each call subscribes to a GuardianApi stream registered through addDisposable and publishes
 * its outcome to one of the three LiveData fields the UI observes. Errors go to ErrorConsumer, and
 * only the delete path also publishes a failure value.
 */
package com.prirotix.guardian.ui.activity.remindManagement.alarm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.R;
import com.prirotix.guardian.api.GuardianApi;
import com.prirotix.guardian.base.BasePupilViewModel;
import com.prirotix.guardian.data.http.request.AlarmListRequest;
import com.prirotix.guardian.data.http.request.PupilDeleteRelateRequest;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.entity.AlarmClock;

import java.util.List;

public class AlarmClockListViewModel extends BasePupilViewModel {

    /**
     * Replaced as a whole on every successful load.
     */
    MutableLiveData<List<AlarmClock>> clockList = new MutableLiveData<>();
    /** 用户删除/解绑是否成功 */
    MutableLiveData<Boolean> deleteResult = new MutableLiveData<>();
    /**
     * Receives the same clock object that was sent, and only after the save succeeds.
     */
    MutableLiveData<AlarmClock> updatedClock = new MutableLiveData<>();

    public AlarmClockListViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * The request pairs the given userId with this model's getPupilId(). Each response replaces the
     * whole list, and null Data is passed on as null.
     */
    public void loadAlarms(int userId){
        AlarmListRequest request = new AlarmListRequest(userId, getPupilId());
        addDisposable(GuardianApi.getAlarmClockList(request)
                .subscribe(response -> {
                    clockList.setValue(response.Data);
                }, new ErrorConsumer()));
    }

    public void updateAlarm(AlarmClock clock){
        addDisposable(GuardianApi.saveAlarmClock(clock)
                .subscribe(response -> {
                    showToastRes(R.string.toast_save_success);
                    updatedClock.setValue(clock);
                }, new ErrorConsumer()));
    }

    /**
     * The request pairs the current pupil id with the clock id. deleteResult receives true on
     * success, or false after the shared error handling has run.
     */
    public void deleteAlarm(String clockId){
        addDisposable(GuardianApi.removeAlarmClock(new PupilDeleteRelateRequest(getPupilId(), clockId))
                .subscribe(response -> {
                    showToastRes(R.string.toast_delete_success);
                    deleteResult.setValue(true);
                }, new ErrorConsumer(){
                    @Override
                    public void accept(Throwable throwable) {
                        // The shared handling runs first, so observers see false only after the
                        // error has been processed.
                        super.accept(throwable);
                        deleteResult.setValue(false);
                    }
                }));
    }


}
