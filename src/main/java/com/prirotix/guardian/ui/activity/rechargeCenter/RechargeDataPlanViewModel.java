/*
 * Fetches the charge products for a SIM, identified by the device's IMEI and a given ICCID. The
 * response's data is published through a LiveData that the data-plan screen observes.
 */
package com.prirotix.guardian.ui.activity.rechargeCenter;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.api.GuardianApi3;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.base.BasePupilViewModel;
import com.prirotix.guardian.data.http.request.ChargeSimRequest;
import com.prirotix.guardian.entity.ChargeProductBean;

public class RechargeDataPlanViewModel extends BasePupilViewModel {

    /**
     * 套餐产品ViewModel
     */
    public RechargeDataPlanViewModel(@NonNull Application application) {
        super(application);
    }

    MutableLiveData<ChargeProductBean> products = new MutableLiveData<>();

    /**
     * 获取产品信息
     */
    public void requestChargeProducts(String iccid) {
        addDisposable(GuardianApi3.getChargeProduct(new ChargeSimRequest(getDeviceInfo().getIMEI(), iccid)).subscribe(r -> {
            // postValue lets the result be set from any thread; on failure ErrorConsumer handles
            // the error and nothing is posted.
            products.postValue(r.Data);
        }, new ErrorConsumer()));
    }
}
