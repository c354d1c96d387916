/*
 * Holds an int Total and a list of LatestUsers strings; toString prints both, showing null for an
 * unset list.
 */
package com.prirotix.guardian.entity;

import java.util.List;

public class TCMNumResponse {

    /**
     * Stored on its own and not derived from the size of LatestUsers.
     */
    private int Total;
    private List<String> LatestUsers;

    public List<String> getLatestUsers() {
        return LatestUsers;
    }

    public int getTotal() {
        return Total;
    }

    public void setLatestUsers(List<String> latestUsers) {
        LatestUsers = latestUsers;
    }

    public void setTotal(int total) {
        Total = total;
    }

    @Override
    public String toString() {
        return "TCMNumResponse{" +
                "Total=" + Total +
                ", LatestUsers=" + LatestUsers +
                '}';
    }
}
