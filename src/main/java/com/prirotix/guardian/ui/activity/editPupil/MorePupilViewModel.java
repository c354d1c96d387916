/*
 * Deletes a pupil on the server and stores a chosen pupil as the user's current one. On a
 * successful delete it posts true to deleteResult, which MorePupilActivity observes. It also
 * broadcasts the pupil id under the pupil_deleted event-bus tag.
 */
package com.prirotix.guardian.ui.activity.editPupil;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.api.GuardianApi3;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.data.http.request.DeletePupilRequest;
import com.prirotix.guardian.data.http.response.BaseHttpResponse;
import com.prirotix.guardian.entity.Pupil;
import com.fenlatra.base.BaseViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.simple.eventbus.EventBus;

public class MorePupilViewModel extends BaseViewModel {
    /**
     * Only the success path posts, and it always posts true.
     */
    MutableLiveData<Boolean> deleteResult = new MutableLiveData<>();

    public MorePupilViewModel(@NonNull Application application) {
        super(application);
    }

    public void cachePupil(Pupil pupil) {
        getUserManager().setCurrentPupil(pupil);
    }

    public void deletePupil(int pupilId) {
        // The request pairs the signed-in user's id with the pupil id.
        DeletePupilRequest deletePupilRequest = new DeletePupilRequest(getUserInfo().getId(), pupilId);
        Disposable disposable = GuardianApi3.deletePupil(deletePupilRequest)
                .subscribe(new Consumer<BaseHttpResponse>() {
                    @Override
                    public void accept(BaseHttpResponse response) throws Exception {
                        // postValue is used so the callback may run off the main thread.
                        deleteResult.postValue(true);
                        EventBus.getDefault().post(pupilId, "pupil_deleted");
                    }
                }, new ErrorConsumer());
        addCompositeDisposable(disposable);
    }
}
