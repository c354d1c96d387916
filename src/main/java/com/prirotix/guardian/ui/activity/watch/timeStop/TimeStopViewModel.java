/*
 * Runs the time-stop requests for the current pupil and device and reports outcomes through
 * LiveData: the full list, save results, delete results and a single changed stop. Adding and
 * updating share saveResult, and both post the "add_time_stop" EventBus tag so the list screen
 * reloads. Toggling a stop sets its Enable field only after the server accepts, then emits it
 * through updatedStop, which the list screen writes back at the row it remembered.
 */
package com.prirotix.guardian.ui.activity.watch.timeStop;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.R;
import com.prirotix.guardian.api.GuardianApi;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.base.BasePupilViewModel;
import com.prirotix.guardian.data.http.request.PupilDeleteRelateRequest;
import com.prirotix.guardian.data.http.request.UpdateTimeStopRequest;
import com.prirotix.guardian.data.http.request.base.BaseWatchRequest;
import com.prirotix.guardian.entity.TimeStop;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;

public class TimeStopViewModel extends BasePupilViewModel {

    MutableLiveData<ArrayList<TimeStop>> stops = new MutableLiveData<>();
    MutableLiveData<Boolean> saveResult = new MutableLiveData<>();
    MutableLiveData<Boolean> deleteResult = new MutableLiveData<>();
    MutableLiveData<TimeStop> updatedStop = new MutableLiveData<>();

    public TimeStopViewModel(@NonNull Application application) {
        super(application);
    }

    public void addStop(TimeStop stop) {
        // The pupil id is written into the caller's object before sending.
        stop.UserId = getPupilId();
        addDisposable(GuardianApi.addTimeStop(stop)
                .subscribe(stringBaseHttpResponse -> {
                    showToastRes(R.string.add_rail_success);

                    // Only the tag matters here; the list screen's subscriber ignores the empty
                    // payload.
                    EventBus.getDefault().post("", "add_time_stop");
                    saveResult.setValue(true);
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable t) {
                        super.accept(t);
                        saveResult.setValue(false);
                    }
                }));
    }

    public void updateStop(TimeStop stop) {
        // As in addStop, UserId is set on the passed object, which in the editor is the TimeStop
        // from the intent.
        stop.UserId = getPupilId();
        addDisposable(GuardianApi.updateTimeStop(stop)
                .subscribe(stringBaseHttpResponse -> {
                    showToastRes(R.string.modify_success);

                    EventBus.getDefault().post("", "add_time_stop");
                    saveResult.setValue(true);
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable t) {
                        super.accept(t);
                        saveResult.setValue(false);
                    }
                }));
    }

    public void loadStops() {
        addDisposable(GuardianApi.getTimeStopList(new BaseWatchRequest(getPupilId(), getDeviceId()))
                .subscribe(listBaseHttpResponse -> {
                    // On failure only ErrorConsumer runs, so stops keeps its last value and the
                    // list stays as it was.
                    stops.setValue(listBaseHttpResponse.Data);
                }, new ErrorConsumer()));
    }

    public void deleteStop(String stopId) {
        addDisposable(GuardianApi.removeTimeStop(new PupilDeleteRelateRequest(getPupilId(), stopId))
                .subscribe(stringBaseHttpResponse -> {
                    showToastRes(R.string.delete);
                    // Only true removes a row on the list screen; false after a failure leaves it.
                    deleteResult.setValue(true);
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable t) {
                        super.accept(t);
                        deleteResult.setValue(false);
                    }
                }));
    }

    public void setStopEnabled(TimeStop stop, boolean enable) {
        addDisposable(GuardianApi.adjustTimeStop(new UpdateTimeStopRequest(getPupilId(), stop.Id, enable))
                .subscribe(stringBaseHttpResponse -> {
                    showToastRes(R.string.modify_success);

                    // Set only after success, so on failure the row keeps showing the old state.
                    stop.Enable = enable;
                    updatedStop.setValue(stop);
                }, new ErrorConsumer()));
    }
}
