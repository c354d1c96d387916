// Stand-in for RxCache (com.lei.lib.java:rxcache), which no registry here serves: what a cache read
// found. The data is null when nothing valid was cached under the key.
package com.lei.lib.java.rxcache;

public class CacheResponse<T> {
    private final Object data;

    CacheResponse(Object data) {
        this.data = data;
    }

    // Typed by the caller's use, since get() is given a java.lang.reflect.Type at run time.
    @SuppressWarnings("unchecked")
    public <R> R getData() {
        return (R) data;
    }
}
