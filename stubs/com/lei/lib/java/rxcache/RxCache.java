// Stand-in for RxCache (com.lei.lib.java:rxcache), which no registry here serves: a cache of
// objects as JSON, kept in memory and in files under the app's cache folder, each entry with an
// expiry time.
package com.lei.lib.java.rxcache;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.prirotix.guardian.app.AppLifecycleManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

public class RxCache {
    private static RxCache instance;

    private final Gson gson = new Gson();
    private final Map<String, Entry> memory = new HashMap<>();
    private final File dir;

    private static class Entry {
        long expireAt;
        JsonElement data;
    }

    private RxCache(File dir) {
        this.dir = dir;
    }

    public static synchronized RxCache getInstance() {
        if (instance == null) {
            instance = new RxCache(new File(AppLifecycleManager.getInstance().getApplication().getCacheDir(), "rxcache"));
        }
        return instance;
    }

    /**
     * Emits what is cached under key, read as type; its data is null when the entry is missing or
     * expired, or when update asks for fresh data instead.
     */
    public <T> Observable<CacheResponse<T>> get(String key, boolean update, Type type) {
        return Observable.fromCallable(() -> {
            Entry entry = update ? null : read(key);
            return new CacheResponse<T>(entry == null ? null : gson.fromJson(entry.data, type));
        });
    }

    /**
     * Keeps data under key for expireMillis; emits true once it is written. The data is serialised
     * at once, so the caller may go on changing it.
     */
    public <T> Observable<Boolean> put(String key, T data, long expireMillis) {
        Entry entry = new Entry();
        entry.expireAt = System.currentTimeMillis() + expireMillis;
        entry.data = gson.toJsonTree(data);
        return Observable.fromCallable(() -> {
            synchronized (this) {
                memory.put(key, entry);
                if (!dir.exists() && !dir.mkdirs()) {
                    throw new IOException("can't make " + dir);
                }
                try (Writer writer = new OutputStreamWriter(new FileOutputStream(file(key)), StandardCharsets.UTF_8)) {
                    gson.toJson(entry, writer);
                }
            }
            return true;
        });
    }

    private synchronized Entry read(String key) throws IOException {
        Entry entry = memory.get(key);
        File file = file(key);
        if (entry == null && file.exists()) {
            try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                entry = gson.fromJson(reader, Entry.class);
            }
            memory.put(key, entry);
        }
        if (entry != null && entry.expireAt <= System.currentTimeMillis()) {
            memory.remove(key);
            file.delete();
            return null;
        }
        return entry;
    }

    private File file(String key) throws UnsupportedEncodingException {
        return new File(dir, URLEncoder.encode(key, "UTF-8"));
    }
}
