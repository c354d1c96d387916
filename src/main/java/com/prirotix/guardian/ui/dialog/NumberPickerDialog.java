/*
 * Two-wheel number picker. The base class takes each wheel's entries from the two overrides, and
 * onCreate sets a choose-number prompt.
 */
package com.prirotix.guardian.ui.dialog;

import android.content.Context;
import android.os.Bundle;

import com.prirotix.guardian.R;

import java.util.ArrayList;
import java.util.List;

import picker.dialog.TwoWheelPickerDialog;

public class NumberPickerDialog extends TwoWheelPickerDialog {

    public NumberPickerDialog(Context context) {
        super(context);
    }

    @Override
    public List<String> getFirstItems() {
        // Builds 300 entries, "0" through "299", anew on each call.
        List<String> list = new ArrayList<>();
        for (int i = 0; i <= 299; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    @Override
    public List<String> getSecondItems() {
        // Builds 300 entries, "1" through "300", so this wheel starts one higher than the first.
        List<String> list = new ArrayList<>();
        for (int i = 1; i <= 300; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        setMessageRes(R.string.entity_choose_number);
    }
}
