/*
 * Result of a report creation call: a success flag, a data string, a message, an error code and
 * error descriptions.
 */
package com.prirotix.guardian.entity;

public class CreateReportResponseBean {
    private String Data;
    private String ErrorCode;
    /**
     * Typed as Object, so its shape depends on what the deserialiser produces; check its type
     * before casting.
     */
    private Object ErrorDescriptions;
    private String Message;
    private boolean Success;

    public String getData() {
        return this.Data;
    }

    public String getErrorCode() {
        return this.ErrorCode;
    }

    public Object getErrorDescriptions() {
        return this.ErrorDescriptions;
    }

    public String getMessage() {
        return this.Message;
    }

    public boolean isSuccess() {
        return this.Success;
    }

    public void setData(String data) {
        this.Data = data;
    }

    public void setErrorCode(String errorCode) {
        this.ErrorCode = errorCode;
    }

    public void setErrorDescriptions(Object errorDescriptions) {
        this.ErrorDescriptions = errorDescriptions;
    }

    public void setMessage(String message) {
        this.Message = message;
    }

    public void setSuccess(boolean success) {
        this.Success = success;
    }
}
