package com.prirotix.guardian.ui.dialog;

import android.content.Context;
import android.os.Bundle;

import com.prirotix.guardian.R;

import java.util.ArrayList;
import java.util.List;

import picker.dialog.TwoWheelPickerDialog;

/**
 * Picks a blood-oxygen range in percent: the low bound from 0 to 99, the high bound from 1 to 100.
 */
public class OxygenRangeDialog extends TwoWheelPickerDialog {

    public OxygenRangeDialog(Context context) {
        super(context);
    }

    @Override
    public List<String> getFirstItems() {
        List<String> items = new ArrayList<String>();
        for (int i = 0; i <= 99; i++) {
            items.add(String.valueOf(i));
        }
        return items;
    }

    @Override
    public List<String> getSecondItems() {
        List<String> items = new ArrayList<String>();
        for (int i = 1; i <= 100; i++) {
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
