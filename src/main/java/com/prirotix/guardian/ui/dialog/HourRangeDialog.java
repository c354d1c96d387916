/*
 * Feeds a two-wheel picker with whole-hour strings: the first wheel lists 0 to 22 and the second
 * lists 2 to 24. Each list has 23 entries, and the second is the first shifted up by two at every
 * index. onCreate sets the message text once the base dialog has been created.
 */
package com.prirotix.guardian.ui.dialog;

import android.content.Context;
import android.os.Bundle;

import com.prirotix.guardian.R;

import java.util.ArrayList;
import java.util.List;

import picker.dialog.TwoWheelPickerDialog;

public class HourRangeDialog extends TwoWheelPickerDialog {

    public HourRangeDialog(Context context) {
        super(context);
    }

    @Override
    public List<String> getFirstItems() {
        List<String> items = new ArrayList<String>();
        for (int i = 0; i <= 22; i++) {
            items.add(String.valueOf(i));
        }
        return items;
    }

    @Override
    public List<String> getSecondItems() {
        List<String> items = new ArrayList<String>();
        for (int i = 2; i <= 24; i++) {
            items.add(String.valueOf(i));
        }
        return items;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setMessageRes(R.string.hour_period);
    }
}
