/*
 * Screen of five rows, each opening a bundled HTML page from the app's assets in the shared web
 * view activity. It holds no state beyond the binding.
 */
package com.prirotix.guardian.ui.activity.setting;

import android.os.Bundle;
import android.view.View;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.FiveTextBinding;
import com.prirotix.guardian.ui.activity.web.CommonWebViewActivity;
import com.fenlatra.base.BaseTitleBarActivity;

public class SosSettingActivity extends BaseTitleBarActivity {

    FiveTextBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sos_setting);
        setFullScreenStableDarkMode(true);

        setTitle(R.string.sos_setting);
        binding = (FiveTextBinding) getBinding();

        bindClickListeners();
    }

    public void bindClickListeners() {
        binding.tvHuawei.setOnClickListener((View v) -> {
            startActivity(CommonWebViewActivity.createIntent(this, "file:///android_asset/huawei.html"));
        });

        binding.tvXiaomi.setOnClickListener((View v) -> {
            startActivity(CommonWebViewActivity.createIntent(this, "file:///android_asset/xiaomi.html"));
        });

        binding.tvOppo.setOnClickListener((View v) -> {
            startActivity(CommonWebViewActivity.createIntent(this, "file:///android_asset/oppo.html"));
        });

        binding.tvVivo.setOnClickListener((View v) -> {
            startActivity(CommonWebViewActivity.createIntent(this, "file:///android_asset/vivo.html"));
        });

        binding.tvMeizu.setOnClickListener((View v) -> {
            startActivity(CommonWebViewActivity.createIntent(this, "file:///android_asset/meizu.html"));
        });
    }

}
