/*
 * Shows the watch's device settings and lets the user change its GPRS and GPS intervals.
 * loadDeviceInfo gets WatchInfoViewModel and observes its deviceInfo, and showDeviceInfo keeps
 * that object and fills the rows. Picking a value in either interval dialog writes it to the row
 * text. saveSetting then parses the text back into the kept DeviceInfo and sends the whole object
 * through the view model, so showDeviceInfo must have run first. An unbind_watch event closes the
 * screen.
 */
package com.prirotix.guardian.ui.activity.watch.device;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import picker.dialog.SinglePickerDialog;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.ReportItemsViewBinding;
import com.prirotix.guardian.entity.DeviceInfo;
import com.fenlatra.base.BaseTitleBarActivity;

import java.util.Arrays;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 儿童手机信息
 */
public class WatchInfoActivity extends BaseTitleBarActivity {
    private ReportItemsViewBinding binding;
    /** 儿童手表信息 */
    private DeviceInfo deviceInfo;
    /** 定位时间间隔的选择dialog */
    private SinglePickerDialog gprsIntervalDialog;
    /** GPS发送间隔选择dialog */
    private SinglePickerDialog gpsIntervalDialog;
    /** 场景模式数据 */
    private String[] sceneModes;
    /** 时间格式数据 */
    private String[] timeFormats;

