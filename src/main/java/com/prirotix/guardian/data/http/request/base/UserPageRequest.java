/*
 * Base paging body: user id, start index, and a page size that defaults to 10.
 */
package com.prirotix.guardian.data.http.request.base;

public class UserPageRequest {
    public int UserId;
    public int StartIndex;
    public int Size = 10;

    public UserPageRequest(int userId, int startIndex) {
        UserId = userId;
        StartIndex = startIndex;
    }
}
