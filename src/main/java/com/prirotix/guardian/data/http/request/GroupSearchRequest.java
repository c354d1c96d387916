/*
 * Wraps a search key string, which is null when built with no arguments.
 */
package com.prirotix.guardian.data.http.request;

public class GroupSearchRequest {
    public String key;

    public GroupSearchRequest() {
    }

    public GroupSearchRequest(String key) {
        this.key = key;
    }
}
