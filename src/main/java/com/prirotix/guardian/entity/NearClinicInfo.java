/*
 * Pairs a UserPoint with a list of ClinicInfoBean entries, held as public fields of a Serializable
 * object.
 */
package com.prirotix.guardian.entity;

import java.io.Serializable;
import java.util.List;

public class NearClinicInfo implements Serializable{
    public UserDevicePoint UserPoint;
    public List<ClinicInfoBean> ClinicInfo;
}
