/*
 * Loads and saves the current pupil's sedentary reminder through the API and publishes the results
 * as LiveData for the activity. Subscriptions are kept through addCompositeDisposable. Failures go
 * to ErrorConsumer and post nothing, so after a failed load the screen stays unfilled, and after a
 * failed save it stays open.
 */
package com.prirotix.guardian.ui.activity.remindManagement.sedentaryRemind;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.api.GuardianApi;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.base.BasePupilViewModel;
import com.prirotix.guardian.data.http.response.BaseHttpResponse;
import com.prirotix.guardian.entity.SedentaryRemind;

public class SedentaryRemindViewModel extends BasePupilViewModel {

    /**
     * Receives the Data field of the load response. saveResult is only ever posted true.
     */
    MutableLiveData<SedentaryRemind> remindLiveData = new MutableLiveData<>();
    MutableLiveData<Boolean> saveResult = new MutableLiveData<>();

    public SedentaryRemindViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadRemind() {
        addCompositeDisposable(GuardianApi.getSedentaryRemind(getPupilId())
                .subscribe((BaseHttpResponse<SedentaryRemind> response)->{
                    remindLiveData.postValue(response.Data);
                }, new ErrorConsumer()));
    }

    public void saveRemind(SedentaryRemind remind) {
        // The pupil id is set on the caller's object before sending, so callers build the reminder
        // without it.
        remind.setUserId(getPupilId());

        addCompositeDisposable(GuardianApi.saveSedentaryRemind(remind).subscribe((result)->{
            showToast("更新久坐提醒成功");
            // postValue lets the subscriber post from any thread. The activity's observer then
            // finishes the screen.
            saveResult.postValue(true);
        }, new ErrorConsumer()));
    }
}
