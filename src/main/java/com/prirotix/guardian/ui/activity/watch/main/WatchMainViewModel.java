/*
 * Backs WatchMainActivity with three LiveData streams: refreshed device info, refresh outcomes and
 * the unbind outcome. refreshDeviceStatus fetches status for the current pupil and device, merges
 * it into the DeviceInfo held by the user manager, saves it and publishes it; startPolling repeats
 * that on a timer. unbindWatch clears the cached device info and tells other screens through
 * EventBus.
 */
package com.prirotix.guardian.ui.activity.watch.main;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.prirotix.guardian.R;
import com.prirotix.guardian.api.GuardianApi;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.base.BasePupilViewModel;
import com.prirotix.guardian.data.http.request.base.BaseWatchRequest;
import com.prirotix.guardian.entity.DeviceInfo;
import com.prirotix.guardian.entity.DeviceStatus;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class WatchMainViewModel extends BasePupilViewModel {

    MutableLiveData<Boolean> refreshResult = new MutableLiveData<>();
    MutableLiveData<DeviceInfo> deviceInfoLiveData = new MutableLiveData<>();
    MutableLiveData<Boolean> unbindResult = new MutableLiveData<>();

    public WatchMainViewModel(@NonNull Application application) {
        super(application);
    }

    public void refreshDeviceStatus() {
        addDisposable(GuardianApi.getDeviceStatus(new BaseWatchRequest(getPupilId(), getDeviceId()))
                .subscribe(deviceStatusBaseHttpResponse -> {
                    // A response counts as success only when it carries a non-empty IMEI;
                    // otherwise refreshResult gets false and the cached DeviceInfo is left alone.
                    if (!TextUtils.isEmpty(((DeviceStatus) deviceStatusBaseHttpResponse.Data).getIMEI())) {
                        refreshResult.setValue(true);
                        // The stored DeviceInfo is reloaded, given the new status and saved back
                        // before being published, so later reads from the user manager see the
                        // same status.
                        DeviceInfo deviceInfo = getUserManager().getDeviceInfo(getPupilId());
                        deviceInfo.deviceStatus = (DeviceStatus) deviceStatusBaseHttpResponse.Data;
                        getUserManager().saveDeviceInfo(getPupilId(), deviceInfo);
                        deviceInfoLiveData.setValue(deviceInfo);
                    } else {
                        refreshResult.setValue(false);
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable t) {
                        super.accept(t);
                        refreshResult.setValue(false);
                    }
                }));
    }

    public void startPolling() {
        refreshDeviceStatus();

        // Observable.interval waits a full period before its first tick, hence the direct call
        // above; ticks then come every 20 seconds on RxJava's computation scheduler by default.
        addCompositeDisposable(Observable.interval(20L, TimeUnit.SECONDS).subscribe(aLong -> {
            refreshDeviceStatus();
        }));
    }

    public void unbindWatch() {
        addDisposable(GuardianApi.unbindWatch(new BaseWatchRequest(getPupilId(), getDeviceId()))
                .subscribe(stringBaseHttpResponse -> {
                    getUserManager().clearDeviceInfo(getPupilId());
                    showToastRes(R.string.unbind_watch_success);
                    // postValue rather than setValue, so the result can be delivered from any
                    // thread.
                    unbindResult.postValue(true);
                    // Screens subscribed to the "unbind_watch" tag receive an empty string
                    // payload.
                    EventBus.getDefault().post("", "unbind_watch");
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable t) {
                        super.accept(t);
                        unbindResult.postValue(false);
                    }
                }));
    }
}
