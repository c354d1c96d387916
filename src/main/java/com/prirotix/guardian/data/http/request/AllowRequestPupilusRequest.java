/*
 * Pairs an id string with an integer state, both set by the constructor.
 */
package com.prirotix.guardian.data.http.request;

public class AllowRequestPupilusRequest {
    public String Id;
    public int State;

    public AllowRequestPupilusRequest(String id, int state) {
        Id = id;
        State = state;
    }
}
