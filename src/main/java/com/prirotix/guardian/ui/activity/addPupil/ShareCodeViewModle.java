/*
 * Extends the health-code binding view model with a lookup of the pupil's details for a given
 * health code. The details are exposed through pupilInfoLiveData.
 */
package com.prirotix.guardian.ui.activity.addPupil;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.api.GuardianApi3;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.data.http.response.BaseHttpResponse;
import com.prirotix.guardian.entity.PupilInfoWithHealthCodeResponse;

public class ShareCodeViewModle extends AddPupilWithCodeViewModle {


    /**
     * Receives only successful lookups; errors are not posted here.
     */
    MutableLiveData<PupilInfoWithHealthCodeResponse> pupilInfoLiveData = new MutableLiveData<>();

    public ShareCodeViewModle(@NonNull Application application) {
        super(application);
    }

    /**
     * The request's subscription is handed to addCompositeDisposable, and any error goes to a
     * plain ErrorConsumer.
     */
    public void loadPupilInfo(String healthCode) {
        addCompositeDisposable(
                GuardianApi3.getPupilWithHealthCode(healthCode)
                        .subscribe((BaseHttpResponse<PupilInfoWithHealthCodeResponse> res)->{
                            pupilInfoLiveData.postValue(res.Data);
                        }, new ErrorConsumer()));
    }
}
