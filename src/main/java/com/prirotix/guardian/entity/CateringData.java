/*
 * Serializable spending record for one user, with amount, name, push state, operator and time,
 * plus a derived avatar address.
 */
package com.prirotix.guardian.entity;

import com.prirotix.guardian.app.ServerUrls;

import java.io.Serializable;

public class CateringData implements Serializable {
    public long AddTime;
    public float ExpenseMoney;
    public String IMEI;
    public String Id;
    public String Name;
    public int OperatorId;
    public int PushState;
    public int Time;
    public int UserId;

    /**
     * Builds the avatar address from UserId alone through ServerUrls, widening it to long first.
     */
    public String getAvatar() {
        return ServerUrls.getAvatarUrl((long) this.UserId);
    }
}
