// Stand-in for the RxCache library's read result (see RxCache).
package com.lei.lib.java.rxcache;

public class CacheResponse<T> {
    private final T data;

    public CacheResponse(T data) {
        this.data = data;
    }

    /**
     * The cached data, or null. Typed by the caller, as the library's callers read it straight
     * into their own types.
     */
    @SuppressWarnings("unchecked")
    public <E> E getData() {
        return (E) data;
    }
}
