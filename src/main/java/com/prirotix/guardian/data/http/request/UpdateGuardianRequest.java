/*
 * Updates one guardian entry, chosen by Id under the given user, with a new name and phone number.
 */
package com.prirotix.guardian.data.http.request;

public class UpdateGuardianRequest {
    public long UserId;
    public String Id;
    public String Name;
    public String PhoneNumber;

    public UpdateGuardianRequest(long userId, String id, String name, String phoneNumber) {
        UserId = userId;
        Id = id;
        Name = name;
        PhoneNumber = phoneNumber;
    }
}
