package com.prirotix.guardian.client;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a call on the io threads and delivers its result on the main thread.
 */
public class RxTransformers {
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Keeps the result on the io threads, so a downloaded body is read and written off the main
     * thread.
     */
    public static <T> ObservableTransformer<T, T> applyDownloadSchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }
}
