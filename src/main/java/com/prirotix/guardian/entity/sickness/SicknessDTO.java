package com.prirotix.guardian.entity.sickness;

import java.io.Serializable;

/**
 * One sickness of a list. DepartmentId is 0 for a sickness listed by body part; DetailsId names
 * its details.
 */
public class SicknessDTO implements Serializable {
    public String Name;
    public String SymptomWord;
    public int DetailsId;
    public int DepartmentId;
}
