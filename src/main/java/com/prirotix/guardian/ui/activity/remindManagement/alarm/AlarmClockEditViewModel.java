/*
 * Sends an alarm to the server through GuardianApi, either as a new alarm or as an update, and
 * reports the outcome through two LiveData values the edit screen observes. On success it shows a
 * toast, posts true and broadcasts on the EventBus. An add posts an empty string tagged
 * "alarm_list_refresh" so the list reloads. An update posts the clock itself tagged
 * "alarm_list_updated" so the list can replace that row. Errors go through ErrorConsumer and then
 * report false.
 */
package com.prirotix.guardian.ui.activity.remindManagement.alarm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.R;
import com.prirotix.guardian.api.GuardianApi;
import com.prirotix.guardian.base.BasePupilViewModel;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.entity.AlarmClock;

import io.reactivex.disposables.Disposable;

import org.simple.eventbus.EventBus;

public class AlarmClockEditViewModel extends BasePupilViewModel {
    MutableLiveData<Boolean> updateResult = new MutableLiveData<>();
    MutableLiveData<Boolean> addResult = new MutableLiveData<>();

    public AlarmClockEditViewModel(@NonNull Application application) {
        super(application);
    }

    public void addAlarm(AlarmClock clock) {

        Disposable disposable = GuardianApi.addAlarmClock(clock)
            .subscribe(
                response -> {
                    showToastRes(R.string.message_clock_added);
                    addResult.postValue(true);
                    EventBus.getDefault().post("", "alarm_list_refresh");
                },
                new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                        // setValue, unlike postValue, must be called on the main thread.
                        addResult.setValue(false);
                    }
                });

        addCompositeDisposable(disposable);
    }

    public void updateAlarm(AlarmClock clock) {

        Disposable subscription = GuardianApi.saveAlarmClock(clock)
                .subscribe(
                        response -> {
                            showToastRes(R.string.message_clock_updated);
                            updateResult.postValue(true);
                            // The broadcast carries the same object that was sent, with its edited
                            // fields.
                            EventBus.getDefault().post(clock, "alarm_list_updated");
                        },
                        new ErrorConsumer() {
                            @Override
                            public void accept(Throwable throwable) {
                                super.accept(throwable);
                                updateResult.postValue(false);
                            }
                        });

        addCompositeDisposable(subscription);
    }
}
