/*
 * Lets the user choose how to recover a forgotten health code: the left panel opens recovery by
 * account and password, and the right panel opens recovery by verification code. Like the other
 * add-pupil pages, it closes when "finish_add_pupil" is posted.
 */
package com.prirotix.guardian.ui.activity.addPupil;

import android.content.Intent;
import android.os.Bundle;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.TwoPaneBinding;
import com.fenlatra.base.BaseTitleBarActivity;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 添加学生 忘记健康码页
 */
public class ForgetCodeActivity extends BaseTitleBarActivity {
    TwoPaneBinding binding;

    /**
     * Called on the main thread for that tag; the payload is unused.
     */
    @Subscriber(tag = "finish_add_pupil", mode = ThreadMode.MAIN)
    private void finishActivity(String s) {
        finish();
    }

    private void bindListeners() {
        binding.leftPanel.setOnClickListener(v -> startActivity(new Intent(this, ForgetPwdCodeActivity.class)));
        binding.rightPanel.setOnClickListener(v -> startActivity(new Intent(this, ForgetVerifyCodeActivity.class)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_code);
        setFullScreenStableDarkMode(true);
        setTitle(R.string.retrieve_health_code);
        binding = (TwoPaneBinding) getBinding();
        bindListeners();
        initData();
    }

    public void initData() {

    }
}
