/*
 * Sends guardian add and update requests for the current pupil and reports each outcome in two
 * ways: a Boolean LiveData for the calling screen, and an EventBus post that the list screen
 * listens for. AddPupilContactActivity observes addSuccess and PupilContactEditActivity observes
 * updateSuccess. Each flag is set to true on success, or to false after ErrorConsumer has handled
 * a failure. Subscriptions are registered through addDisposable.
 */
package com.prirotix.guardian.ui.activity.watch.guardian;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.R;
import com.prirotix.guardian.api.GuardianApi;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.base.BasePupilViewModel;
import com.prirotix.guardian.data.http.request.AddGuardianRequest;
import com.prirotix.guardian.data.http.request.UpdateGuardianRequest;
import com.prirotix.guardian.entity.GuardianBean;

import org.simple.eventbus.EventBus;

public class PupilContactEditModel extends BasePupilViewModel {

    MutableLiveData<Boolean> updateSuccess = new MutableLiveData<>();
    MutableLiveData<Boolean> addSuccess = new MutableLiveData<>();

    public PupilContactEditModel(@NonNull Application application) {
        super(application);
    }

    /**
     * On success it shows a toast, sets addSuccess and posts an empty string tagged
     * "watch_guardian_added", which makes the list reload from the server.
     */
    public void addGuardian(String phone, String other) {
        addDisposable(GuardianApi.addGuardian(new AddGuardianRequest(getPupilId(), phone, other))
                .subscribe(baseHttpResponse -> {
                    showToastRes(R.string.save_success);
                    addSuccess.setValue(true);
                    EventBus.getDefault().post("", "watch_guardian_added");
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        // The base consumer handles the error before the flag is set to false, so
                        // the screen stays open.
                        super.accept(throwable);
                        addSuccess.setValue(false);
                    }
                }));
    }

    /**
     * The request carries the bean's id with the new values. On success the same bean object is
     * posted with tag "watch_guardian_updated", and the list puts it back at the row it opened.
     */
    public void updateGuardian(GuardianBean bean, String phone, String other) {
        addDisposable(GuardianApi.updateGuardian(new UpdateGuardianRequest(getPupilId(), bean.getId(), phone, other))
                .subscribe(baseHttpResponse -> {
                    showToastRes(R.string.update_success);
                    updateSuccess.setValue(true);
                    EventBus.getDefault().post(bean, "watch_guardian_updated");
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                        updateSuccess.setValue(false);
                    }
                }));
    }
}
