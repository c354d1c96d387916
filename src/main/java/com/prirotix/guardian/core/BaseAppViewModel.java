/*
 * Base view model that collects its subclasses' Rx subscriptions in one CompositeDisposable and
 * disposes them all when the view model is cleared. It also hands out the saved user info and the
 * application instance.
 */
package com.prirotix.guardian.core;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.support.annotation.NonNull;

import com.prirotix.guardian.app.ViewModelCache;
import com.prirotix.guardian.entity.UserInfo;
import com.prirotix.guardian.prefs.AppPreferences;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the app-wide view models that services hold: their Rx work ends in onCleared.
 */
public class BaseAppViewModel extends AndroidViewModel {
    /**
     * The runtime subclass's simple name, so each subclass logs under its own tag.
     */
    protected final String tag = getClass().getSimpleName();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BaseAppViewModel(@NonNull Application application) {
        super(application);
    }

    public UserInfo getUserInfo() {
        return AppPreferences.getInstance().getUserInfo();
    }

    public ViewModelCache getAppInstance() {
        return ViewModelCache.getInstance();
    }

    /**
     * Work not added here keeps running after the view model is cleared.
     */
    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * Disposes the given work and stops tracking it.
     */
    protected void removeDisposable(Disposable disposable) {
        disposables.remove(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes every tracked subscription but leaves the composite open, so later
        // additions are still accepted.
        disposables.clear();
    }
}
