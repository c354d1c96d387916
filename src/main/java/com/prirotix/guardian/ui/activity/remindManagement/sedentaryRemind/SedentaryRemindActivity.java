/*
 * Lets the user edit the current pupil's sedentary reminder: an on/off switch, a duration in
 * minutes, and a start and end time of day. The view model loads the stored reminder. When it
 * arrives, missing values are replaced by defaults, the rows are filled, those values are recorded
 * as the initial state, and only then are the click listeners and the Save button added. Save
 * checks that start comes before end and passes a new reminder to the view model, whose success
 * signal closes the screen. Back compares the rows with the recorded initial values and asks for
 * confirmation if anything changed.
 */
package com.prirotix.guardian.ui.activity.remindManagement.sedentaryRemind;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.view.View;

import picker.dialog.SinglePickerDialog;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.CheckBoxRowsBinding;
import com.prirotix.guardian.ui.dialog.ConfirmDialog;
import com.prirotix.guardian.ui.dialog.TimePickerDialog;
import com.prirotix.guardian.entity.SedentaryRemind;
import com.fenlatra.base.BaseTitleBarActivity;

import java.util.ArrayList;
import java.util.List;

public class SedentaryRemindActivity extends BaseTitleBarActivity {

    SedentaryRemindViewModel viewModel;
    CheckBoxRowsBinding binding;

    private SinglePickerDialog durationDialog;
    private TimePickerDialog timePickerDialog;
    private ConfirmDialog confirmDialog;

    /**
     * Becomes true only after the first loaded reminder has filled the rows. Until then the
     * initial fields are unset, so Back leaves without comparing.
     */
    private boolean loaded = false;

    /**
     * Snapshot of what was shown right after loading, defaults included, used by onBackPressed to
     * detect edits.
     */
    boolean initialSedentary;
    int initialTime;
    String initialStart;
    String initialEnd;

