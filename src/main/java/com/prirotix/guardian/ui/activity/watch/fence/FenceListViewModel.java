/*
 * Holds the fence list screen's server calls: loading the pupil's fences and deleting one by id.
 * Results go out through two LiveData fields that FenceListActivity observes. Failures go to
 * ErrorConsumer and post nothing.
 */
package com.prirotix.guardian.ui.activity.watch.fence;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.R;
import com.prirotix.guardian.api.GuardianApi;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.base.BasePupilViewModel;
import com.prirotix.guardian.data.http.request.PupilDeleteRelateRequest;
import com.prirotix.guardian.data.http.request.base.BaseWatchRequest;
import com.prirotix.guardian.entity.ElectronicFence;

import java.util.List;

public class FenceListViewModel extends BasePupilViewModel {

    MutableLiveData<List<ElectronicFence>> fencesLiveData = new MutableLiveData<>();
    MutableLiveData<Boolean> deleteSucceeded = new MutableLiveData<>();

    public FenceListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取围栏列表
     */
    public void loadFences() {
        // postValue delivers the response's Data list on the main thread. A null Data reaches
        // showFences, which ignores it.
        addDisposable(GuardianApi.getElectronicFenceList(new BaseWatchRequest(getPupilId(), ""))
                .subscribe(response -> fencesLiveData.postValue(response.Data),
                        new ErrorConsumer()));
    }

    /**
     * 删除电子围栏
     *
     * @param id 围栏ID
     */
    public void deleteFence(String id) {
        addDisposable(GuardianApi.removeElectronicFence(new PupilDeleteRelateRequest(getPupilId(), id))
                .subscribe(response -> {
                            showToastRes(R.string.fence_delete_succeeded);
                            // Only true is ever posted. A failed delete posts nothing, so the
                            // activity keeps the row.
                            deleteSucceeded.postValue(true);
                        },
                        new ErrorConsumer()));
    }
}
