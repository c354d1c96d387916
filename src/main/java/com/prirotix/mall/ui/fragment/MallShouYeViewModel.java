/*
 * Holds the home screen's banners, notices and tags as LiveData that the fragment observes. Each
 * load method subscribes to a request from the data helper and posts the result with postValue,
 * which may be called from a background thread. Errors go to ErrorConsumer and nothing is posted,
 * so observers keep their previous value. Every subscription is registered through
 * addCompositeDisposable.
 */
package com.prirotix.mall.ui.fragment;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.mall.base.BaseMallViewModel;
import com.prirotix.mall.http.response.MallNoticeResponse;
import com.prirotix.mall.http.response.MallShouYeBannerResponse;
import com.prirotix.mall.http.response.MallShouYeTagListResponse;

import java.util.ArrayList;

public class MallShouYeViewModel extends BaseMallViewModel {

    /**
     * Package-private so the fragment in the same package can observe them directly.
     */
    MutableLiveData<ArrayList<MallShouYeBannerResponse>> bannerData = new MutableLiveData<>();
    MutableLiveData<ArrayList<MallNoticeResponse.RecordsBean>> noticeData = new MutableLiveData<>();
    MutableLiveData<ArrayList<MallShouYeTagListResponse>> tagData = new MutableLiveData<>();

    public MallShouYeViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadBanners() {
        addCompositeDisposable(getDataHelper().getBannerList()
                .subscribe(responses -> bannerData.postValue(responses), new ErrorConsumer()));
    }

    public void loadTags() {
        addCompositeDisposable(getDataHelper().getTagList()
                .subscribe(responses -> tagData.postValue(responses), new ErrorConsumer()));
    }

    public void loadNotices() {
        addCompositeDisposable(getDataHelper().getNoticeList()
                .subscribe(responses -> noticeData.postValue(responses), new ErrorConsumer()));
    }
}
