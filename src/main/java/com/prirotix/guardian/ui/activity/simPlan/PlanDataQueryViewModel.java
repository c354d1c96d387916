/*
 * Fetches the plan for the device's ICCID and posts the response's Data to planCost, which the
 * activity observes.
 */
package com.prirotix.guardian.ui.activity.simPlan;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.base.BasePupilViewModel;
import com.prirotix.guardian.entity.PlanCostBean;
import com.prirotix.guardian.api.GuardianApi3;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;

public class PlanDataQueryViewModel extends BasePupilViewModel {
    MutableLiveData<PlanCostBean> planCost = new MutableLiveData<>();

    public PlanDataQueryViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 加载套餐数据详细信息
     */
    public void loadPlanCost() {
        // postValue hands the value to the main thread; on error ErrorConsumer handles it and
        // planCost is not updated.
        addDisposable(GuardianApi3.getPlanCost(getDeviceInfo().getICCID())
                .subscribe(response -> planCost.postValue(response.Data),
                        new ErrorConsumer()));
    }
}
