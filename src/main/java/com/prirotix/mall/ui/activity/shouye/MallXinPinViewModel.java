/*
 * Fetches mall new-product, notice, category and paged product data through the base class's data
 * helper and publishes each result in its own LiveData for the UI to observe. Each loader
 * subscribes to a data-helper call and hands the subscription to addCompositeDisposable. On
 * success it posts the result. Every loader except loadCategories also posts true to loading3. On
 * error those loaders let ErrorConsumer do its own handling and then post false to loading3.
 * Results are delivered with postValue, so the callbacks can run on any thread, and only the
 * latest value posted before the main thread runs reaches observers.
 */
package com.prirotix.mall.ui.activity.shouye;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.mall.base.BaseMallViewModel;
import com.prirotix.mall.http.response.MallFenleiCategoryResponse;
import com.prirotix.mall.http.response.MallNoticeResponse;
import com.prirotix.mall.http.response.MallXinPinResponse;

import java.util.ArrayList;

public class MallXinPinViewModel extends BaseMallViewModel {
    /**
     * Shared by loadXinPinPage, loadXinPinSearch and loadXinPinFilter, so an observer cannot tell
     * which request produced a value. If more than one is in flight, whichever finishes last
     * overwrites the others.
     */
    MutableLiveData<MallXinPinResponse> xinPinResult = new MutableLiveData<>();
    MutableLiveData<MallNoticeResponse> noticeResult = new MutableLiveData<>();
    MutableLiveData<MallXinPinResponse> pagedXinPinResult = new MutableLiveData<>();
    public MutableLiveData<MallXinPinResponse> filteredXinPinResult = new MutableLiveData<>();
    /**
     * Records the outcome of the most recent request to finish, not whether a request is still
     * running. It is true after a success and false after a failure. Because the loaders share it,
     * a failed notice load can turn it false after a successful product load.
     */
    public MutableLiveData<Boolean> loading3 = new MutableLiveData<>();
    /**
     * Only loadCategories writes this field. A failed category request leaves the previous list in
     * place.
     */
    public MutableLiveData<ArrayList<MallFenleiCategoryResponse>> categories = new MutableLiveData<>();

    public MallXinPinViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadXinPinPage(long orgId, Long interceptorId) {
        // The subscription goes to the base view model's composite rather than being kept in a
        // local variable.
        addCompositeDisposable(
                getDataHelper()
                        .getXinPinPage(orgId, interceptorId)
                        .subscribe(result -> {
                            xinPinResult.postValue(result);
                            loading3.postValue(true);
                        }, new ErrorConsumer() {
                            @Override
                            public void accept(Throwable throwable) {
                                // The default ErrorConsumer handling runs first. Failure is
                                // flagged only afterwards, so removing the super call would skip
                                // that shared handling.
                                super.accept(throwable);
                                loading3.postValue(false);
                            }
                        }));

    }

    /**
     * Identical to loadXinPinPage except for the data-helper call. Both write the same
     * xinPinResult.
     */
    public void loadXinPinSearch(long orgId, Long interceptorId) {
        addCompositeDisposable(
                getDataHelper()
                        .getXinPinSearch(orgId, interceptorId)
                        .subscribe(result -> {
                            xinPinResult.postValue(result);
                            loading3.postValue(true);
                        }, new ErrorConsumer() {
                            @Override
                            public void accept(Throwable throwable) {
                                super.accept(throwable);
                                loading3.postValue(false);
                            }
                        }));

    }

    /**
     * Identical to loadXinPinPage except for the data-helper call, so its result replaces any page
     * or search result in xinPinResult.
     */
    public void loadXinPinFilter(long orgId, Long interceptorId) {
        addCompositeDisposable(
                getDataHelper()
                        .getXinPinFilter(orgId, interceptorId)
                        .subscribe(result -> {
                            xinPinResult.postValue(result);
                            loading3.postValue(true);
                        }, new ErrorConsumer() {
                            @Override
                            public void accept(Throwable throwable) {
                                super.accept(throwable);
                                loading3.postValue(false);
                            }
                        }));
    }

    /**
     * The notices go to their own LiveData but still report their outcome through loading3.
     */
    public void loadNotices(long orgId, Long interceptorId) {
        addCompositeDisposable(
                getDataHelper()
                        .getNotices(orgId, interceptorId)
                        .subscribe(result -> {
                            noticeResult.postValue(result);
                            loading3.postValue(true);
                        }, new ErrorConsumer() {
                            @Override
                            public void accept(Throwable throwable) {
                                super.accept(throwable);
                                loading3.postValue(false);
                            }
                        }));

    }

    /**
     * Uses a plain ErrorConsumer, so a failure here never changes loading3 and posts nothing.
     */
    public void loadCategories(Long interceptorId) {
        addCompositeDisposable(
                getDataHelper()
                        .getCategories(interceptorId)
                        .subscribe(result -> {
                            categories.postValue(result);
                        }, new ErrorConsumer()));
    }

    /**
     * categoryId and pageNo are passed through unchanged. Whether pages are appended or replaced
     * is left to the observer of pagedXinPinResult.
     */
    public void loadPagedXinPin(long categoryId, long pageNo, Long callbackId) {

        addCompositeDisposable(
                getDataHelper()
                        .getPagedXinPin(categoryId, pageNo, callbackId)
                        .subscribe(result -> {
                            pagedXinPinResult.postValue(result);
                            loading3.postValue(true);
                        }, new ErrorConsumer() {
                            @Override
                            public void accept(Throwable throwable) {
                                super.accept(throwable);
                                loading3.postValue(false);
                            }
                        }));

    }

    /**
     * Same flow as loadPagedXinPin, but the result goes to the public filteredXinPinResult, so the
     * two paged lists never overwrite each other.
     */
    public void loadFilteredXinPin(long categoryId, long pageNo, Long callbackId) {
        addCompositeDisposable(
                getDataHelper()
                        .getFilteredXinPin(categoryId, pageNo, callbackId)
                        .subscribe(result -> {
                            filteredXinPinResult.postValue(result);
                            loading3.postValue(true);
                        }, new ErrorConsumer() {
                            @Override
                            public void accept(Throwable throwable) {
                                super.accept(throwable);
                                loading3.postValue(false);
                            }
                        }));
    }
}
