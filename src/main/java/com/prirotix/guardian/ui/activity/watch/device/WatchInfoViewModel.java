/*
 * Connects the watch info screen to the stored device data and the settings API. publishDeviceInfo
 * pushes the base class's current DeviceInfo into deviceInfo. saveDeviceInfo uploads an edited
 * DeviceInfo and reports the outcome on saveResult.
 */
package com.prirotix.guardian.ui.activity.watch.device;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.R;
import com.prirotix.guardian.base.BasePupilViewModel;
import com.prirotix.guardian.entity.DeviceInfo;
import com.prirotix.guardian.api.GuardianApi;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;

public class WatchInfoViewModel extends BasePupilViewModel {
    MutableLiveData<DeviceInfo> deviceInfo = new MutableLiveData<>();
    MutableLiveData<Boolean> saveResult = new MutableLiveData<>();

    public WatchInfoViewModel(@NonNull Application application) {
        super(application);
    }

    public void saveDeviceInfo(DeviceInfo info) {
        info.UserId = getPupilId();//设置一下是哪个用户的设备要保存
        addDisposable(GuardianApi.setDeviceSettings(info).subscribe(response -> {
            showToastRes(R.string.save_succeed);
            // The user manager is updated only after the server accepts the save; on error, the
            // only effect is that saveResult is set to false.
            getUserManager().saveDeviceInfo(getPupilId(), info);
            saveResult.setValue(true);
        }, new ErrorConsumer() {
            @Override
            public void accept(Throwable throwable) {
                super.accept(throwable);
                saveResult.setValue(false);
            }
        }));
    }

    public void publishDeviceInfo() {
        deviceInfo.setValue(getDeviceInfo());
    }
}
