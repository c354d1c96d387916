package com.prirotix.guardian.ui.activity.rechargeCenter;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.base.BasePupilViewModel;
import com.prirotix.guardian.entity.PhoneChargeProduct;

import java.util.List;

/**
 * Supplies the top-up product list to the grid through productsLiveData.
 */
public class RechargeCenterViewModel
        extends BasePupilViewModel {
    MutableLiveData<List<PhoneChargeProduct>> productsLiveData =
            new MutableLiveData<>();


    public RechargeCenterViewModel( @NonNull Application application ) {
        super( application );
    }

    public void loadProducts() {

    }

}
