/*
 * Loads one page of the pupil's TCM orders from a given offset. Each call posts the page to
 * orderList, then posts true to finishedLoading. On error it runs the base ErrorConsumer and posts
 * false, so observers can always close a spinner.
 */
package com.prirotix.guardian.ui.activity.medicalReport.record;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.base.BasePupilViewModel;
import com.prirotix.guardian.api.GuardianApi3;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.entity.TCMOrderResponse;

import java.util.ArrayList;

public class TcmRechargeRecordViewModel extends BasePupilViewModel {
    /**
     * The value is true after a successful page and false after an error; the activity acts on any
     * change.
     */
    MutableLiveData<Boolean> finishedLoading = new MutableLiveData<>();
    MutableLiveData<ArrayList<TCMOrderResponse>> orderList = new MutableLiveData<>();

    public TcmRechargeRecordViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadOrders(int offset){
        addDisposable(GuardianApi3.getTcmOrders(getPupilId(), offset)
                .subscribe(response -> {
                    // postValue delivers on the main thread. The list is posted before the loading
                    // flag, so the activity has its data when the spinner closes.
                    orderList.postValue(response.Data);
                    finishedLoading.postValue(true);
                }, new ErrorConsumer(){
                    @Override
                    public void accept(Throwable e) {
                        super.accept(e);
                        finishedLoading.postValue(false);
                    }
                }));
    }
}
