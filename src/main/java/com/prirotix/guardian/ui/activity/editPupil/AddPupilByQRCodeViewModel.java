/*
 * Adds a pupil from the current user's id plus a name and code. On success it shows a toast, posts
 * an empty-string event tagged "add_pupil" on EventBus, and posts true to loading, which the
 * screen treats as done. Errors go to ErrorConsumer, and loading is not posted.
 */
package com.prirotix.guardian.ui.activity.editPupil;

import android.app.Application;
import android.support.annotation.NonNull;

import com.prirotix.guardian.R;
import com.prirotix.guardian.data.http.request.AddPupilRequest;
import com.prirotix.guardian.api.GuardianApi3;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.fenlatra.base.BaseViewModel;

import org.simple.eventbus.EventBus;

public class AddPupilByQRCodeViewModel extends BaseViewModel {


    public AddPupilByQRCodeViewModel(@NonNull Application application) {
        super(application);
    }

    public void addPupil(String name, String code) {
        addCompositeDisposable(GuardianApi3.submitPupil(new AddPupilRequest(getUserInfo().getId(), name, code)).subscribe(
                BaseHttpResponse -> {
                    showToastRes(R.string.add_success);
                    EventBus.getDefault().post("", "add_pupil");
                    getLoading().postValue(true);
                },
                new ErrorConsumer()));
    }
}
