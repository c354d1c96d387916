/*
 * Wraps a server reply in one generic type. It holds a Data payload of type T, a Success flag, an
 * error code and message, and a list of error descriptions. Each description pairs an Info text
 * with a Language.
 */
package com.prirotix.guardian.data.http.response;

import java.util.List;

/**
 * T is the payload type chosen for each use of this envelope.
 */
public class BaseHttpResponse<T> {
    public T Data;
    public String ErrorCode;
    public String Message;
    public boolean Success;
    public List<ErrorDescriptionsBean> ErrorDescriptions;

    public T getData() {
        return Data;
    }

    public String getErrorCode() {
        return ErrorCode;
    }
    public List<ErrorDescriptionsBean> getErrorDescriptions() {
        return ErrorDescriptions;
    }

    public String getMessage() {
        return Message;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setData(T data) {
        Data = data;
    }

    public void setErrorCode(String errorCode) {
        ErrorCode = errorCode;
    }

    public void setErrorDescriptions(List<ErrorDescriptionsBean> errorDescriptions) {
        ErrorDescriptions = errorDescriptions;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }

    /**
     * Holds one error text, Info, and the language it is written in, so the list can carry several
     * error texts, each in its own language.
     */
    public static class ErrorDescriptionsBean {
        private String Info;
        private String Language;

        public String getInfo() {
            return Info;
        }

        public String getLanguage() {
            return Language;
        }

        public void setInfo(String info) {
            Info = info;
        }

        public void setLanguage(String language) {
            Language = language;
        }

        @Override
        public String toString() {
            return "ErrorDescriptionsBean{" +
                    "Language='" + Language + '\'' +
                    ", Info='" + Info + '\'' +
                    '}';
        }
    }

    /**
     * Builds a one-line dump of every field. Data and the error list print through their own
     * toString, and a null one prints as "null".
     */
    @Override
    public String toString() {
        return "BaseHttpResponse{" +
                "Data=" + Data +
                ", ErrorCode='" + ErrorCode + '\'' +
                ", Message='" + Message + '\'' +
                ", Success=" + Success +
                ", ErrorDescriptions=" + ErrorDescriptions +
                '}';
    }
}
