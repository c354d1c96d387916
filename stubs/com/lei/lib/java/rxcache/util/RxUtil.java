// Stand-in for RxCache (com.lei.lib.java:rxcache), which no registry here serves: its scheduler
// transformer.
package com.lei.lib.java.rxcache.util;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxUtil {
    /** Works on the io threads and delivers on the main thread. */
    public static <T> ObservableTransformer<T, T> io_main() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
