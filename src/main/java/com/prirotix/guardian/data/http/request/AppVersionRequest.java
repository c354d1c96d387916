/*
 * Wraps a single name string, set by the constructor.
 */
package com.prirotix.guardian.data.http.request;

public class AppVersionRequest {
    public String Name;

    public AppVersionRequest(String name) {
        Name = name;
    }
}
