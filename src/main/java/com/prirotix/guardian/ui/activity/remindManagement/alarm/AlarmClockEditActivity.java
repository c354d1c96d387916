/*
 * Creates or edits one alarm. A serialized AlarmClock in the "data" extra means edit mode; no
 * extra means a new alarm. The "Type" extra (0, 5 or 10) picks the title, label and default name,
 * and is stored on new alarms. The hour and minute wheels store selected positions in hour and
 * minute, which are mapped through the string arrays only when saving or comparing. frequency (0
 * once, 1 every day, 2 custom) drives the day buttons, whose selected states become a
 * comma-separated day list. Saving builds a fresh AlarmClock for the view model; a true result
 * finishes the screen, and back press asks for confirmation when the alarm is new or changed.
 */
package com.prirotix.guardian.ui.activity.remindManagement.alarm;

import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.RadioButton;

import com.fenlatra.util.ScreenUtils;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.PickerBaseBinding;
import com.prirotix.guardian.ui.dialog.ConfirmDialog;
import com.prirotix.guardian.entity.AlarmClock;
import com.prirotix.guardian.util.DateUtil;
import com.fenlatra.base.BaseTitleBarActivity;

import java.util.Arrays;
import java.util.Calendar;

public class AlarmClockEditActivity extends BaseTitleBarActivity {
    private int pickerTextSize;
    PickerBaseBinding binding;
    private AlarmClock alarm;
    private boolean isNew = true;
    /**
     * Filled in onCreate from Sunday at index 0 through Saturday at index 6.
     */
    private RadioButton dayButtons[] = new RadioButton[7];
    /**
     * Remembers the custom day choice, so it survives switching to once or every day and back. The
     * default is Monday to Friday.
     */
    private boolean dayChecked[] = {false, true, true, true, true, true, false};

    /**
     * 0 is once, 1 is every day and 2 is custom; refreshDayButtons reacts only to these three
     * values.
     */
    private int frequency = 0;

    /**
     * These hold wheel positions, not necessarily the displayed values; saveAlarm parses the
     * values from hourValues and minuteValues.
     */
    private int hour = 0;
    private int minute = 0;

    private String[] hourValues;
    private String[] minuteValues;
    private ConfirmDialog confirmDialog;
    AlarmClockEditViewModel viewModel;
    private int type;

    private void finishAfterAdd() {

        finish();
    }

    /**
     * The three mode buttons are mutually exclusive. Once clears every day, every day selects all
     * seven, and custom restores each day from dayChecked.
     */
    private void refreshDayButtons() {
        if (frequency == 0) {
            binding.btnOnce.setSelected(true);
            binding.btnEveryday.setSelected(false);
            binding.btnCustom.setSelected(false);
            for (int i=0; i<dayButtons.length; i++) {
                dayButtons[i].setSelected(false);
            }
        }
        else if (frequency == 1) {
            binding.btnOnce.setSelected(false);
            binding.btnEveryday.setSelected(true);
            binding.btnCustom.setSelected(false);
            for (int i=0; i<dayButtons.length; i++) {
                dayButtons[i].setSelected(true);
            }
        }
        else if (frequency == 2) {
            binding.btnOnce.setSelected(false);
            binding.btnEveryday.setSelected(false);
            binding.btnCustom.setSelected(true);
            for (int i=0; i<dayChecked.length; i++) {
                dayButtons[i].setSelected(dayChecked[i]);
            }
        }
    }

    /**
     * Returns an empty string for a one-time alarm. Otherwise it lists the selected days in button
     * order with Sunday written as 7. For example, Sunday, Monday and Wednesday give "7,1,3," and
     * then "7,1,3".
     */
    private String buildDaysString() {
        String days = "";
        if(frequency == 0){
        }else {
            // Index 0 (Sunday) is stored as 7
            for(int i = 0 ; i < dayButtons.length ; i++){
                if(dayButtons[i].isSelected()){
                    days += String.valueOf(i == 0 ? 7 : i) + ",";
                }
            }
            // Drops the trailing comma. This relies on at least one day being selected, which
            // every-day mode and toggleDay keep.
            days = days.substring(0, days.length()-1);
        }
        return days;
    }

