package com.prirotix.guardian.base;

import android.app.Application;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.fenlatra.base.BaseViewModel;
import com.prirotix.guardian.app.ViewModelCache;
import com.prirotix.guardian.entity.DeviceInfo;
import com.prirotix.guardian.entity.Pupil;

/**
 * Base of the view models of one pupil's screens: the pupil chosen last and its watch.
 */
public class BasePupilViewModel extends BaseViewModel {

    public BasePupilViewModel(@NonNull Application application) {
        super(application);
    }

    public ViewModelCache getApp() {
        return ViewModelCache.getInstance();
    }

    public Pupil getPupil() {
        return getUserManager().getCurrentPupil();
    }

    public int getPupilId() {
        Pupil pupil = getPupil();
        return pupil == null ? 0 : pupil.getId();
    }

    public DeviceInfo getDeviceInfo() {
        return getUserManager().getDeviceInfo(getPupilId());
    }

    /**
     * The IMEI of the pupil's watch, or "" when none is bound.
     */
    public String getDeviceId() {
        DeviceInfo info = getDeviceInfo();
        return info == null || info.getIMEI() == null ? "" : info.getIMEI();
    }

    public boolean isWatchBound() {
        return !TextUtils.isEmpty(getDeviceId());
    }
}
