/*
 * Calls GuardianApi to load the current pupil's Wi-Fi list, delete one entry and save a new order.
 * Each call is added to the base class's composite disposable and reports its outcome through
 * LiveData that WifiListNewActivity observes. On failure the error first goes through
 * ErrorConsumer, and then a false value is set.
 */
package com.prirotix.guardian.ui.activity.watch.wifiNew;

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
import com.prirotix.guardian.entity.WifiBean;

import java.util.List;

public class WifiListNewViewModel extends BasePupilViewModel {
    MutableLiveData<List<WifiBean>> wifiListLiveData = new MutableLiveData<>();

    MutableLiveData<Boolean> loadFinished = new MutableLiveData<>();
    /**
     * True after the server confirms a delete and false on error; the activity removes the swiped
     * row only on true.
     */
    MutableLiveData<Boolean> deleteSucceeded = new MutableLiveData<>();

    public WifiListNewViewModel(@NonNull Application application) {
        super(application);

    }

    public void deleteWifi(String wifiId) {
        // The request pairs the current pupil's id with the entry's Id.
        PupilDeleteRelateRequest request = new PupilDeleteRelateRequest(getPupilId(), wifiId);
        addCompositeDisposable(GuardianApi.removeWifi(request)
                .subscribe(response -> {
                    showToastRes(R.string.tip_deleted);
                    deleteSucceeded.setValue(true);
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                        deleteSucceeded.setValue(false);
                    }
                }));
    }

    public void loadWifiList() {
        BaseWatchRequest request = new BaseWatchRequest(getPupilId(), "");
        addCompositeDisposable(GuardianApi.getWifiList(request)
                .subscribe(response -> {
                    // setValue on the list below throws off the main thread, so this runs there;
                    // the posted loadFinished is therefore delivered after the list has been set.
                    loadFinished.postValue(true);
                    wifiListLiveData.setValue(response.Data);

                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                        // On failure the spinner still stops and the list keeps its old contents.
                        loadFinished.postValue(false);
                    }
                }));
    }

    public void saveOrder(String[] orderIds) {
        // orderIds carries every entry's Id in display order; the response is ignored and errors
        // only reach the default ErrorConsumer.
        OrderGuardianRequest request = new OrderGuardianRequest(getPupilId(), orderIds);

        addCompositeDisposable(GuardianApi.orderWifi(request).subscribe(response -> {
            // do nothing
        }, new ErrorConsumer()));
    }
}
