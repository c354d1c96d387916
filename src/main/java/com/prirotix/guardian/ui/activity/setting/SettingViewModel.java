/*
 * Deletes the files under the root storage directory off the main thread and reports the outcome
 * through cacheCleared. Observable.just(0) only serves to trigger the map step. Deletion runs on
 * the io scheduler and the result is handled on the main thread. A normal completion posts true;
 * if deleteDir throws, the stack trace is printed and false is posted.
 */
package com.prirotix.guardian.ui.activity.setting;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.fenlatra.util.FileUtils;

import com.prirotix.guardian.app.StoragePaths;
import com.fenlatra.base.BaseViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SettingViewModel extends BaseViewModel {

    /**
     * Observed by SettingActivity, which hides its loading indicator and, only on true, shows the
     * cleared size.
     */
    MutableLiveData<Boolean> cacheCleared
            = new MutableLiveData<>();

    public SettingViewModel(@NonNull Application application) {
        super(application);
    }

    public void clearCache() {
        addCompositeDisposable(Observable.just(0)
                .map((Integer i)->{
                    // Whether anything was actually deleted is not checked. The step returns true
                    // unless the call throws.
                    FileUtils.deleteDir(StoragePaths.ROOT_DIR);
                    return true;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Boolean b)->{
                    cacheCleared.postValue(true);
                }, (Throwable e)->{
                    e.printStackTrace();
                    // Posting false still lets the activity hide its loading indicator, but it
                    // leaves the displayed size unchanged.
                    cacheCleared.postValue(false);
                }));
    }

}
