/*
 * Fetches one page of the current user's recharge orders from the last 30 days. Both the page and
 * the request's completion are reported through LiveData for the record screen.
 */
package com.prirotix.guardian.ui.activity.rechargeCenter;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.api.GuardianApi3;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.base.BasePupilViewModel;
import com.prirotix.guardian.data.http.request.base.TimePageRequest;
import com.prirotix.guardian.entity.RechargeRecord;

import java.util.List;

public class RechargeRecordViewModel extends BasePupilViewModel {

    MutableLiveData<Boolean> refreshFinished = new MutableLiveData<>();
    MutableLiveData<List<RechargeRecord>> records = new MutableLiveData<>();

    /**
     * 充值记录ViewModel
     */
    public RechargeRecordViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取订单信息
     */
    public void requestRecords(int skipCount) {
        // The window spans 2,592,000 seconds (60*60*24*30) ending now, with both ends in seconds;
        // skipCount is the number of records to skip for paging.
        addDisposable(GuardianApi3.getRechargeRecords(
                new TimePageRequest(System.currentTimeMillis() / 1000 - 60 * 60 * 24 * 30, System.currentTimeMillis() / 1000, getUserInfo().getId(), skipCount)).subscribe(response -> {
            // Completion is posted before the data; both go through postValue, so this callback
            // may run off the main thread.
            refreshFinished.postValue(true);
            records.postValue(response.Data);
        }, new ErrorConsumer() {
            @Override
            public void accept(Throwable throwable) {
                super.accept(throwable);
                // After the base handler deals with the error, false is posted so the screen still
                // stops its spinner; records is not posted, so the list shown stays as it is.
                refreshFinished.postValue(false);
            }
        }));
    }
}
