/*
 * Holds the network calls for the charge screens as an architecture-components ViewModel, which
 * survives activity recreation. fetchCharges publishes each page on charges and signals the end of
 * the request on loadFinished. requestCharge sends a command to the bound watch.
 */
package com.prirotix.guardian.ui.activity.watch.charge;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.R;
import com.prirotix.guardian.base.BasePupilViewModel;
import com.prirotix.guardian.data.http.request.GetWatchLogRequest;
import com.prirotix.guardian.data.http.request.SendCommandToWatchRequest;
import com.prirotix.guardian.data.http.response.BaseHttpResponse;
import com.prirotix.guardian.entity.ChargeInfo;
import com.prirotix.guardian.api.GuardianApi;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;

import java.util.List;

public class DeviceChargeViewModel extends BasePupilViewModel {

    MutableLiveData<Boolean> loadFinished = new MutableLiveData<>();
    MutableLiveData<List<ChargeInfo>> charges = new MutableLiveData<>();

    public DeviceChargeViewModel(@NonNull Application application) {
        super(application);
    }

    public void fetchCharges(int page) {
        // The page argument is forwarded unchanged, together with the pupil and device ids from
        // the base class, and the subscription is registered through addDisposable.
        addDisposable(GuardianApi.getChargeInfoList(new GetWatchLogRequest(getPupilId(), getDeviceId(), page))
                .subscribe((BaseHttpResponse<List<ChargeInfo>> response) -> charges.setValue(response.Data),
                        new ErrorConsumer() {
                            @Override
                            public void accept(Throwable throwable) {
                                super.accept(throwable);
                                // After the shared error handling runs, false still fires
                                // loadFinished so the screen stops its spinner; charges is not
                                // updated on error.
                                loadFinished.setValue(false);
                            }
                        }, () -> loadFinished.setValue(true)));
    }

    public void requestCharge() {
        if (!isWatchBound()) {//判断儿童是否绑定了手表
            showToastRes(R.string.prompt_bind_watch);
            return;
        }
        // The command string is sent as given, and success only shows a toast without changing any
        // state here.
        SendCommandToWatchRequest request = new SendCommandToWatchRequest(getPupilId(), getDeviceId(), "+LMYE");
        addDisposable(GuardianApi.sendWatchCommand(request).subscribe(response -> {
            showToastRes(R.string.request_bill_succeed);
        }, new ErrorConsumer()));
    }
}
