/*
 * Maps any failure to an ApiException. An existing ApiException is returned as is, and an HTTP 401
 * becomes the token-invalid code with a localized message. Everything else, including other HTTP
 * statuses and I/O errors, becomes the network-error code.
 */
package com.prirotix.guardian.data.http.rx;

import com.prirotix.guardian.R;
import com.prirotix.guardian.app.AppLifecycleManager;

import retrofit2.HttpException;

public class ExceptionMapper {
    public static ApiException toApiException(Throwable throwable) {
        throwable.printStackTrace();
        if (throwable instanceof ApiException) {
            return (ApiException) throwable;
        } else if (throwable instanceof HttpException && ((HttpException) throwable).code() == 401) {
            return new ApiException(ApiException.TOKEN_INVALID, AppLifecycleManager.getInstance().getApplication().getString(R.string.token_invalidate));
        }
        return new ApiException(ApiException.NETWORK_ERROR, AppLifecycleManager.getInstance().getApplication().getString(R.string.network_error));
    }
}
