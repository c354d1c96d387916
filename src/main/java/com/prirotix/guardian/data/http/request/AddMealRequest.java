/*
 * Holds an operator id, a time, a special code, a restaurant name and an expense amount as a
 * float, all set by the constructor.
 */
package com.prirotix.guardian.data.http.request;

public class AddMealRequest {
    public int OperatorId;
    public int Time;
    public String SpecialCode;
    public String RestaurantName;
    public float ExpenseMoney;

    public AddMealRequest(int operatorId, int time, String specialCode, String restaurantName, float expenseMoney) {
        OperatorId = operatorId;
        Time = time;
        SpecialCode = specialCode;
        RestaurantName = restaurantName;
        ExpenseMoney = expenseMoney;
    }
}
