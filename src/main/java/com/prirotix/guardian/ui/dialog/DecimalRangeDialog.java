/*
 * Supplies two lists of one-decimal strings for a two-wheel picker, the second starting one step
 * of 0.1 above the first, and sets the picker's message in onCreate.
 */
package com.prirotix.guardian.ui.dialog;

import android.content.Context;
import android.os.Bundle;

import com.prirotix.guardian.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import picker.dialog.TwoWheelPickerDialog;

public class DecimalRangeDialog extends TwoWheelPickerDialog {

    /**
     * The "0.0" pattern rounds each float to one decimal, so a sum drifting slightly off 0.3 after
     * repeated += 0.1 still prints as "0.3".
     */
    DecimalFormat formatter = new DecimalFormat("0.0");

    public DecimalRangeDialog(Context context) {
        super(context);
    }

    @Override
    public List<String> getFirstItems() {
        List<String> items = new ArrayList<String>();
        // Items start at "0.0" and step by 0.1 up to about 99.8; the second list runs from 0.1 to
        // about 99.9.
        for (float f = 0; f <= 99.8; f += 0.1) {
            items.add(formatter.format(f));
        }
        return items;
    }

    @Override
    public List<String> getSecondItems() {
        List<String> items = new ArrayList<String>();
        for (float f = 0.1f; f <= 99.9; f += 0.1) {
            items.add(formatter.format(f));
        }
        return items;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setMessageRes(R.string.hour_minute);
    }
}
