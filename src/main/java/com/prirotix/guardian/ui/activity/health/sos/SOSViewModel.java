/*
 * Fetches one page of device logs for the current pupil and publishes the outcome through two
 * LiveData fields. loadSuccess is set on every outcome; logs is set only on success. Each request
 * is registered through addDisposable.
 */
package com.prirotix.guardian.ui.activity.health.sos;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.api.GuardianApi;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.base.BasePupilViewModel;
import com.prirotix.guardian.data.http.request.GetWatchLogRequest;
import com.prirotix.guardian.entity.DeviceLog;

import java.util.List;

public class SOSViewModel extends BasePupilViewModel {
    MutableLiveData<Boolean> loadSuccess = new MutableLiveData<>();
    MutableLiveData<List<DeviceLog>> logs = new MutableLiveData<>();

    public SOSViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sends the pupil id, type and index in a GetWatchLogRequest; SOSActivity passes 0 as the
     * index for a refresh and the current count for the next page.
     */
    public void loadLogs(int type, int index) {
        addDisposable(GuardianApi.getDeviceLogPage(new GetWatchLogRequest(getPupilId(), type, index)).subscribe(logBaseHttpListResult -> {
            // loadSuccess is set before logs, so the loading indicator stops before the list
            // updates; setValue requires this callback to run on the main thread.
            loadSuccess.setValue(true);
            logs.setValue(logBaseHttpListResult.Data);
        }, new ErrorConsumer() {
            @Override
            public void accept(Throwable throwable) {
                super.accept(throwable);
                // A failure publishes false and leaves logs unchanged, so the list keeps what it
                // showed.
                loadSuccess.setValue(false);
            }
        }));
    }
}
