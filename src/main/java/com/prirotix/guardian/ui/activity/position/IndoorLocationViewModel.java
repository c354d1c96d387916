/*
 * Holds the indoor device location for IndoorLocationActivity and fetches it once per loadLocation
 * call.
 */
package com.prirotix.guardian.ui.activity.position;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.base.BasePupilViewModel;
import com.prirotix.guardian.api.GuardianApi3;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.entity.InDoorDeviceLocation;

public class IndoorLocationViewModel extends BasePupilViewModel {
    MutableLiveData<InDoorDeviceLocation> location=new MutableLiveData<>();
    public IndoorLocationViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadLocation() {
        // postValue hands the response's Data to observers from whatever thread the response
        // arrives on; an error goes to ErrorConsumer and leaves the value unchanged.
        addCompositeDisposable(GuardianApi3.getIndoorDeviceLocation().subscribe(response->{
            location.postValue(response.Data);
        },new ErrorConsumer()));
    }
}
