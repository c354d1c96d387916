/*
 * Saves and fetches the pupil's alarm setting through GuardianApi3. On success it writes the
 * result into the cached pupil and persists it through the user manager. Requests are added as
 * disposables, and failures go to ErrorConsumer, which leaves the cached pupil untouched.
 */
package com.prirotix.guardian.ui.activity.alarmSetting;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.R;
import com.prirotix.guardian.api.GuardianApi3;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.base.BasePupilViewModel;
import com.prirotix.guardian.entity.Pupil;
import com.prirotix.guardian.entity.UpdatePupilAlarmSettingRequest;

public class AlarmSettingViewModel extends BasePupilViewModel {
    public AlarmSettingViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Only ever set to true, and only by a successful loadAlarmSetting.
     */
    MutableLiveData<Boolean> settingLoaded = new MutableLiveData<>();

    public void saveAlarmSetting(UpdatePupilAlarmSettingRequest request){
        // The user id is stamped here, so callers build requests without it.
        request.UserId = getPupilId();

        addDisposable(GuardianApi3.updatePupilAlarmSetting(request)
                .subscribe((baseHttpResponse) -> {
                    showToastRes(R.string.operation_success);

                    Pupil.AlarmSetting setting = getPupil().Setting;
                    // A pupil with no setting yet gets a new one, which is attached at the
                    // assignment below.
                    if (setting == null) setting = new Pupil.AlarmSetting();
                    setting.HrAlarm = request.HrAlarm;
                    setting.SystolicAlarm = request.SystolicAlarm;
                    setting.DiastolicAlarm = request.DiastolicAlarm;
                    setting.TemperatureAlarm = request.TemperatureAlarm;
                    setting.OxygenAlarm = request.OxygenAlarm;
                    getPupil().Setting = setting;
                    getUserManager().savePupil(getPupil());
                }, new ErrorConsumer())
        );
    }

    public void loadAlarmSetting(){
        addDisposable(GuardianApi3.getAlarmSetting()
                .subscribe((baseHttpResponse) -> {
                    showToastRes(R.string.get_success);

                    // The fetched data replaces the whole setting, is persisted, and only then is
                    // the load signalled.
                    getPupil().Setting = (Pupil.AlarmSetting) baseHttpResponse.Data;
                    getUserManager().savePupil(getPupil());
                    settingLoaded.postValue(true);
                }, new ErrorConsumer())
        );
    }
}
