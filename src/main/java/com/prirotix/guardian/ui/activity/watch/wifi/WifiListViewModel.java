/*
 * Pupil-scoped view model that only holds the wifiList LiveData of strings; nothing in this class
 * fills or reads it.
 */
package com.prirotix.guardian.ui.activity.watch.wifi;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.base.BasePupilViewModel;

import java.util.List;

public class WifiListViewModel extends BasePupilViewModel {

    public MutableLiveData<List<String>> wifiList = new MutableLiveData<>();

    public WifiListViewModel(@NonNull Application application) {
        super(application);

    }
}
