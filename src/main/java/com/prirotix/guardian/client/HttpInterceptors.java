/*
 * Builds two OkHttp interceptors for the shared client. One adds an Authorization header carrying
 * the stored sign key to requests, except for a fixed set of unauthenticated endpoints. The other
 * is a body-level HTTP logger whose sink discards each message.
 */
package com.prirotix.guardian.client;

import com.prirotix.guardian.prefs.AppPreferences;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class HttpInterceptors {

    public static Interceptor createAuthInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                Request.Builder requestBuilder = request.newBuilder();

                String url = request.url().toString();
                // The match is against the end of the full URL string, so a query string or
                // trailing slash after one of these paths still gets the header.
                if (!(url.endsWith("file/checkapp") || url.endsWith("NocodeLogin") || url.endsWith("AppForgetPassword")
                        || url.endsWith("CodeUserRegister") || url.endsWith("AntiForgery") || url.endsWith("OAuth/Token") || url.endsWith("NoAuthCheckUserName"))) {
                    // The key is read from preferences on every request, so a new key takes effect
                    // on the next call without rebuilding the client.
                    requestBuilder.addHeader("Authorization", AppPreferences.getInstance().getSignKey());
                }
                return chain.proceed(requestBuilder.build());
            }
        };
    }

    public static HttpLoggingInterceptor createLoggingInterceptor() {
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
            }
        });
        logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return logInterceptor;
    }
}
