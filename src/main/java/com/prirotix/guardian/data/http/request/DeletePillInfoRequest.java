/*
 * Wraps a single id string, set by the constructor.
 */
package com.prirotix.guardian.data.http.request;

public class DeletePillInfoRequest {
    public String Id;

    public DeletePillInfoRequest(String id) {
        Id = id;
    }
}
