/*
 * Adds pupils through two endpoints that handle success the same way: a toast, an empty-string
 * EventBus event tagged "add_pupil", and true posted to loading. addPupil sends the request
 * unchanged, while addPupilWithUserId first stamps the current user's id into it. The
 * verification-code members that AddPupilNewActivity uses, such as checkUserAndSendCode and
 * countingDown, are not declared here and come from BaseSmsVerifyCodeViewModel.
 */
package com.prirotix.guardian.ui.activity.editPupil;

import android.app.Application;
import android.support.annotation.NonNull;

import com.prirotix.guardian.R;
import com.prirotix.guardian.data.http.request.AddPupilRequest;
import com.prirotix.guardian.api.GuardianApi3;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.ui.activity.smsVerifyCode.BaseSmsVerifyCodeViewModel;

import org.simple.eventbus.EventBus;

public class AddPupilNewViewModel extends BaseSmsVerifyCodeViewModel {

    public AddPupilNewViewModel(@NonNull Application application) {
        super(application);
    }

    public void addPupil(AddPupilRequest request) {
        addCompositeDisposable(GuardianApi3.submitPupil(request)
                .subscribe(BaseHttpResponse -> {
                    showToastRes(R.string.add_success);
                    EventBus.getDefault().post("", "add_pupil");
                    getLoading().postValue(true);
                }, new ErrorConsumer()));
    }

    public void addPupilWithUserId(AddPupilRequest request) {
        // Overwrites any UserId already in the request. AddPupilNewActivity builds its request
        // without one.
        request.UserId = getUserInfo().getId();
        addCompositeDisposable(GuardianApi3.addPupil(request)
                .subscribe(BaseHttpResponse -> {
                    showToastRes(R.string.add_success);
                    EventBus.getDefault().post("", "add_pupil");
                    getLoading().postValue(true);
                }, new ErrorConsumer()));
    }
}
