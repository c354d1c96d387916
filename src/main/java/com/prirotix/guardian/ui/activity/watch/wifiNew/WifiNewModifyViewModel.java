/*
 * Sends a new or edited Wi-Fi entry for the current pupil to GuardianApi and reports the outcome.
 * Each call sets a LiveData flag that WifiNewModifyActivity uses to close or re-enable its form.
 * On success it also posts a tagged EventBus event that WifiListNewActivity subscribes to.
 */
package com.prirotix.guardian.ui.activity.watch.wifiNew;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.R;
import com.prirotix.guardian.api.GuardianApi;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.base.BasePupilViewModel;
import com.prirotix.guardian.entity.WifiBean;

import org.simple.eventbus.EventBus;

public class WifiNewModifyViewModel extends BasePupilViewModel {

    MutableLiveData<Boolean> updateSucceeded = new MutableLiveData<>();

    MutableLiveData<Boolean> addSucceeded = new MutableLiveData<>();

    public WifiNewModifyViewModel(@NonNull Application application) {
        super(application);

    }

    public void addWifi(String name, int encryptType, String password) {
        // The new bean carries the current pupil's id along with the form's values.
        WifiBean bean = new WifiBean(getPupilId(), name, encryptType, password);
        addCompositeDisposable(GuardianApi.addWifi(bean)
                .subscribe(response -> {
                    showToastRes(R.string.tip_wifi_added);
                    addSucceeded.setValue(true);
                    // The list screen refetches on this tag; it does not read the payload.
                    EventBus.getDefault().post("", "watch_wifi_added");

                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                        addSucceeded.setValue(false);
                    }
                }));
    }

    public void updateWifi(WifiBean bean) {

        addCompositeDisposable(GuardianApi.saveWifi(bean)
                .subscribe(response -> {
                    showToastRes(R.string.lbl_wifi_name_modified);
                    updateSucceeded.setValue(true);
                    // The saved bean itself is posted, so the list can put it in place without
                    // refetching.
                    EventBus.getDefault().post(bean, "watch_wifi_updated");
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                        // False lets the user submit the form again.
                        updateSucceeded.setValue(false);
                    }
                }));
    }
}
