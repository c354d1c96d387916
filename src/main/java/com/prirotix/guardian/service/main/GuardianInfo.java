/*
 * Serializable holder of one guardian id and the ids of that guardian's pupils.
 */
package com.prirotix.guardian.service.main;

import java.io.Serializable;
import java.util.List;

public class GuardianInfo implements Serializable {
    public int GuardianId;
    public List<Integer> Pupillus;
}
