/*
 * Shows one charge record handed over by the list screen: onCreate sets up the layout and binding,
 * then loadCharge reads the serialized ChargeInfo stored under the "charge" extra and showCharge
 * fills the header. The header layout is made visible only once a non-null record has been bound.
 */
package com.prirotix.guardian.ui.activity.watch.charge;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.HeaderTextBinding;
import com.prirotix.guardian.entity.ChargeInfo;
import com.prirotix.guardian.util.DateUtil;
import com.fenlatra.base.BaseTitleBarActivity;

import java.util.Date;

/**
 * 消费信息详情页面
 */
public class ChargeDetailActivity extends BaseTitleBarActivity {
    private HeaderTextBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_charge_detail);
        setFullScreenStableDarkMode(false);
        setTitle(R.string.consumption_detail);
        binding = (HeaderTextBinding) getBinding();
        loadCharge();
    }

    private void showCharge(ChargeInfo info) {
        if (info != null) {
            // getTime is in seconds, and the 1000L literal makes the product a long. A value such
            // as 1600000000 therefore becomes 1600000000000 ms instead of overflowing int.
            String timeStr = DateUtil.newDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date(info.getTime() * 1000L));
            binding.secondaryText.setText(timeStr);
            binding.primaryText.setText(info.getContent());
            binding.headerLayout.setVisibility(View.VISIBLE);
        }
    }

    public void loadCharge() {
        ChargeInfo chargeInfo = (ChargeInfo) getIntent().getSerializableExtra("charge");
        showCharge(chargeInfo);
    }
}
