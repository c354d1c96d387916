/*
 * Collects a SIM's ICCID before recharging. It fills in the watch's model, software version and
 * IMEI from the device info held by the watch view model. The confirm button stays disabled until
 * the trimmed input is long enough, and then it opens the data-plan screen with the ICCID and
 * IMEI. A guide button opens a web page chosen by the model name.
 */
package com.prirotix.guardian.ui.activity.rechargeCenter;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.prirotix.guardian.R;
import com.prirotix.guardian.app.ServerUrls;
import com.prirotix.guardian.databinding.FormBinding;
import com.prirotix.guardian.entity.DeviceInfo;
import com.prirotix.guardian.ui.activity.watch.main.WatchMainViewModel;
import com.prirotix.guardian.ui.activity.web.CommonWebViewActivity;
import com.fenlatra.base.BaseTitleBarActivity;

public class RechargeEditIccidActivity extends BaseTitleBarActivity {

    private FormBinding dataBinding;
    private WatchMainViewModel viewModel;
    /**
     * Read once in initView and then reused by the guide button's click handler.
     */
    DeviceInfo deviceInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recharge_edit_iccid_activity);
        setFullScreenStableDarkMode(true);
        setTitleText("ICCID输入");
        dataBinding = (FormBinding) getBinding();
        initView();
    }

    /**
     * 跳转到话费充值
     */
    private void goToDataPlan() {
        // Trimmed the same way as in the text watcher, so the value sent is the one that enabled
        // the button.
        String iccid = dataBinding.iccidInput.getText().toString().trim();
        Intent intent = new Intent(this, RechargeDataPlanActivity.class);
        intent.putExtra("iccid",iccid).putExtra("imei",viewModel.getDeviceInfo().getIMEI());
        startActivity(intent);
    }

    public void initView() {
        // Starts disabled because the text watcher only runs on changes, so an untouched empty
        // field never enables it.
        dataBinding.confirmButton.setEnabled(false);
        viewModel = ViewModelProviders.of(this).get(WatchMainViewModel.class);
        deviceInfo = viewModel.getDeviceInfo();
        String modelName = deviceInfo.getModelName();

        // Only the part before the first underscore is shown: "AB12_X_Y" becomes "AB12"; a name
        // with no underscore is left unchanged.
        if (!TextUtils.isEmpty(modelName) && modelName.contains("_")) {
            modelName = modelName.substring(0, modelName.indexOf("_"));
        }
        dataBinding.modelText.setText(modelName);
        dataBinding.versionText.setText(deviceInfo.getSoftVersion() == null ? "" : deviceInfo.getSoftVersion());
        dataBinding.imeiText.setText(deviceInfo.getIMEI());
        dataBinding.iccidInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button turns on only when the trimmed text is longer than 15 characters: 15
                // characters keeps it off, and 16 or more turns it on.
                if (TextUtils.isEmpty(s.toString().trim()) || s.toString().trim().length() <= 15) {
                    dataBinding.confirmButton.setEnabled(false);
                    return;
                }
                dataBinding.confirmButton.setEnabled(true);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        dataBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToDataPlan();
            }
        });

        dataBinding.guideButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recomputed on each click from the stored device info and cut at the first
                // underscore like the label. It is then appended as guideType to the guide URL.
                String modelName = deviceInfo.getModelName();

                if (!TextUtils.isEmpty(modelName) && modelName.contains("_")) {
                    modelName = modelName.substring(0, modelName.indexOf("_"));
                }
                startActivity(CommonWebViewActivity.createIntent(getContext(), ServerUrls.getGuideUrl() +"guideType="+ modelName));
            }
        });

    }
}
