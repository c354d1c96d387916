/*
 * Shows and edits five vital-sign alarm ranges: heart rate, systolic, diastolic, temperature and
 * oxygen. The ten min/max text views are the working copy of the setting. refreshSettingViews
 * fills them from the pupil held by the view model, and each row's dialog writes its pair back
 * into them on confirm. saveSetting then reads all ten texts back, parses them and sends one
 * request through the view model. The title-bar menu either opens the ringtone list or reloads the
 * setting from the server, and the reload redraws the texts through the settingLoaded observer.
 */
package com.prirotix.guardian.ui.activity.alarmSetting;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.fenlatra.util.ScreenUtils;
import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.AlarmSettingBinding;
import com.prirotix.guardian.ui.dialog.DecimalRangeDialog;
import com.prirotix.guardian.ui.dialog.MinuteRangeDialog;
import com.prirotix.guardian.ui.dialog.NumberPickerDialog;
import com.prirotix.guardian.ui.dialog.OxygenRangeDialog;
import com.prirotix.guardian.ui.dialog.SeriesPickerDialog;
import com.prirotix.guardian.ui.popup.VoiceActionPopup;
import com.prirotix.guardian.entity.Pupil.AlarmSetting;
import com.prirotix.guardian.entity.Pupil.AlarmSetting.AlarmSettingVlaue;
import com.prirotix.guardian.entity.UpdatePupilAlarmSettingRequest;
import com.prirotix.guardian.ui.activity.alarmSetting.ringtone.AlarmListActivity;
import com.prirotix.guardian.ui.activity.remindManagement.alarm.AlarmClockListActivity;
import com.prirotix.guardian.ui.activity.remindManagement.outDatePrompt.OutDatePromptListActivity;
import com.prirotix.guardian.ui.activity.remindManagement.sedentaryRemind.SedentaryRemindActivity;
import com.fenlatra.base.BaseTitleBarActivity;

/**
 * Title-bar screen whose only state beyond the views is the view model, the lazily built dialogs
 * and the popup menu.
 */
