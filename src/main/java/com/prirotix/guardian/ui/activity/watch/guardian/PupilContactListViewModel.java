/*
 * Backs the guardian list screen with three server calls for the current pupil: loading the list,
 * deleting one guardian and saving a new order. Loaded lists go to guardiansLiveData and delete
 * outcomes to deleteSuccess, and PupilContactListActivity observes both. Reordering reports
 * nothing back.
 */
package com.prirotix.guardian.ui.activity.watch.guardian;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.R;
import com.prirotix.guardian.api.GuardianApi;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.base.BasePupilViewModel;
import com.prirotix.guardian.data.http.request.OrderGuardianRequest;
import com.prirotix.guardian.data.http.request.PupilDeleteRelateRequest;
import com.prirotix.guardian.data.http.request.base.BaseWatchRequest;
import com.prirotix.guardian.entity.GuardianBean;

import java.util.List;

public class PupilContactListViewModel extends BasePupilViewModel {
    MutableLiveData<List<GuardianBean>> guardiansLiveData = new MutableLiveData<>();
    MutableLiveData<Boolean> deleteSuccess = new MutableLiveData<>();

    public PupilContactListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Takes the guardian's id. deleteSuccess is set to true after the toast, or to false after
     * ErrorConsumer handling, and the screen removes the row only on true.
     */
    public void deleteGuardian(String id) {
        addDisposable(GuardianApi.removeGuardian(new PupilDeleteRelateRequest(getPupilId(), id))
                .subscribe(baseHttpResponse -> {
                    showToastRes(R.string.delete_success);
                    deleteSuccess.setValue(true);
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                        deleteSuccess.setValue(false);
                    }
                }));
    }

    /**
     * Sends the pupil and device ids. On failure guardiansLiveData keeps its old value, so the
     * screen keeps its rows.
     */
    public void loadGuardians() {
        addDisposable(GuardianApi.getGuardianList(new BaseWatchRequest(getPupilId(), getDeviceId()))
                .subscribe(baseHttpResponse ->{
                            guardiansLiveData.setValue(baseHttpResponse.Data);
                        }
                        , new ErrorConsumer()));
    }

    //排序监护人
    public void reorderGuardians(String[] orders) {
        // Success needs no action because the adapter already shows the dragged order; failures
        // are handled only by ErrorConsumer.
        addDisposable(GuardianApi.orderGuardian(new OrderGuardianRequest(getPupilId(), orders))
                .subscribe(baseHttpResponse ->{
                        }
                        , new ErrorConsumer()));
    }

}
