/*
 * Loads and saves the disease record of the pupil given by getPupilId() through GuardianApi3.
 * fetchDisease posts the loaded DTO to diseaseData, and submitDisease posts true or false to
 * submitted; postValue lets the network callbacks publish to main-thread observers. Both
 * subscriptions are passed to the base class's addDisposable.
 */
package com.prirotix.guardian.ui.activity.health.illnessUpload;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.api.GuardianApi3;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.base.BasePupilViewModel;
import com.prirotix.guardian.data.http.request.UpdateUserDiseaseRequest;
import com.prirotix.guardian.entity.illnessUpload.UserDiseaseDTO;

public class PupilIllnessViewModel extends BasePupilViewModel {

    /**
     * Public so an activity can read the held value and skip fetching again.
     */
    public MutableLiveData<UserDiseaseDTO> diseaseData = new MutableLiveData<>();
    MutableLiveData<Boolean> loaded = new MutableLiveData<>();
    MutableLiveData<Boolean> submitted = new MutableLiveData<>();

    public PupilIllnessViewModel(@NonNull Application application) {
        super(application);
    }

    public void fetchDisease() {
        addDisposable(GuardianApi3
                .getUserDisease(getPupilId())
                .subscribe(response -> {
                    // response.Data is posted even when null; the observer decides how to treat
                    // it.
                    diseaseData.postValue(response.Data);
                    loaded.postValue(true);
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) {
                        super.accept(e);
                        // After the base ErrorConsumer handles the error, diseaseData gets no
                        // value and only loaded reports false.
                        loaded.postValue(false);
                    }
                }));
    }

    /**
     * Pairs the caller's DTO with this view model's pupil id; success shows a toast before posting
     * true.
     */
    public void submitDisease(UserDiseaseDTO dto) {
        UpdateUserDiseaseRequest request = new UpdateUserDiseaseRequest();
        request.UserDisease = dto;
        request.UserId = getPupilId();
        addDisposable(GuardianApi3
                .updateUserDisease(request)
                .subscribe(response -> {
                    showToast("提交成功");
                    submitted.postValue(true);
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) {
                        super.accept(e);
                        submitted.postValue(false);
                    }
                }));
    }
}
