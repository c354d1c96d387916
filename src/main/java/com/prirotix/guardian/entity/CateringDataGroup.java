/*
 * Groups catering records under one time, with their count and total spent held beside the list.
 */
package com.prirotix.guardian.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class CateringDataGroup implements Serializable {
    public ArrayList<CateringData> CateringData;
    public int Sum;
    public float SumExpenseMoney;
    public long Time;
}
