/*
 * Holds a user id, guardian id, remark type and content as public fields, all set by the
 * constructor.
 */
package com.prirotix.guardian.data.http.request;

public class AddBpRequest {
    public int UserId;
    public int GuardianId;
    public int RemarkType;
    public String Content;

    public AddBpRequest(int userId, int guardianId, int remarkType, String content) {
        UserId = userId;
        GuardianId = guardianId;
        RemarkType = remarkType;
        Content = content;
    }
}
