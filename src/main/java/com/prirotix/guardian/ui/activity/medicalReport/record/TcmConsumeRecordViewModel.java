/*
 * Fetches the pupil's TCM record once per loadRecord call and publishes the response's Data
 * through recordLiveData. Errors go to ErrorConsumer, and the LiveData keeps its previous value.
 */
package com.prirotix.guardian.ui.activity.medicalReport.record;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.base.BasePupilViewModel;
import com.prirotix.guardian.api.GuardianApi3;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.entity.TCMRecordResponse;

public class TcmConsumeRecordViewModel extends BasePupilViewModel {
    MutableLiveData<TCMRecordResponse> recordLiveData = new MutableLiveData<>();

    public TcmConsumeRecordViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadRecord(){
        // addDisposable ties the request to this ViewModel so it can be released along with it.
        addDisposable(GuardianApi3.getTcmRecord(getPupilId())
                .subscribe(response -> {
                    // postValue is used so the value is delivered on the main thread whatever
                    // thread the response arrives on.
                    recordLiveData.postValue(response.Data);
                }, new ErrorConsumer()));
    }
}