    /**
     * Read again from the rows on each Back press, then compared field by field with the initial
     * snapshot.
     */
    boolean currentSedentary;
    int currentTime;
    String currentStart;
    String currentEnd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sedentary_remind);

        setFullScreenStableDarkMode(false);

        setTitle(R.string.title_sedentary_remind);
        binding = (CheckBoxRowsBinding) getBinding();

        viewModel = ViewModelProviders.of(this).get(SedentaryRemindViewModel.class);
        observeData();
    }

    public void observeData() {
        viewModel.remindLiveData.observe(this, (SedentaryRemind remind)->{
            initialSedentary = remind.isSedentary();
            initialTime = remind.getSedentaryTime();
            // A duration of 0 counts as unset and is shown as 30, which is the first option in the
            // duration picker.
            if (initialTime == 0)
                initialTime = 30;
            initialStart = remind.getSedentaryStart();
            // Because the defaults also become the initial values, leaving an untouched screen
            // with a null stored start or end does not prompt.
            if (initialStart == null)
                initialStart = "09:00";
            initialEnd = remind.getSedentaryEnd();
            if (initialEnd == null)
                initialEnd = "18:00";

            binding.switchSedentary.setChecked(initialSedentary);
            // The row text is the number followed by the localized minutes suffix. parseHour later
            // reads that number back as an int.
            binding.tvDuration.setText(initialTime+getString(R.string.minutes));
            binding.tvStartTime.setText(initialStart);
            binding.tvEndTime.setText(initialEnd);

            // Save and the row listeners are added only here, so nothing can be edited or saved
            // before data has arrived.
            addRightText(getString(R.string.save), true);
            initListeners();
            loaded = true;
        });

        viewModel.saveResult.observe(this, (Boolean result)->{
            if (result)
                finish();
        });

        // Called after both observers are registered, so the loaded value is delivered to them.
        viewModel.loadRemind();
    }

    private void initListeners() {
        // Each picker is opened with the row's current text, so it starts on the value already
        // shown.
        binding.layoutDuration.setOnClickListener((View v)->{
            String strTime = binding.tvDuration.getText().toString();
            showDurationPicker(strTime);
        });

        binding.layoutStartTime.setOnClickListener((View v)->{
            String strStartTime = binding.tvStartTime.getText().toString();
            // Type 0 writes the result to the start row and type 1 to the end row, matching the
            // switch in showTimePicker.
            showTimePicker(strStartTime, 0);
        });

        binding.layoutEndTime.setOnClickListener((View v)->{
            String strEndTime = binding.tvEndTime.getText().toString();
            showTimePicker(strEndTime, 1);
        });
    }

    /**
     * Splits "HH:mm" at the colon, so "09:30" gives {9, 30}. Text without a colon throws
     * ArrayIndexOutOfBoundsException, and non-numeric parts throw NumberFormatException.
     */
    private int[] parseTime(String str) {
        String[] strs = str.split(":");
        int hour = Integer.parseInt(strs[0]);
        int minute = Integer.parseInt(strs[1]);
        return new int[] {hour, minute};
    }

    // Reads the leading two-digit number of the duration text
    private int parseHour(String strTime) {
        // For "35" plus the suffix this gives 35. It relies on the duration starting with exactly
        // two digits, which holds for all picker values from 30 to 60.
        return Integer.parseInt(strTime.substring(0, 2));
    }

    @Override
    protected void onRightClick() {
        super.onRightClick();

        String strStart = binding.tvStartTime.getText().toString();
        String strEnd = binding.tvEndTime.getText().toString();
        int[] startTime = parseTime(strStart);
        int[] endTime = parseTime(strEnd);

        // Compares hour first, then minute. Equal times are rejected, and so is any range that
        // crosses midnight: for 22:00 to 06:00, 22 < 6 fails, so the toast is shown.
        if (startTime[0] < endTime[0] || (startTime[0] == endTime[0] && startTime[1] < endTime[1])) {
            SedentaryRemind remind = new SedentaryRemind(binding.switchSedentary.isChecked(),
                    parseHour(binding.tvDuration.getText().toString()), strStart, strEnd);

            viewModel.saveRemind(remind);
        } else {
            showToast(R.string.nightStartTimeCantAfterEndTime);
        }
    }

    @Override
    public void onBackPressed() {
        if (loaded) {
            currentSedentary = binding.switchSedentary.isChecked();
            // Parsed the same way as at save time, so it compares as an int against initialTime.
            currentTime = parseHour(binding.tvDuration.getText().toString());
            currentStart = binding.tvStartTime.getText().toString();
            currentEnd = binding.tvEndTime.getText().toString();

            if (currentSedentary == initialSedentary && currentTime == initialTime
                    && currentStart.equals(initialStart) && currentEnd.equals(initialEnd)) {
                super.onBackPressed();
            } else {
                showExitDialog();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The dialog is built once and reused. Only its cancel callback finishes the activity,
     * discarding the edits; confirm does nothing in this class.
     */
    private void showExitDialog() {
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(this, 0);
            confirmDialog.setListener(new ConfirmDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                }

                @Override
                public void onCancel() {
                    finish();
                }
            });
        }
        confirmDialog.show();
    }

    private void showDurationPicker(String time) {
        if (durationDialog == null) {
            List<String> timeList = new ArrayList<>();
            // Seven options in steps of 5: i = 0 gives 30 and i = 6 gives 60.
            for (int i = 0; i < 7; i++) {
                timeList.add(30+i*5+ getString(R.string.minutes));
            }

            durationDialog = new SinglePickerDialog(this);
            durationDialog.setItems(timeList);
            durationDialog.setListener((String str)->{
                durationDialog.dismiss();
                binding.tvDuration.setText(str);
            });
        }

        durationDialog.show();
        // The selection is set after show, using the row's text, which has the same
        // number-plus-suffix format as the items.
        durationDialog.setSelectedItem(time);
    }

    private void showTimePicker(String time, int type) {
        if (timePickerDialog == null) {
            timePickerDialog = new TimePickerDialog(this);
        }

        // The listener is replaced on every call because one dialog serves both rows. The lambda
        // captures this call's type, so the result goes to the row that was last tapped.
        timePickerDialog.setListener((String str)->{
            timePickerDialog.dismiss();
            switch (type) {
                case 0:
                    binding.tvStartTime.setText(str);
                    break;
                case 1:
                    binding.tvEndTime.setText(str);
                    break;
            }
        });

        timePickerDialog.showTime(time);
    }

}
