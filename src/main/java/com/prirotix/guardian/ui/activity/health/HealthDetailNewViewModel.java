/*
 * Loads the health screen's data: each method sends a request keyed by getPupilId, registers the
 * subscription with the base class's disposable helpers, and posts results to LiveData that the
 * activity observes. loadWatchDevice chains a device-list lookup into a device-info request.
 * bindWatch signals success through bindSucceed so the activity reloads. Device info held by the
 * user manager is cleared at construction and after a bind, then saved or cleared again by
 * loadWatchDevice.
 */
package com.prirotix.guardian.ui.activity.health;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.prirotix.guardian.R;
import com.prirotix.guardian.api.GuardianApi;
import com.prirotix.guardian.api.GuardianApi3;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.base.BasePupilViewModel;
import com.prirotix.guardian.data.http.request.GetOnePupilRequest;
import com.prirotix.guardian.data.http.request.GetPupilInfoRequest;
import com.prirotix.guardian.data.http.request.base.BaseWatchRequest;
import com.prirotix.guardian.data.http.response.BaseHttpResponse;
import com.prirotix.guardian.entity.DeviceInfo;
import com.prirotix.guardian.entity.Pupil;
import com.prirotix.guardian.entity.PupilInfoWithHealthCodeResponse;
import com.prirotix.guardian.entity.UserDevice;

import io.reactivex.Observable;

public class HealthDetailNewViewModel extends BasePupilViewModel {

    /**
     * Package-private so the activity can observe them. postValue lets the subscribers post from
     * any thread.
     */
    MutableLiveData<Pupil> pupilLiveData = new MutableLiveData<>();
    MutableLiveData<Boolean> pupilLoaded = new MutableLiveData<>();
    MutableLiveData<Boolean> hasWatchDevice = new MutableLiveData<>();
    MutableLiveData<Boolean> bindSucceed = new MutableLiveData<>();
    MutableLiveData<PupilInfoWithHealthCodeResponse> healthCodeLiveData = new MutableLiveData<>();

    public HealthDetailNewViewModel(@NonNull Application application) {
        super(application);
        // Clears stored device info for this pupil until loadWatchDevice decides again, so the
        // watch entry does not open on stale data.
        getUserManager().clearDeviceInfo(getPupilId());
    }



    /**
     * On success the stored device info is cleared and bindSucceed is posted. The activity then
     * calls loadData, which fetches the new watch. Failures go only to ErrorConsumer.
     */
    public void bindWatch(String watchImei) {
        addDisposable(GuardianApi.bindAfterAutoUnbind(new BaseWatchRequest(getPupilId(), watchImei))
                .subscribe(voidBaseHttpResponse -> {
                    showToastRes(R.string.msg_watch_imei_bind_success);
                    getUserManager().clearDeviceInfo(getPupilId());
                    bindSucceed.postValue(true);
                }, new ErrorConsumer()));
    }





    public void loadPupil() {
        addCompositeDisposable(GuardianApi3.getPupil(new GetOnePupilRequest(getPupilId()))
                .subscribe(response -> {
                    getUserManager().savePupil(response.Data);
                    pupilLiveData.postValue(response.Data);
                    // pupilLoaded is true on success and false after ErrorConsumer has handled an
                    // error, so the activity's spinner stops in both cases.
                    pupilLoaded.postValue(true);
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                        pupilLoaded.postValue(false);
                    }
                }));
    }

    public void loadHealthCode() {
        addCompositeDisposable(GuardianApi3.getPupilInfoWithHealthCode(new GetPupilInfoRequest(getPupilId()))
                .subscribe(response -> healthCodeLiveData.postValue(response.Data), new ErrorConsumer()));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    public void loadWatchDevice() {
        addCompositeDisposable(GuardianApi3.getUserDevices(new GetPupilInfoRequest(getPupilId()))
                .flatMap(baseHttpResponse -> {
                    String watchImei = null;
                    if (baseHttpResponse != null && !baseHttpResponse.Data.isEmpty()) {
                        for (UserDevice device : baseHttpResponse.Data) {
                            // The first device whose type, lower-cased, contains "watch" is used,
                            // and its DeviceIdentity serves as the IMEI.
                            if (device.DeviceType.toLowerCase().contains("watch")) {
                                watchImei = device.DeviceIdentity;
                                break;
                            }
                        }
                    }
                    // With no watch found, a response wrapping an empty DeviceInfo is emitted
                    // instead of making a request. The subscriber then runs the same code for both
                    // cases.
                    if (TextUtils.isEmpty(watchImei)) {
                        BaseHttpResponse<DeviceInfo> reponse = new BaseHttpResponse<>();
                        reponse.Data = new DeviceInfo();
                        return Observable.just(reponse);
                    } else {
                        return GuardianApi.getDeviceInfo(new BaseWatchRequest(getPupilId(), watchImei));
                    }
                })
                .subscribe(pupilWatchResponse -> {
                    // A non-empty id marks a bound watch. The id is copied into the IMEI before
                    // the info is saved; otherwise the stored info is cleared and the bind entry
                    // is shown.
                    if (!TextUtils.isEmpty(pupilWatchResponse.Data.getId())) {
                        pupilWatchResponse.Data.setIMEI(pupilWatchResponse.Data.getId());
                        getUserManager().saveDeviceInfo(getPupilId(),pupilWatchResponse.Data);
                        hasWatchDevice.postValue(true);
                    } else {
                        getUserManager().clearDeviceInfo(getPupilId());
                        hasWatchDevice.postValue(false);
                    }
                }, new ErrorConsumer()));
    }
}
