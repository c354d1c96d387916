/*
 * Gives view models shared access to the AppPreferences, MessageStore and ViewModelCache
 * singletons. It also provides a loading flag, two ways to track Rx subscriptions, and log and
 * toast wrappers. The composite holds subscriptions that stay alive until the model is cleared.
 * addDisposable instead disposes every earlier tracked subscription before adding the new one, so
 * only the latest stays active. onCleared disposes both sets.
 */
package com.fenlatra.base;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.prirotix.guardian.database.MessageStore;
import com.prirotix.guardian.app.ViewModelCache;
import com.prirotix.guardian.app.LogUtil;
import com.prirotix.guardian.app.ToastUtil;
import com.prirotix.guardian.entity.UserInfo;
import com.prirotix.guardian.prefs.AppPreferences;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class BaseViewModel extends AndroidViewModel {

    protected final String tag = this.getClass().getSimpleName();

    /**
     * Created with no initial value, so observers receive nothing until a subclass sets one.
     */
    private MutableLiveData<Boolean> loading;

    private CompositeDisposable compositeDisposable;
    /**
     * Created lazily on the first addDisposable call.
     */
    private List<Disposable> disposables;

    public BaseViewModel(@NonNull Application application) {
        super(application);
        compositeDisposable = new CompositeDisposable();
        loading = new MutableLiveData<>();
    }


    ///////////////////////////////////////////////////////////////////////////////////////////////////
    // operations:

    public UserInfo getUserInfo() {
        return getUserManager().getUserInfo();
    }

    public AppPreferences getUserManager() {
        return AppPreferences.getInstance();
    }

    public MessageStore getDataManager() {
        return MessageStore.getInstance();
    }

    protected Context getContext() {
        // Uses the application context, so the toast helpers hold no activity reference.
        return getApplication().getApplicationContext();
    }

    protected ViewModelCache getAppContext() {
        return ViewModelCache.getInstance();
    }


    ///////////////////////////////////////////////////////////////////////////////////////////////////
    // handlers:

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        logInfo(tag, "onCleared");
        disposeAll();
        disposeTracked();
    }


    ///////////////////////////////////////////////////////////////////////////////////////////////////
    // disposables:

    protected boolean addCompositeDisposable(@NonNull Disposable disposable) {
        // Per RxJava, once onCleared has disposed the composite, an added disposable is disposed
        // at once and false is returned.
        return compositeDisposable.add(disposable);
    }

    protected boolean addDisposable(@NonNull Disposable disposable) {
        // Example: add A, then add B. Adding B first disposes A, then stores B, so only B is still
        // running.
        disposeTracked();
        if(disposables==null){
            disposables = new ArrayList<>();
        }
        return disposables.add(disposable);
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////
    // disposers:

    protected void disposeTracked() {
        // Does nothing if addDisposable was never called. Disposed entries are left in the list.
        if (disposables != null) {
            for (Disposable disposable : disposables) {
                disposable.dispose();
            }
        }
    }

    protected void disposeAll() {
        // The constructor always sets the composite, so this null check only matters if that
        // changes.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////
    // logging helpers:
    protected void logInfo(String tag, String msg) {
        LogUtil.logError(tag, msg);
    }

    protected void logWarning(String tag, String msg) {
        LogUtil.logInfo(tag, msg);
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////
    // showToast helpers:

    protected void showToast(String msg) {
        ToastUtil.showWarning(getContext(), msg);
    }

    protected void showLongToast(String msg) {
        ToastUtil.showInfo(getContext(), msg);
    }

    protected void showToastRes(@StringRes int resId) {
        ToastUtil.showWarningRes(getContext(), resId);
    }

    protected void showLongToastRes(@StringRes int resId) {
        ToastUtil.showInfoRes(getContext(), resId);
    }
}
