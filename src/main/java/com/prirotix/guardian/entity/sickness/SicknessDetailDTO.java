package com.prirotix.guardian.entity.sickness;

/**
 * The text sections of one sickness.
 */
public class SicknessDetailDTO {
    public String Describe;
    public String Reason;
    public String Feature;
    public String Principle;
    public String Prevent;
}
