package com.prirotix.guardian.entity.sickness;

/**
 * A hospital department; isSelected is the picker's own state.
 */
public class DepartmentDTO {
    public int Id;
    public String Name;
    public boolean isSelected;
}
