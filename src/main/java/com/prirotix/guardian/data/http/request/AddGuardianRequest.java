/*
 * Holds a user id, name and phone number, and the constructor's phone argument fills PhoneNumber.
 */
package com.prirotix.guardian.data.http.request;

public class AddGuardianRequest {
    public long UserId;
    public String Name;
    public String PhoneNumber;

    public AddGuardianRequest(long userId, String name, String phone) {
        this.UserId = userId;
        this.Name = name;
        this.PhoneNumber = phone;
    }
}
