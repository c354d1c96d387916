/*
 * Edits or creates one time stop: a start time, an end time and a set of weekdays. A TimeStop
 * passed as the "data" extra puts the screen into edit mode and prefills it; without it a new stop
 * is built on save. onRightClick checks the times, packs the selected weekdays into a bitmask and
 * hands the result to TimeStopViewModel, whose saveResult closes the screen on success. Weekday
 * buttons keep their state through setSelected, not the checked state.
 */
package com.prirotix.guardian.ui.activity.watch.timeStop;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.widget.RadioButton;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.RadioGroupBinding;
import com.prirotix.guardian.ui.dialog.BoundTimePickerDialog;
import com.prirotix.guardian.entity.TimeStop;
import com.fenlatra.base.BaseTitleBarActivity;

public class TimeStopEditActivity extends BaseTitleBarActivity {

    RadioGroupBinding binding;
    TimeStopViewModel viewModel;
    private TimeStop timeStop;
    private BoundTimePickerDialog timePicker;
    /**
     * Index i maps to bit i + 1 of the Days mask; index 6 holds radioA.
     */
    private RadioButton[] dayButtons = new RadioButton[7];

    @Override
    protected void onRightClick() {
        super.onRightClick();

        String startTime = binding.firstLabel.getText().toString();
        String endTime = binding.hintText.getText().toString();

        // Plain string comparison works because both labels hold zero-padded "HH:mm": start
        // "07:45" with end "08:30" passes, equal times pass, and start "08:30" with end "07:45" is
        // rejected.
        if (endTime.compareTo(startTime) < 0) {
            showToast(R.string.raw_time_must_less_than_stop_time);
            return;
        }

        int[] start = parseTime(startTime);
        int[] end = parseTime(endTime);

        // Each selected index i adds 2^(i + 1), so bit 0 is never set; indices 0 to 4 selected
        // give 2 + 4 + 8 + 16 + 32 = 62.
        int days = 0;
        for (int i = 0; i < dayButtons.length; i++) {
            RadioButton item = dayButtons[i];
            if (item.isSelected()) {
                days += Math.pow(2, i + 1);
            }
        }

        if (timeStop == null) {
            TimeStop newStop = new TimeStop(start[0], start[1], end[0], end[1], days);
            viewModel.addStop(newStop);
        } else {
            // In edit mode the TimeStop from the intent is changed in place and sent as an update.
            timeStop.update(start[0], start[1], end[0], end[1], days);
            viewModel.updateStop(timeStop);
        }
    }

    public void initViews() {
        binding.secondPanel.setOnClickListener(v -> {
            // secondPanel picks the start time shown in firstLabel (type 0), and firstPanel picks
            // the end time shown in hintText (type 1).
            showTimePicker(binding.firstLabel.getText().toString(), 0);
        });

        binding.firstPanel.setOnClickListener(v -> {
            showTimePicker(binding.hintText.getText().toString(), 1);
        });

        dayButtons[6] = binding.radioA;
        dayButtons[0] = binding.radioB;
        dayButtons[1] = binding.radioC;
        dayButtons[2] = binding.radioD;
        dayButtons[3] = binding.radioE;
        dayButtons[4] = binding.radioF;
        dayButtons[5] = binding.radioG;

        // New stops start with indices 0 to 4 selected; in edit mode the stored mask overwrites
        // this below.
        for (int i = 0; i < dayButtons.length; i++) {
            if (i < 5) {
                dayButtons[i].setSelected(true);
            }
            // Copied into an effectively final local so each lambda toggles its own button.
            int index = i;
            dayButtons[i].setOnClickListener(v -> {
                toggleDay(dayButtons[index]);
            });
        }

        viewModel.saveResult.observe(this, result -> {
            if (result) {
                finish();
            }
        });

        if (timeStop != null) {
            // Hours and minutes under 10 get a leading zero, so 7 and 5 become "07:05", keeping
            // the labels in the form that parseTime and the string comparison in onRightClick
            // expect.
            binding.firstLabel.setText((timeStop.StartHour < 10 ? ("0" + timeStop.StartHour) : timeStop.StartHour) + ":" + (timeStop.StartMinute < 10 ? ("0" + timeStop.StartMinute) : timeStop.StartMinute));
            binding.hintText.setText((timeStop.EndHour < 10 ? ("0" + timeStop.EndHour) : timeStop.EndHour) + ":" + (timeStop.EndMinute < 10 ? ("0" + timeStop.EndMinute) : timeStop.EndMinute));

            for (int i = 0; i < 7; i++) {
                // Tests the same bit i + 1 that onRightClick sets for index i.
                boolean selected = (timeStop.Days & (int) Math.pow(2, i + 1)) == ((int) Math.pow(2, i + 1));
                dayButtons[i].setSelected(selected);
            }

            updateRepeatText();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.time_stop_edit_activity);
        setFullScreenStableDarkMode(false);

        setTitle(R.string.add_time_stop);
        addRightText(getString(R.string.save), true);

        timeStop = (TimeStop) getIntent().getSerializableExtra("data");

        binding = (RadioGroupBinding) getBinding();
        viewModel = ViewModelProviders.of(this).get(TimeStopViewModel.class);

        initViews();
    }

    /**
     * Selecting always succeeds; deselecting is refused with a toast when this is the only
     * selected day, so a stop is never saved with an empty mask.
     */
    private void toggleDay(RadioButton day) {
        if (day.isSelected()) {
            int count = 0;
            for (RadioButton button : dayButtons) {
                if (button.isSelected()) {
                    count += 1;
                }
            }
            if (count <= 1) {
                showToast(R.string.at_least_one_day);
                return;
            }
            // 至少要有一个时间
            day.setSelected(false);
            updateRepeatText();
        } else {
            day.setSelected(true);
            updateRepeatText();
        }
    }

    private void showTimePicker(String time, int type) {
        if (timePicker == null) {
            timePicker = new BoundTimePickerDialog(this);
        }
        // The listener is replaced on each call so the chosen time goes to the label matching this
        // call's type.
        timePicker.setListener(date -> {
            timePicker.dismiss();
            switch (type) {
                case 0:
                    binding.firstLabel.setText(date);
                    break;
                case 1:
                    binding.hintText.setText(date);
                    break;
            }
        });
        timePicker.showTime(time);
    }

    private void updateRepeatText() {
        // The label reads once_a_day only when all seven days are selected; any unselected day
        // shows repeat_regularly.
        boolean everyDay = true;
        for (int i = 0; i < dayButtons.length; i++) {
            if (!dayButtons[i].isSelected()) {
                everyDay = false;
                break;
            }
        }
        if (everyDay) {
            binding.secondLabel.setText(R.string.once_a_day);
        } else {
            binding.secondLabel.setText(R.string.repeat_regularly);
        }
    }

    private int[] parseTime(String time) {
        // Expects "H:M" with at least two numeric parts, so "08:30" gives {8, 30}.
        String[] array = time.split(":");
        return new int[]{Integer.parseInt(array[0]), Integer.parseInt(array[1])};
    }
}
