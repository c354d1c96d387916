/*
 * Saves a blood pressure remark (type 1) for the current pupil, authored by the logged-in user. On
 * success it posts the pupil id on the EventBus tag "health_remark_add_bp", which makes
 * HealthRemarkActivity reload its list, and then sets saveSuccess to true.
 */
package com.prirotix.guardian.ui.activity.healthRemark;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.api.GuardianApi3;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.base.BasePupilViewModel;
import com.prirotix.guardian.data.http.request.AddBpRequest;

import org.simple.eventbus.EventBus;

public class AddBpRemarkViewModel extends BasePupilViewModel {
    MutableLiveData<Boolean> saveSuccess = new MutableLiveData<>();

    public AddBpRemarkViewModel(@NonNull Application application) {
        super(application);
    }

    public void addBpRemark(String content) {
        // The third argument 1 is the remark type that HealthRemarkListAdapter renders as blood
        // pressure; HealthRemarkViewModel uses 0 for plain remarks.
        addDisposable(GuardianApi3.addBloodPressure(new AddBpRequest(getPupilId(), getUserInfo().Id, 1, content)).subscribe(response -> {
            EventBus.getDefault().post(getPupilId(), "health_remark_add_bp");
            // postValue lets this run off the main thread; failures go only to the default
            // ErrorConsumer, so saveSuccess never becomes false and the form stays open.
            saveSuccess.postValue(true);
        }, new ErrorConsumer() {
        }));
    }
}
