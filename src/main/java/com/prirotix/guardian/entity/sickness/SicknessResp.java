package com.prirotix.guardian.entity.sickness;

import java.util.ArrayList;

/**
 * One group of a sickness list answer.
 */
public class SicknessResp {
    public ArrayList<SicknessDTO> BodySickness;
}
