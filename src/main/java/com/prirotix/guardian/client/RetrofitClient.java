/*
 * Lazily creates one OkHttpClient with 30-second timeouts, the logging and auth interceptors, and
 * the pinning TLS setup. Retrofit instances are built on top of it, parse bodies with the custom
 * JSON converter factory, and expose calls as RxJava 2 types.
 */
package com.prirotix.guardian.client;

import com.prirotix.guardian.app.ServerUrls;
import com.prirotix.guardian.converter.JsonConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class RetrofitClient {
    private static RetrofitClient instance;
    private final OkHttpClient client;
    private static String baseUrl = ServerUrls.apiHost;
    private static final Object lock = new Object();

    private RetrofitClient() {

        // Application interceptors run in the order they are added, so the logger sees each
        // request before the auth interceptor adds the Authorization header.
        client = new okhttp3.OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(HttpInterceptors.createLoggingInterceptor())
                .addInterceptor(HttpInterceptors.createAuthInterceptor())
                .sslSocketFactory(SslManager.getInstance().createSslSocketFactory(), SslManager.getInstance().newTrustManager())
                .build();

    }

    /**
     * Creation is guarded by the lock, so concurrent first callers all receive the same instance
     * and therefore the same OkHttpClient.
     */
    public static RetrofitClient getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = new RetrofitClient();
            }
            return instance;
        }
    }

    /**
     * Each call builds a new Retrofit against the base URL captured when the class loaded, but
     * every Retrofit shares the one client.
     */
    public Retrofit createRetrofit() {
        return new retrofit2.Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(JsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
    }


}