    WatchInfoViewModel viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch_info);
        setFullScreenStableDarkMode(true);
        binding = (ReportItemsViewBinding) getBinding();
        setTitle(R.string.watch_info);

        // These rows start hidden. showDeviceInfo reveals settingsLayout and iccidLayout, and
        // nothing in this class shows the others.
        binding.iccidLayout.setVisibility(View.GONE);
        binding.settingsLayout.setVisibility(View.GONE);
        binding.lowBatteryLayout.setVisibility(View.GONE);
        binding.sceneModeLayout.setVisibility(View.GONE);
        binding.timeFormatLayout.setVisibility(View.GONE);
        binding.brightScreenLayout.setVisibility(View.GONE);

        // The row's current text is passed in so the dialog opens on the value already shown.
        binding.gprsIntervalLayout.setOnClickListener(v -> showGprsIntervalDialog(binding.gprsIntervalText.getText().toString()));
        binding.gpsIntervalLayout.setOnClickListener(v -> showGpsIntervalDialog(binding.gpsIntervalText.getText().toString()));
        loadDeviceInfo();
    }

    public void loadDeviceInfo() {
        // The string arrays are loaded before observing because saveSetting matches row text
        // against them by position.
        sceneModes = getResources().getStringArray(R.array.scene_mode);
        timeFormats = getResources().getStringArray(R.array.time_format);
        viewModel = ViewModelProviders.of(this).get(WatchInfoViewModel.class);
        viewModel.deviceInfo.observe(this, info -> showDeviceInfo(info));
        // Pushes the cached device info into the LiveData, and the observer above receives it once
        // the activity is started.
        viewModel.publishDeviceInfo();
    }

    public void showDeviceInfo(DeviceInfo info) {
        if (info == null) {
            return;
        }
        deviceInfo = info;
        binding.settingsLayout.setVisibility(View.VISIBLE);
        // An empty model name leaves the layout's default text in place.
        if (!TextUtils.isEmpty(info.getModelName())) {
            binding.modelNameText.setText(info.getModelName());
        }
        binding.softVersionText.setText(info.getSoftVersion() == null ? "" : info.getSoftVersion());
        binding.phoneNumberText.setText(info.getPhoneNumber() != null ? info.getPhoneNumber() : "");
        binding.imeiText.setText(info.getIMEI());
        if (TextUtils.isEmpty(info.ICCID)) {
            binding.iccidLayout.setVisibility(View.GONE);
        } else {
            binding.iccidLayout.setVisibility(View.VISIBLE);
            binding.iccidText.setText(info.ICCID);
        }
        // The intervals are shown as plain numbers so that saveSetting can parse them back with
        // parseInt.
        binding.gprsIntervalText.setText(String.valueOf(info.getGPRStimeInterval()));
        binding.gpsIntervalText.setText(String.valueOf(info.getGPStimeInterval()));
    }

    /** Gprs时间间隔dialog */
    private void showGprsIntervalDialog(String seletecped) {
        // The dialog is built on the first tap and reused; later taps only show it and move the
        // selection.
        if (gprsIntervalDialog == null) {
            List<String> list = Arrays.asList(getResources().getStringArray(R.array.gps_interval_data));
            gprsIntervalDialog = new SinglePickerDialog(this);
            gprsIntervalDialog.setItems(list);
            gprsIntervalDialog.setListener(selected -> {
               binding.gprsIntervalText.setText(selected);
               // The text is set before saving because saveSetting reads the value back from the
               // row, not from the listener argument.
               saveSetting(5);
            });
        }
        gprsIntervalDialog.show();
        gprsIntervalDialog.setSelectedItem(seletecped);
    }

    /**
     * gps时间间隔dialog
     * @param selected 当前选中的值
     */
    private void showGpsIntervalDialog(String selected) {
        if (gpsIntervalDialog == null) {
            List<String> list = Arrays.asList(getResources().getStringArray(R.array.gps_interval_data));
            gpsIntervalDialog = new SinglePickerDialog(this);
            gpsIntervalDialog.setItems(list);
            gpsIntervalDialog.setListener(selected1 -> {
                binding.gpsIntervalText.setText(selected1);
                // 6 selects the GPS branch, and as above, the row text is what saveSetting parses.
                saveSetting(6);
            });
        }
        gpsIntervalDialog.show();
        gpsIntervalDialog.setSelectedItem(selected);
    }

    /**
     * 保存设置的数据
     * @param index 需要保存的信息项的index
     */
    private void saveSetting(int index) {
        switch (index) {
            case 1://低电提醒
                // The row text must be a decimal integer, or parseInt throws
                // NumberFormatException.
                int batteryAlarm = Integer.parseInt(binding.lowBatteryText.getText().toString());
                deviceInfo.setLowBatteryAlarm(batteryAlarm);
                break;
            case 2://情景模式
                // Scene modes are stored 1-based: a match at sceneModes[2] saves 3, and no match
                // keeps the default of 1.
                int sceneMode = 1;
                for (int i = 0; i < sceneModes.length; i++) {
                    if (sceneModes[i].equals(binding.sceneModeText.getText().toString())) {
                        sceneMode = i + 1;
                        break;
                    }
                }
                deviceInfo.setSceneMode(sceneMode);
                break;
            case 3://时间格式
                // Time formats are stored 0-based: a match at timeFormats[1] saves 1, and no match
                // saves 0.
                int timeFormat = 0;
                for (int i = 0; i < timeFormats.length; i++) {
                    if (timeFormats[i].equals(binding.timeFormatText.getText().toString())) {
                        timeFormat = i;
                        break;
                    }
                }
                deviceInfo.setTimeFormat(timeFormat);
                break;
            case 4://亮屏时间
                int brightTime = Integer.parseInt(binding.brightScreenTimeText.getText().toString());
                deviceInfo.setBrightScreenTime(brightTime);
                break;
            case 5://GPRS时间间隔
                int gprInterval = Integer.parseInt(binding.gprsIntervalText.getText().toString());
                deviceInfo.setGPRStimeInterval(gprInterval);
                break;
            case 6://GPS时间间隔
                int gpsInterval = Integer.parseInt(binding.gpsIntervalText.getText().toString());
                deviceInfo.setGPStimeInterval(gpsInterval);
                break;
        }
        // Every branch, and any index outside 1 to 6, ends here, and the full DeviceInfo is sent
        // rather than only the changed field.
        viewModel.saveDeviceInfo(deviceInfo);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "unbind_watch")
    private void finishActivity(String msg) {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onRightClick() {

    }
}
