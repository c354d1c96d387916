/*
 * Entry screen with three clickable areas, each opening the record list for one kind of device.
 * The list screens load their own data, so no extras go into the Intents.
 */
package com.prirotix.guardian.ui.activity.externalDevice;

import android.content.Intent;
import android.os.Bundle;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.BaseRelativeBinding;
import com.fenlatra.base.BaseTitleBarActivity;

public class ExternalDeviceHisActivity extends BaseTitleBarActivity {
    BaseRelativeBinding binding;

    private void bindClickListeners() {
        // Top opens ExtDevOxygonActivity, middle opens ExtDevPressureActivity and bottom opens
        // ExtDevSugarActivity.
        binding.middleLayout.setOnClickListener(v -> startActivity(new Intent(this, ExtDevPressureActivity.class)));
        binding.topLayout.setOnClickListener(v -> startActivity(new Intent(this, ExtDevOxygonActivity.class)));
        binding.bottomLayout.setOnClickListener(v -> startActivity(new Intent(this, ExtDevSugarActivity.class)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_external_device_his);
        setFullScreenStableDarkMode(false);
        setTitleText("健康数据展示");
        binding = (BaseRelativeBinding) getBinding();
        // The listeners use binding, so they are set only after it is fetched.
        bindClickListeners();
        initData();
    }

    public void initData() {
    }
}
