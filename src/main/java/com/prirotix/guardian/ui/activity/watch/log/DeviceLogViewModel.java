/*
 * Fetches one page of device logs for the current pupil, from an offset and optionally within a
 * time range, and publishes it through LiveData for DeviceLogActivity. Both fetches write the same
 * logs field, so the observer cannot tell which call produced a page. loadingState gets true on
 * success and false on error, and each subscription is registered with addDisposable.
 */
package com.prirotix.guardian.ui.activity.watch.log;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.base.BasePupilViewModel;
import com.prirotix.guardian.data.http.request.GetWatchLogRequest;
import com.prirotix.guardian.entity.DeviceLog;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.api.GuardianApi;

import java.util.List;

public class DeviceLogViewModel extends BasePupilViewModel {

    MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    MutableLiveData<List<DeviceLog>> logs = new MutableLiveData<>();

    public DeviceLogViewModel(@NonNull Application application) {
        super(application);
    }

    void fetchLogs(int start) {
        addDisposable(GuardianApi.getDeviceLogHistory(
                new GetWatchLogRequest(getPupilId(), "", start))
                .subscribe(response -> {
                    // loadingState is set before logs, so observers see the loading end before the
                    // page arrives.
                    loadingState.setValue(true);
                    logs.setValue(response.Data);
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable t) {
                        super.accept(t);
                        // No logs value is posted on error, so the list keeps its rows.
                        loadingState.setValue(false);
                    }
                }));
    }

    void fetchLogsInRange(int start, long from, long to) {
        addDisposable(GuardianApi.getDeviceLogs(
                new GetWatchLogRequest(getPupilId(), start, from, to))
                .subscribe(response -> {
                    loadingState.setValue(true);
                    logs.setValue(response.Data);
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable t) {
                        super.accept(t);
                        loadingState.setValue(false);
                    }
                }));
    }

}
