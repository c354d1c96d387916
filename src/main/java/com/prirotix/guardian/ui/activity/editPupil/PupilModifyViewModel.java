/*
 * Sends a pupil remark update. On success it shows a toast, broadcasts on the pupils_modified
 * event-bus tag, and posts true to the loading LiveData that PupilModifyActivity watches in order
 * to finish.
 */
package com.prirotix.guardian.ui.activity.editPupil;

import android.app.Application;
import android.support.annotation.NonNull;

import com.prirotix.guardian.R;
import com.prirotix.guardian.api.GuardianApi3;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.data.http.request.UpdatePupilRemarkRequest;
import com.prirotix.guardian.data.http.response.BaseHttpResponse;
import com.fenlatra.base.BaseViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.simple.eventbus.EventBus;

public class PupilModifyViewModel extends BaseViewModel {

    public PupilModifyViewModel(@NonNull Application application) {
        super(application);
    }

    public void updateRemark(UpdatePupilRemarkRequest request) {
        // Failures go to ErrorConsumer and post nothing to loading, so the editing screen stays
        // open.
        Disposable disposable = GuardianApi3.updatePupilRemark(request).subscribe(new Consumer<BaseHttpResponse>() {
            @Override
            public void accept(BaseHttpResponse response) throws Exception {
                showToastRes(R.string.string_update_succeed);
                // The payload is an empty string; only the tag identifies the event.
                EventBus.getDefault().post("", "pupils_modified");
                getLoading().postValue(true);
            }
        }, new ErrorConsumer());
        addCompositeDisposable(disposable);
    }
}
