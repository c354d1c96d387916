/*
 * Fetches one notice by id and posts the returned record to noticeLiveData for
 * MallNoticeDetailActivity. The subscription joins the base class's composite disposable. On
 * failure ErrorConsumer receives the error and no value is posted, so the activity shows nothing
 * new.
 */
package com.prirotix.mall.ui.activity.shouye;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.mall.base.BaseMallViewModel;
import com.prirotix.mall.http.response.MallNoticeResponse;

public class MallNoticeDetailViewModel extends BaseMallViewModel {

    MutableLiveData<MallNoticeResponse.RecordsBean> noticeLiveData = new MutableLiveData<>();

    public MallNoticeDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadNotice(long id) {
        addCompositeDisposable(getDataHelper().getNoticeDetail(id)
                .subscribe(recordsBean -> noticeLiveData.postValue(recordsBean), new ErrorConsumer()));
    }

}
