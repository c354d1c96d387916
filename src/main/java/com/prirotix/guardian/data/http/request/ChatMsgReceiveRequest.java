/*
 * Wraps an array of id strings, kept by reference rather than copied.
 */
package com.prirotix.guardian.data.http.request;

public class ChatMsgReceiveRequest {
    public String[] Ids;

    public ChatMsgReceiveRequest(String[] Ids) {
        this.Ids = Ids;
    }
}
