/*
 * Asks for a callback on the watch named by user id and IMEI, carrying a Listen value and the
 * phone number to use.
 */
package com.prirotix.guardian.data.http.request;

import com.prirotix.guardian.data.http.request.base.BaseWatchRequest;

public class SendCallbackRequest extends BaseWatchRequest{
    public int Listen;
    public String PhoneNumber;

    public SendCallbackRequest(long userId, String IMEI, int listen, String phoneNumber) {
        super(userId, IMEI);
        this.Listen = listen;
        this.PhoneNumber = phoneNumber;
    }
}
