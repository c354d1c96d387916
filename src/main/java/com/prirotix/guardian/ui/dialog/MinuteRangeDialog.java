/*
 * Feeds a two-wheel picker with whole-number strings, 0 to 299 on the first wheel and 1 to 300 on
 * the second. Each list has 300 entries, and the second is one higher at every index. onCreate
 * sets the message text after the base dialog is created.
 */
package com.prirotix.guardian.ui.dialog;

import android.content.Context;
import android.os.Bundle;

import com.prirotix.guardian.R;

import java.util.ArrayList;
import java.util.List;

import picker.dialog.TwoWheelPickerDialog;

public class MinuteRangeDialog extends TwoWheelPickerDialog {

    public MinuteRangeDialog(Context context) {
        super(context);
    }

    @Override
    public List<String> getFirstItems() {
        List<String> items = new ArrayList<String>();
        for (int i = 0; i <= 299; i++) {
            items.add(String.valueOf(i));
        }
        return items;
    }

    @Override
    public List<String> getSecondItems() {
        List<String> items = new ArrayList<String>();
        for (int i = 1; i <= 300; i++) {
            items.add(String.valueOf(i));
        }
        return items;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setMessageRes(R.string.hour_minute);
    }
}
