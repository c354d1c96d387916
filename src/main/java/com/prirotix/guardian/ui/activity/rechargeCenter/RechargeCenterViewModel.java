/*
 * Loads the phone-charge products offered for the pupil's device, identified by its IMEI and
 * ICCID, and posts them for RechargeCenterActivity's grid.
 */
package com.prirotix.guardian.ui.activity.rechargeCenter;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.api.GuardianApi3;
import com.prirotix.guardian.base.BasePupilViewModel;
import com.prirotix.guardian.data.http.request.ChargeSimRequest;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.entity.DeviceInfo;
import com.prirotix.guardian.entity.PhoneChargeProduct;

import java.util.List;

public class RechargeCenterViewModel
        extends BasePupilViewModel {
    MutableLiveData<List<PhoneChargeProduct>> productsLiveData =
            new MutableLiveData<>();


    public RechargeCenterViewModel( @NonNull Application application ) {
        super( application );
    }

    public void loadProducts() {
        // The products offered for the SIM in the pupil's watch.
        DeviceInfo deviceInfo = getDeviceInfo();
        // Posts the products list from the response. On an error, ErrorConsumer handles it and
        // nothing is posted, so the grid keeps its previous items.
        addCompositeDisposable( GuardianApi3.getChargeProduct( new ChargeSimRequest( deviceInfo.getIMEI(), deviceInfo.getICCID() ) )
                                        .subscribe( r -> productsLiveData.postValue( r.Data.getProducts() ), new ErrorConsumer() ) );
    }

}
