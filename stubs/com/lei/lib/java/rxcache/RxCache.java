// Stand-in for the RxCache library (com.lei.lib.java.rxcache), which no registry here serves: a
// key-value cache with a lifetime per entry. Entries are kept as JSON, so each read hands out a
// fresh copy of the data that was put.
package com.lei.lib.java.rxcache;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

public class RxCache {
    private static final RxCache INSTANCE = new RxCache();
    private final Gson gson = new Gson();
    private final Map<String, Entry> entries = new HashMap<>();

    private static class Entry {
        final String json;
        final long expiresAt;

        Entry(String json, long expiresAt) {
            this.json = json;
            this.expiresAt = expiresAt;
        }
    }

    public static RxCache getInstance() {
        return INSTANCE;
    }

    /**
     * Emits the entry under key as type, or a response holding null when there is none or it has
     * expired. update asks the library to renew the entry on read; the app never asks for it.
     */
    public <T> Observable<CacheResponse<T>> get(String key, boolean update, Type type) {
        return Observable.fromCallable(() -> {
            Entry entry;
            synchronized (entries) {
                entry = entries.get(key);
                if (entry != null && entry.expiresAt <= System.currentTimeMillis()) {
                    entries.remove(key);
                    entry = null;
                }
            }
            T data = entry == null ? null : gson.<T>fromJson(entry.json, type);
            return new CacheResponse<>(data);
        });
    }

    /**
     * Keeps data under key for expireMillis milliseconds.
     */
    public <T> Observable<Boolean> put(String key, T data, long expireMillis) {
        return Observable.fromCallable(() -> {
            String json = gson.toJson(data);
            synchronized (entries) {
                entries.put(key, new Entry(json, System.currentTimeMillis() + expireMillis));
            }
            return true;
        });
    }
}
