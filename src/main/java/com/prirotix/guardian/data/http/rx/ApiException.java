/*
 * An unchecked exception carrying a string error code and a display message. The HTTP layer uses
 * it both for server-reported failures and for locally mapped transport errors, and two codes are
 * reserved: one for an invalid token and one for network failures.
 */
package com.prirotix.guardian.data.http.rx;

import com.prirotix.guardian.data.http.response.BaseHttpResponse;

import java.util.List;
import java.util.Locale;

public class ApiException extends RuntimeException {
    public static final String TOKEN_INVALID = "10000";
    public static final String NETWORK_ERROR = "9999";
    public String errorCode;
    public String msg;

    public List<BaseHttpResponse.ErrorDescriptionsBean> ErrorDescriptions;

    // Description in the device language, else the first one
    public String getErrorDescription() {
        String language = Locale.getDefault().getLanguage();
        String info = null;

        // The first entry is the fallback, and the loop then prefers a language match. For
        // example, with device language "en" and entries [zh, en] the en text is returned; with
        // only [zh] the zh text is returned; with a null or empty list the result is null.
        if (null != ErrorDescriptions && !ErrorDescriptions.isEmpty()) {
            info = ErrorDescriptions.get(0).getInfo();
            for (BaseHttpResponse.ErrorDescriptionsBean der : ErrorDescriptions) {
                if (der.getLanguage().equals(language)) {
                    info = der.getInfo();
                    break;
                }
            }
        }
        return info;
    }

    public ApiException(String errorCode) {
        this.errorCode = errorCode;
    }

    public ApiException(String errorCode, String msg) {
        this.errorCode = errorCode;
        this.msg = msg;
    }

    /**
     * The message is resolved once here, so later changes to ErrorDescriptions or to the device
     * locale do not update msg.
     */
    public ApiException(String errorCode, List<BaseHttpResponse.ErrorDescriptionsBean> error) {
        this.errorCode = errorCode;
        this.ErrorDescriptions = error;
        this.msg = getErrorDescription();
    }
}
