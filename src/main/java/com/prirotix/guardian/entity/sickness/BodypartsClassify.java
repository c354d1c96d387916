package com.prirotix.guardian.entity.sickness;

import java.util.ArrayList;

/**
 * A body part. A top-level part lists its sub-parts in BodySubordinate; isSelected is the
 * picker's own state.
 */
public class BodypartsClassify {
    public int Id;
    public int BodyId;
    public String Name;
    public ArrayList<BodypartsClassify> BodySubordinate;
    public boolean isSelected;
}
