/*
 * Fetches one page of external-device records for the current pupil and publishes the result
 * through two LiveData fields that the list screens observe. Each call starts its own request, and
 * its subscription is handed to addCompositeDisposable.
 */
package com.prirotix.guardian.ui.activity.externalDevice;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.api.GuardianApi3;
import com.prirotix.guardian.base.BasePupilViewModel;
import com.prirotix.guardian.data.http.request.ExtDevRequest;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.entity.ExternalDeviceResponse;

import java.util.ArrayList;

public class ExtDevViewModel extends BasePupilViewModel {

    /**
     * Holds the latest page; postValue lets a response arrive off the main thread.
     */
    MutableLiveData<ArrayList<ExternalDeviceResponse>> dataLiveData = new MutableLiveData<>();
    MutableLiveData<Boolean> successLiveData = new MutableLiveData<>();

    public ExtDevViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The timestamp is whole seconds: 1700000000123 ms becomes 1700000000. The offset tells the
     * server where the page starts.
     */
    public void loadRecords(int deviceType, int offset) {
        // request time is passed in seconds
        addCompositeDisposable(GuardianApi3.getExternalDevices(new ExtDevRequest(getPupilId(), System.currentTimeMillis() / 1000L, deviceType, offset))
                .subscribe(response -> {
                    dataLiveData.postValue(response.Data);
                    // The data is posted before the success flag, so both reach observers for a
                    // successful reply.
                    successLiveData.postValue(true);
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                        // On error only false is posted and no data, so observers stop their
                        // indicators and the list stays as it was.
                        successLiveData.postValue(false);
                    }
                }));

    }
}
