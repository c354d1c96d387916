package com.prirotix.guardian.util;

import com.google.gson.annotations.SerializedName;

/**
 * The error the SMS code service reports as JSON; its text is under "detail".
 */
public class ValueHolder {
    @SerializedName("detail")
    private String value;

    public String getValue() {
        return value;
    }
}