public class AlarmSettingActivity extends BaseTitleBarActivity {
    /**
     * Supplies the pupil whose setting is shown, and carries both the save and the reload.
     */
    AlarmSettingViewModel viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_set);

        setFullScreenStableDarkMode(false);

        setTitle(R.string.alarm_setting);

        //设置右图标
        addRightIcon(R.mipmap.menu);

        // The binding is fetched before bindClickListeners and initViewModel, because both use it
        // and would fail on a null binding.
        binding = (AlarmSettingBinding) getBinding();

        bindClickListeners();

        initViewModel();
    }

    private AlarmSettingBinding binding;

    public void bindClickListeners(){
        //心率
        binding.hrLayout.setOnClickListener(v -> {
            showHrDialog();
        });
        //收缩压
        binding.systolicLayout.setOnClickListener(v -> {
            showSystolicDialog();
        });
        //舒张压
        binding.diastolicLayout.setOnClickListener(v -> {
            showDiastolicDialog();
        });
        //体温
        binding.temperatureLayout.setOnClickListener(v -> {
            showTemperatureDialog();
        });
        //血氧
        binding.oxygenLayout.setOnClickListener(v -> {
            showOxygenDialog();
        });
        // The three clock rows open the same list screen and differ only in the integer "Type"
        // extra: 0, 5 or 10.
        binding.alarmClockType0Layout.setOnClickListener(v -> {
            startActivity(new Intent(getContext(),AlarmClockListActivity.class).putExtra("Type",0));
        });
        binding.alarmClockType5Layout.setOnClickListener(v -> {
            startActivity(new Intent(getContext(),AlarmClockListActivity.class).putExtra("Type",5));
        });
        binding.alarmClockType10Layout.setOnClickListener(v -> {
            startActivity(new Intent(getContext(),AlarmClockListActivity.class).putExtra("Type",10));
        });
        //久坐提醒
        binding.sedentaryRemindLayout.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), SedentaryRemindActivity.class));
        });
        //过期提醒
        binding.outDatePromptLayout.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), OutDatePromptListActivity.class));
        });
    }

    public void initViewModel(){
        viewModel = ViewModelProviders.of(this).get(AlarmSettingViewModel.class);
        // Redraws only on true. loadAlarmSetting posts true after a successful fetch, and saving
        // never posts.
        viewModel.settingLoaded.observe(this, isLoaded -> {
            if (isLoaded){
                refreshSettingViews();
            }
        });

        // Draws at once from whatever setting the pupil already holds, without waiting for any
        // reload.
        refreshSettingViews();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onRightClick() {
        // The popup is built once and reused, but its listener is set again on every click.
        if (popupMenu == null){
            popupMenu = new VoiceActionPopup(this);
        }
        popupMenu.setListener(new VoiceActionPopup.ActionListener() {
            @Override
            public void onActionSelected(int actionId) {
                // Action 0 opens the ringtone list with request code 9. Action 1 refetches the
                // setting, whose success triggers the settingLoaded redraw.
                if (actionId == 0){
                    Intent i = new Intent(getContext(), AlarmListActivity.class);
                    startActivityForResult(i,REQ_VOICE_SETTING);
                }else if (actionId == 1){
                    viewModel.loadAlarmSetting();
                }
            }
        });
        // The value is passed as the x offset. On a 1080px-wide screen at density 3, 140dp is
        // 420px, so the popup's left edge sits 660px from the anchor's left.
        int yoff = ScreenUtils.getScreenWidth(this) - ScreenUtils.dpToPx(this,140.0F);
        popupMenu.showAsDropDown(titleBar,yoff,0);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private VoiceActionPopup popupMenu;
    private static final int REQ_VOICE_SETTING = 9;

    /**
     * Groups that are null are skipped and keep their previous text. If the whole setting is null,
     * every text keeps what the layout gave it.
     */
    private void refreshSettingViews(){
        AlarmSetting setting = viewModel.getPupil().Setting;
        if (setting != null) {
            AlarmSettingVlaue hrAlarmSetting = setting.HrAlarm;
            if (hrAlarmSetting != null) {
                // The int cast truncates, so a stored 99.9 shows as "99". Every group except
                // temperature is shown this way.
                binding.hrMaxText.setText(String.valueOf((int) hrAlarmSetting.getMaxValue()));
                binding.hrMinText.setText(String.valueOf((int) hrAlarmSetting.getMinValue()));
            }

            AlarmSettingVlaue systolicAlarmSetting = setting.SystolicAlarm;
            if (systolicAlarmSetting != null) {
                binding.systolicMaxText.setText(String.valueOf((int) systolicAlarmSetting.getMaxValue()));
                binding.systolicMinText.setText(String.valueOf((int) systolicAlarmSetting.getMinValue()));
            }

            AlarmSettingVlaue diastolicAlarmSetting = setting.DiastolicAlarm;
            if (diastolicAlarmSetting != null) {
                binding.diastolicMaxText.setText(String.valueOf((int) diastolicAlarmSetting.getMaxValue()));
                binding.diastolicMinText.setText(String.valueOf((int) diastolicAlarmSetting.getMinValue()));
            }

            AlarmSettingVlaue temperatureAlarmSetting = setting.TemperatureAlarm;
            if (temperatureAlarmSetting != null) {
                // Temperature has no int cast, so its fractional part stays in the text.
                binding.temperatureMaxText.setText(String.valueOf((temperatureAlarmSetting.getMaxValue())));
                binding.temperatureMinText.setText(String.valueOf((temperatureAlarmSetting.getMinValue())));
            }

            AlarmSettingVlaue oxygenAlarmSetting = setting.OxygenAlarm;
            if (oxygenAlarmSetting != null) {
                binding.oxygenMaxText.setText(String.valueOf((int) oxygenAlarmSetting.getMaxValue()));
                binding.oxygenMinText.setText(String.valueOf((int) oxygenAlarmSetting.getMinValue()));
            }
        }
    }

    /**
     * Built on first use; its confirm listener is attached only once, at creation.
     */
    private NumberPickerDialog hrDialog;
    private void showHrDialog(){
        // The current texts are read on every open, so the dialog starts from what is on screen
        // now.
        String oldMin = binding.hrMinText.getText().toString();
        String oldMax = binding.hrMaxText.getText().toString();
        if (hrDialog == null) {
            hrDialog = new NumberPickerDialog(this);
            hrDialog.setOnConfirmListener((minValue, maxValue) -> {
                logInfo("city", minValue + " - " + maxValue);
                binding.hrMinText.setText(minValue);
                binding.hrMaxText.setText(maxValue);
                // saveSetting rereads all ten texts, so the other four ranges are sent again
                // unchanged.
                saveSetting();
            });
        }
        hrDialog.show();
        // The values are pushed after show() on every open, not only when the dialog is first
        // built.
        hrDialog.setValues(oldMin,oldMax);
    }

    private OxygenRangeDialog oxygenDialog;
    private void showOxygenDialog(){
        String oldMin = binding.oxygenMinText.getText().toString();
        String oldMax = binding.oxygenMaxText.getText().toString();
        if (oxygenDialog == null) {
            oxygenDialog = new OxygenRangeDialog(this);
            oxygenDialog.setOnConfirmListener((minValue, maxValue) -> {
                logInfo("city", minValue + " - " + maxValue);
                binding.oxygenMinText.setText(minValue);
                binding.oxygenMaxText.setText(maxValue);
                saveSetting();
            });
        }
        oxygenDialog.show();
        oxygenDialog.setValues(oldMin,oldMax);
    }

    private MinuteRangeDialog systolicDialog;
    private void showSystolicDialog(){
        String oldMin = binding.systolicMinText.getText().toString();
        String oldMax = binding.systolicMaxText.getText().toString();
        if (systolicDialog == null) {
            systolicDialog = new MinuteRangeDialog(this);
            systolicDialog.setOnConfirmListener((minValue, maxValue) -> {
                logInfo("city", minValue + " - " + maxValue);
                binding.systolicMinText.setText(minValue);
                binding.systolicMaxText.setText(maxValue);
                saveSetting();
            });
        }
        systolicDialog.show();
        systolicDialog.setValues(oldMin,oldMax);
    }

    private DecimalRangeDialog temperatureDialog;
    /**
     * Uses the decimal dialog, which matches saveSetting parsing this pair as floats rather than
     * ints.
     */
    private void showTemperatureDialog(){
        String oldMin = binding.temperatureMinText.getText().toString();
        String oldMax = binding.temperatureMaxText.getText().toString();
        if (temperatureDialog == null) {
            temperatureDialog = new DecimalRangeDialog(this);
            temperatureDialog.setOnConfirmListener((minValue, maxValue) -> {
                logInfo("city", minValue + " - " + maxValue);
                binding.temperatureMinText.setText(minValue);
                binding.temperatureMaxText.setText(maxValue);
                saveSetting();
            });
        }
        temperatureDialog.show();
        temperatureDialog.setValues(oldMin,oldMax);
    }

    private SeriesPickerDialog diastolicDialog;
    private void showDiastolicDialog(){
        String oldMin = binding.diastolicMinText.getText().toString();
        String oldMax = binding.diastolicMaxText.getText().toString();
        if (diastolicDialog == null) {
            diastolicDialog = new SeriesPickerDialog(this);
            diastolicDialog.setOnConfirmListener((minValue, maxValue) -> {
                logInfo("city", minValue + " - " + maxValue);
                binding.diastolicMinText.setText(minValue);
                binding.diastolicMaxText.setText(maxValue);
                saveSetting();
            });
        }
        diastolicDialog.show();
        diastolicDialog.setValues(oldMin,oldMax);
    }

    /**
     * Builds the full request from the displayed texts, not from the pupil's stored setting, so
     * all five ranges are always sent together.
     */
    private void saveSetting(){
        AlarmSettingVlaue hrAlarmSetting;
        {
            String maxStr = binding.hrMaxText.getText().toString().trim();
            String minStr = binding.hrMinText.getText().toString().trim();
            // parseInt throws NumberFormatException on empty text or on a decimal such as "37.5",
            // so each int pair must hold whole numbers. trim only removes surrounding spaces.
            int uperlimit = Integer.parseInt(maxStr);
            int lowerlimit = Integer.parseInt(minStr);
            // The constructor takes the lower limit first, then the upper.
            hrAlarmSetting = new AlarmSettingVlaue(lowerlimit, uperlimit);
        }
        AlarmSettingVlaue systolicAlarmSetting;
        {
            String maxStr = binding.systolicMaxText.getText().toString().trim();
            String minStr = binding.systolicMinText.getText().toString().trim();
            int uperlimit = Integer.parseInt(maxStr);
            int lowerlimit = Integer.parseInt(minStr);
            systolicAlarmSetting = new AlarmSettingVlaue(lowerlimit, uperlimit);
        }
        AlarmSettingVlaue diastolicAlarmSetting;
        {
            String maxStr = binding.diastolicMaxText.getText().toString().trim();
            String minStr = binding.diastolicMinText.getText().toString().trim();
            int uperlimit = Integer.parseInt(maxStr);
            int lowerlimit = Integer.parseInt(minStr);
            diastolicAlarmSetting = new AlarmSettingVlaue(lowerlimit, uperlimit);
        }
        AlarmSettingVlaue temperatureAlarmSetting;
        {
            String maxStr = binding.temperatureMaxText.getText().toString().trim();
            String minStr = binding.temperatureMinText.getText().toString().trim();
            // parseFloat accepts decimal text, so "36.5" becomes 36.5f.
            float uperlimit = Float.parseFloat(maxStr);
            float lowerlimit = Float.parseFloat(minStr);
            temperatureAlarmSetting = new AlarmSettingVlaue(lowerlimit, uperlimit);
        }
        AlarmSettingVlaue oxygenAlarmSetting;
        {
            String maxStr = binding.oxygenMaxText.getText().toString().trim();
            String minStr = binding.oxygenMinText.getText().toString().trim();
            int uperlimit = Integer.parseInt(maxStr);
            int lowerlimit = Integer.parseInt(minStr);
            oxygenAlarmSetting = new AlarmSettingVlaue(lowerlimit, uperlimit);
        }

        // Argument order is heart rate, systolic, diastolic, temperature, oxygen.
        UpdatePupilAlarmSettingRequest request = new UpdatePupilAlarmSettingRequest(
                hrAlarmSetting,
                systolicAlarmSetting,
                diastolicAlarmSetting,
                temperatureAlarmSetting,
                oxygenAlarmSetting
        );
        // The view model fills in the user id, and on success copies these five values into the
        // cached pupil.
        viewModel.saveAlarmSetting(request);
    }
}
