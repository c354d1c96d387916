/*
 * Base body that holds only the user id, as a long.
 */
package com.prirotix.guardian.data.http.request.base;

public class BaseUserRequest {
    public long UserId;

    public BaseUserRequest(long userId) {
        UserId = userId;
    }
}
