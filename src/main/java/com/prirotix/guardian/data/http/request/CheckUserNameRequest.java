/*
 * Wraps a single user name string, set by the constructor.
 */
package com.prirotix.guardian.data.http.request;

public class CheckUserNameRequest {
    public String UserName;

    public CheckUserNameRequest(String userName) {
        UserName = userName;
    }
}
