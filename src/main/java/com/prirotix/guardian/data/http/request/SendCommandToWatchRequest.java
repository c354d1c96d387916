/*
 * Sends a command string to the watch named by user id and IMEI; the command text is stored
 * unchanged.
 */
package com.prirotix.guardian.data.http.request;

import com.prirotix.guardian.data.http.request.base.BaseWatchRequest;

public class SendCommandToWatchRequest extends BaseWatchRequest{
    public String Command;

    public SendCommandToWatchRequest(long userId, String IMEI, String command) {
        super(userId, IMEI);
        Command = command;
    }
}