    /**
     * A new alarm starts at the current hour and minute; an existing one starts at its stored
     * time. The wheel positions are set from a Handler 200 ms later rather than directly. Hours 0
     * to 11 show AM and 12 to 23 show PM, so 13 shows PM.
     */
    private void initTimePickers() {


        if (isNew) {
            hour = Integer.parseInt(DateUtil.newDateFormat("HH").format(Calendar.getInstance().getTime()));
            minute = Integer.parseInt(DateUtil.newDateFormat("mm").format(Calendar.getInstance().getTime()));
        }
        else {
            hour = alarm.getHour();
            minute = alarm.getMinutes();
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.wpHour.setSelectedItemPosition(hour);
                binding.wpMinute.setSelectedItemPosition(minute);
            }
        }, 200);

        if ((hour) >= 0 && (hour) < 12) {
            binding.tvAmPm.setText("AM");
        }
        else{
            binding.tvAmPm.setText("PM");
        }
    }

    /**
     * In edit mode this copies the stored frequency. For custom alarms it marks each day whose
     * digit appears in the stored string, checking "7" for Sunday; "7,1,3" marks Sunday, Monday
     * and Wednesday. A new alarm keeps frequency 0 and shows as once.
     */
    private void loadAlarmState() {
        String daysString = "";
        if (!isNew) {
            daysString = alarm.getDaysString();
            frequency = alarm.getFrequency();

            if (frequency == 2) {
                for (int i = 0; i < dayChecked.length; i++) {
                    if (i == 0 && daysString.contains("7")) {
                        dayChecked[0] = true;
                    }else if (daysString.contains(String.valueOf(i))) {
                        dayChecked[i] = true;
                    } else {
                        dayChecked[i] = false;
                    }
                }
            }
        }

        refreshDayButtons();
    }

    /**
     * Both wheels use 56dp text, show three items and wrap around. Their listeners update the
     * position fields, and the hour wheel also updates the AM/PM label.
     */
    private void setupWheelPickers() {
        pickerTextSize = ScreenUtils.dpToPx(this, 56);

        binding.wpHour.setVisibleItemCount(3);
        binding.wpHour.setItemTextColor(Color.WHITE);
        binding.wpHour.setItemTextSize(pickerTextSize);
        binding.wpHour.setCurved(true);
        binding.wpHour.setCyclic(true);
        binding.wpHour.setAtmospheric(true);

        binding.wpMinute.setVisibleItemCount(3);
        binding.wpMinute.setItemTextColor(Color.WHITE);
        binding.wpMinute.setItemTextSize(pickerTextSize);
        binding.wpMinute.setCurved(true);
        binding.wpMinute.setCyclic(true);
        binding.wpMinute.setAtmospheric(true);

        hourValues = getResources().getStringArray(R.array.clockTime);
        minuteValues = getResources().getStringArray(R.array.clockTimeMinutes);
        binding.wpHour.setData(Arrays.asList(hourValues));
        binding.wpMinute.setData(Arrays.asList(minuteValues));

        // The AM/PM rule is the same as in initTimePickers, applied to the new position.
        binding.wpHour.setOnItemSelectedListener((picker, data, position) -> {
            hour = position;
            if ((hour) >= 0 && (hour) < 12) {
                binding.tvAmPm.setText("AM");
            }
            else{
                binding.tvAmPm.setText("PM");
            }
        });
        binding.wpMinute.setOnItemSelectedListener((picker, data, position) -> {
            minute = position;
        });
    }

    @Override
    protected void onRightClick() {
        saveAlarm();
    }

    /**
     * Built once and reused. onCancel closes the editor without saving; onConfirm has an empty
     * body and leaves the screen open.
     */
    private void showDiscardDialog() {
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

    /**
     * A new alarm always asks before leaving. An existing alarm asks only when the name, the
     * parsed hour or minute, or the frequency differs from the stored alarm. Otherwise the default
     * back handling runs.
     */
    @Override
    public void onBackPressed() {
        String name = binding.etName.getText().toString().trim();
        // These locals shadow the fields: this.hour is the wheel position and the local is the
        // value parsed from the array at that position.
        int hour = Integer.parseInt(hourValues[this.hour]);
        int minute = Integer.parseInt(minuteValues[this.minute]);
        String daysString = buildDaysString();

        if (isNew) {
            showDiscardDialog();
        }
        else if (!isNew && (!name.equals(alarm.getName()) || hour != alarm.getHour() || minute != alarm.getMinutes() || frequency != alarm.getFrequency())) {
            showDiscardDialog();
        }
        else {
            super.onBackPressed();
        }
    }

    private void finishAfterUpdate() {
        finish();
    }

    /**
     * Registers the result observers before reading the intent. A stored name replaces the type's
     * default text only when it is non-empty. initTimePickers and loadAlarmState both depend on
     * alarm and isNew being set first.
     */
    public void initAlarmEditor() {
        viewModel = ViewModelProviders.of(this).get(AlarmClockEditViewModel.class);
        viewModel.addResult.observe(this, result -> { if(result) finishAfterAdd(); });
        viewModel.updateResult.observe(this, result -> { if(result) finishAfterUpdate(); });

        alarm = (AlarmClock) getIntent().getSerializableExtra("data");
        isNew = (alarm==null);

        if (!isNew) {
            if (!TextUtils.isEmpty(alarm.getName())) {
                binding.etName.setText(alarm.getName());
            }
        }

        initTimePickers();
        loadAlarmState();
    }

    /**
     * Always builds a new AlarmClock that is switched on and belongs to the view model's current
     * pupil. A new alarm gets the screen's type and goes to addAlarm; an edit copies the original
     * id and goes to updateAlarm.
     */
    public void saveAlarm() {

        String name = binding.etName.getText().toString().trim();
        // Example: a wheel position of 7 saves Integer.parseInt(hourValues[7]).
        int hour = Integer.parseInt(hourValues[this.hour]);
        int minute = Integer.parseInt(minuteValues[this.minute]);
        String daysString = buildDaysString();

        AlarmClock alarm = new AlarmClock();
        alarm.setUserId(viewModel.getPupil().getId());
        alarm.setOn(true);
        alarm.setName(name);
        alarm.setHour(hour);
        alarm.setMinutes(minute);
        alarm.setFrequency(frequency);
        alarm.setDaysString(daysString);
        alarm.setCurrentDay();
        if (isNew) {
            alarm.setType(type);
            viewModel.addAlarm(alarm);
        }
        else{
            alarm.setId(this.alarm.getId());
            viewModel.updateAlarm(alarm);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_alarm_clock_edit);

        setFullScreenStableDarkMode(false);
        addRightText(getString(R.string.title_activity_clock_save), true);

        binding = (PickerBaseBinding) getBinding();

        // Defaults to 0. Any value other than 0, 5 or 10 leaves the title, label and name unset.
        type = getIntent().getIntExtra("Type", 0);

        switch (type){
            case 0:
                setTitle(R.string.title_activity_clock);
                binding.tvNameLabel.setText(R.string.title_activity_clock_alarm);
                binding.etName.setText(R.string.sub_title_activity_clock_alarm);
                break;
            case 5:
                setTitle(R.string.title_activity_clock_instant);
                binding.tvNameLabel.setText(R.string.title_activity_clock_alarminterval);
                binding.etName.setText(R.string.sub_title_activity_clock_instant);
                break;
            case 10:
                setTitle(R.string.title_activity_clock_delay);
                binding.tvNameLabel.setText(R.string.title_activity_clock_alarminterval);
                binding.etName.setText(R.string.sub_title_activity_clock_delay);
                break;
        }

        // The wheels get their data before initAlarmEditor positions them.
        setupWheelPickers();

        dayButtons[0] = binding.rbSunday;
        dayButtons[1] = binding.rbMonday; 
        dayButtons[2] = binding.rbTuesday;
        dayButtons[3] = binding.rbWednesday;
        dayButtons[4] = binding.rbThursday;
        dayButtons[5] = binding.rbFriday;
        dayButtons[6] = binding.rbSaturday;

        for (int i=0; i<dayButtons.length; i++) {
            // Copies i into an effectively final local so each lambda keeps its own index.
            int pos = i;
            dayButtons[i].setOnClickListener(v -> toggleDay(dayButtons[pos], pos));
        }

        // Each mode button sets frequency and then redraws the day buttons.
        binding.btnOnce.setOnClickListener(v -> {
            this.frequency = 0;
            refreshDayButtons();
        });

        binding.btnEveryday.setOnClickListener(v -> {
            this.frequency = 1;
            refreshDayButtons();
        });

        binding.btnCustom.setOnClickListener(v -> {
            this.frequency = 2;
            refreshDayButtons();
        });

        initAlarmEditor();
    }

    /**
     * Does nothing unless frequency is custom. Deselecting is refused with a toast when the tapped
     * day is the only one selected (count of 1 or less). dayChecked is updated together with the
     * button so refreshDayButtons can restore the choice.
     */
    private void toggleDay(RadioButton button, int pos) {
        if (frequency == 0 || frequency == 1)
            return;

        if (button.isSelected()) {
            // At least one day must stay selected
            int count = 0;
            for (int i=0; i<dayButtons.length; i++)
                if(dayButtons[i].isSelected()){
                    count++;
                }
            if (count <= 1) {
                showToast(R.string.message_clock_repeat);
                return;
            }

            button.setSelected(false);
            dayChecked[pos] = false;
        }
        else {
            button.setSelected(true);
            dayChecked[pos] = true;
        }
    }
}
