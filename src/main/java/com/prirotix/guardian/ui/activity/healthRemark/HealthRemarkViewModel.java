/*
 * Loads pages of health remarks for the current pupil and sends plain text remarks. Pages are
 * sorted by add time, oldest first, before they are published, which lets the activity keep the
 * newest remark at the bottom. loadSuccess signals each load outcome, remarks carries the data,
 * and addSuccess reports only successful sends. All values are posted, so callbacks may run on any
 * thread.
 */
package com.prirotix.guardian.ui.activity.healthRemark;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.api.GuardianApi3;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.base.BasePupilViewModel;
import com.prirotix.guardian.data.http.request.AddBpRequest;
import com.prirotix.guardian.data.http.request.base.UserPageRequest;
import com.prirotix.guardian.entity.HealthRemark;

import java.util.Collections;
import java.util.List;

public class HealthRemarkViewModel extends BasePupilViewModel {
    MutableLiveData<Boolean> loadSuccess = new MutableLiveData<>();
    MutableLiveData<List<HealthRemark>> remarks = new MutableLiveData<>();
    MutableLiveData<Boolean> addSuccess = new MutableLiveData<>();

    public HealthRemarkViewModel(@NonNull Application application) {
        super(application);
    }

    public void addRemark(String content) {
        // Plain remarks go through the same endpoint as blood pressure readings with type 0; a
        // failure posts nothing to addSuccess, so the input text is kept.
        addDisposable(GuardianApi3.addBloodPressure(new AddBpRequest(getPupilId(), getUserInfo().Id, 0, content)).subscribe(
                response -> addSuccess.postValue(true),
                new ErrorConsumer() {
                }));
    }

    public void loadRemarks(int loadedCount) {
        // loadedCount is sent as the page offset, so 0 fetches the newest page and a larger value
        // fetches older remarks.
        addDisposable(GuardianApi3.getHealthRemarks(new UserPageRequest(getPupilId(), loadedCount)).map(response -> {
            // Sorted by the text form of the add time
            Collections.sort(response.Data, (o1, o2) -> String.valueOf(o1.getAddTime()).compareTo(String.valueOf(o2.getAddTime())));
            return response.Data;
        }).subscribe(healthRemarks -> {
            // remarks is posted before loadSuccess, so the list update is queued ahead of the
            // refresh header stopping.
            remarks.postValue(healthRemarks);
            loadSuccess.postValue(true);
        }, new ErrorConsumer() {
            @Override
            public void accept(Throwable throwable) {
                super.accept(throwable);
                // A failure posts only false and leaves remarks unchanged, so the list stays as it
                // was.
                loadSuccess.postValue(false);
            }
        }));
    }
}
