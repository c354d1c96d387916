/*
 * An RxJava error callback that first turns any Throwable into an ApiException through
 * ExceptionMapper, then reacts by error code. A token error shows its message and also posts a
 * "token_error"-tagged event on the default EventBus. Network and all other errors only show the
 * message as a toast through the application context. Subclasses can override each handler
 * separately.
 */
package com.prirotix.guardian.data.http.rx;

import com.prirotix.guardian.app.AppLifecycleManager;
import com.prirotix.guardian.app.ToastUtil;

import io.reactivex.functions.Consumer;

import org.simple.eventbus.EventBus;

public class ErrorConsumer implements Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) {
        ApiException apiException = ExceptionMapper.toApiException(throwable);
        switch (apiException.errorCode) {
            case ApiException.TOKEN_INVALID:
                handleTokenError(apiException);
                break;
            case ApiException.NETWORK_ERROR:
                handleNetworkError(apiException);
                break;
            default:
                handleGeneralError(apiException);
                break;
        }
    }

    protected void handleGeneralError(ApiException apiException) {
        ToastUtil.showInfo(AppLifecycleManager.getInstance().getApplication(),apiException.msg);
    }

    protected void handleTokenError(ApiException apiException) {
        ToastUtil.showInfo(AppLifecycleManager.getInstance().getApplication(),apiException.msg);

        // The event payload is an empty string; subscribers select the event by its tag alone.
        EventBus.getDefault().post("","token_error");

    }

    protected void handleNetworkError(ApiException apiException) {
        ToastUtil.showInfo(AppLifecycleManager.getInstance().getApplication(),apiException.msg);
    }
}
