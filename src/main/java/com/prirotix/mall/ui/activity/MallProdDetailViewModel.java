/*
 * Loads one product by id and publishes it on prodLiveData, which MallProdDetailActivity observes.
 * The subscription is added to the base class's composite disposable. Failures go to ErrorConsumer
 * without posting anything, so the observer is not called.
 */
package com.prirotix.mall.ui.activity;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.mall.base.BaseMallViewModel;
import com.prirotix.mall.http.response.ProdRecordsBean;

public class MallProdDetailViewModel extends BaseMallViewModel {

    MutableLiveData<ProdRecordsBean> prodLiveData = new MutableLiveData<>();

    public MallProdDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadDetail(long prodId) {
        addCompositeDisposable(getDataHelper().getProdDetail(prodId)
                .subscribe(prodRecordsBean -> prodLiveData.postValue(prodRecordsBean), new ErrorConsumer()));
    }

}
