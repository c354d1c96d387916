/*
 * Shows the main screen for a bound watch: a grid of entries that open contacts, logs, device
 * info, Wi-Fi, time-stop and recharge screens, plus an unbind action. onCreate sizes the tiles,
 * gets the WatchMainViewModel, shows the cached DeviceInfo and then calls initListeners.
 * initListeners wires the clicks, subscribes to the view model's LiveData and starts status
 * polling. Each refreshed DeviceInfo arrives through deviceInfoLiveData into showDeviceInfo, which
 * also keeps the deviceInfo field current for the recharge tile. The forever-observer registered
 * in initListeners is removed in onDestroy.
 */
package com.prirotix.guardian.ui.activity.watch.main;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.fenlatra.util.ScreenUtils;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.RefreshLinearBinding;
import com.prirotix.guardian.ui.dialog.ConfirmDialog;
import com.prirotix.guardian.entity.DeviceInfo;
import com.prirotix.guardian.ui.activity.rechargeCenter.RechargeDataPlanActivity;
import com.prirotix.guardian.ui.activity.rechargeCenter.RechargeEditIccidActivity;
import com.prirotix.guardian.ui.activity.watch.device.WatchInfoActivity;
import com.prirotix.guardian.ui.activity.watch.guardian.PupilContactListActivity;
import com.prirotix.guardian.ui.activity.watch.log.DeviceLogActivity;
import com.prirotix.guardian.ui.activity.watch.timeStop.TimeStopListActivity;
import com.prirotix.guardian.ui.activity.watch.wifiNew.WifiListNewActivity;
import com.fenlatra.base.BaseTitleBarActivity;

public class WatchMainActivity extends BaseTitleBarActivity {

    WatchMainViewModel viewModel;
    private RefreshLinearBinding binding;
    private DeviceInfo deviceInfo;
    /**
     * Created on the first unbind request and reused on later ones.
     */
    private ConfirmDialog dialog;
    /**
     * Kept in a field so onDestroy removes the same instance that observeForever registered; a
     * fresh method reference would be a different object and would not match.
     */
    private Observer<DeviceInfo> deviceInfoObserver;

    private void showUnbindDialog() {
        // 解绑手表
        if (dialog == null) {
            dialog = new ConfirmDialog(this, 2);
            dialog.setListener(new ConfirmDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                }

                @Override
                public void onCancel() {
                    // The unbind request is sent from the dialog's onCancel callback, while
                    // onConfirm does nothing.
                    viewModel.unbindWatch();
                }
            });
        }
        dialog.show();
        dialog.setMessageRes2(R.string.question_for_delete_watch);
    }

    public void initListeners() {
        binding.linearSecond.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), PupilContactListActivity.class));
        });

        binding.linearFourth.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), DeviceLogActivity.class));
        });
        binding.linearThird.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), WatchInfoActivity.class);
            startActivity(intent);
        });
        binding.linearFifth.setOnClickListener(v -> {
        });
        binding.linearEighth.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), WifiListNewActivity.class));
        });
        binding.linearSeventh.setOnClickListener(v -> {
            showUnbindDialog();
        });
        binding.linearSixth.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), TimeStopListActivity.class));
        });
        binding.linearFirst.setOnClickListener(v -> {
            // With no ICCID stored, the user is sent to enter one; otherwise the ICCID and IMEI go
            // along as the "iccid" and "imei" extras.
            if (TextUtils.isEmpty(deviceInfo.getICCID())) {
                startActivity(new Intent(getContext(), RechargeEditIccidActivity.class));
            } else {
                startActivity(new Intent(getContext(), RechargeDataPlanActivity.class).putExtra("iccid", deviceInfo.getICCID()).putExtra("imei", deviceInfo.getIMEI()));
            }
        });

        binding.refreshLayout.setEnableLoadMore(false);
        // A pull only starts a request; the spinner stops when refreshResult emits, whether the
        // value is true or false.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            viewModel.refreshDeviceStatus();
        });

        viewModel.refreshResult.observe(this, result -> {
            finishRefreshing();
        });

        // Finishes on any emitted value, including false after a failed unbind.
        viewModel.unbindResult.observe(this, result -> {
            finish();
        });

        deviceInfoObserver = this::showDeviceInfo;
        // observeForever ignores this activity's lifecycle, so updates keep arriving while the
        // activity is stopped, until onDestroy removes the observer.
        viewModel.deviceInfoLiveData.observeForever(deviceInfoObserver);

        viewModel.startPolling();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_watch_main);
        setFullScreenStableDarkMode(false);

        setTitle(R.string.the_main_watch);

        binding = (RefreshLinearBinding) getBinding();

        int screenWidth = ScreenUtils.getScreenWidth(this);
        // Splits the screen width, less dpToPx(60), into three equal tile heights; for example a
        // 1080 px width with dpToPx(60) = 180 gives (1080 - 180) / 3 = 300 px.
        int size = (screenWidth - dpToPx(60.0F)) / 3;
        binding.linearSecond.getLayoutParams().height = size;
        binding.linearFourth.getLayoutParams().height = size;
        binding.linearThird.getLayoutParams().height = size;
        binding.linearFifth.getLayoutParams().height = size;
        binding.linearEighth.getLayoutParams().height = size;
        binding.linearSeventh.getLayoutParams().height = size;

        viewModel = ViewModelProviders.of(this).get(WatchMainViewModel.class);
        // Must come before initListeners, which uses viewModel, and before the first tap on the
        // recharge tile, which reads deviceInfo.
        deviceInfo = viewModel.getDeviceInfo();

        showDeviceInfo(deviceInfo);
        initListeners();
    }

    @Override
    protected void onDestroy() {
        viewModel.deviceInfoLiveData.removeObserver(deviceInfoObserver);
        super.onDestroy();
    }

    public void showDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
        String modelName = this.deviceInfo.getModelName();
        // Keeps only the part before the first underscore, so a model name "AB_12_C" shows as
        // "AB"; names without an underscore are shown unchanged.
        if (!TextUtils.isEmpty(modelName) && modelName.contains("_")) {
            modelName = modelName.substring(0, modelName.indexOf("_"));
        }
        binding.textFirst.setText(modelName);
        binding.textSecond.setText(this.deviceInfo.getSoftVersion());
    }

    public void finishRefreshing() {
        binding.refreshLayout.finishRefresh();
    }
}
