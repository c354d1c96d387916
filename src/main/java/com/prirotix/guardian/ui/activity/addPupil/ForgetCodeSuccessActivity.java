/*
 * Shows a recovered health code, passed in as the "code" extra, and lets the user copy it or bind
 * it right away. Binding reuses AddPupilWithCodeViewModle, so after the tap the flow matches
 * AddPupilWithCodeActivity. A new answer opens the success page, and a failure re-enables the
 * button. The screen also closes when "finish_add_pupil" is posted.
 */
package com.prirotix.guardian.ui.activity.addPupil;

import android.arch.lifecycle.ViewModelProviders;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.ButtonTextBinding;
import com.fenlatra.base.BaseTitleBarActivity;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 添加学生 忘记健康码-验证成功页
 */
public class ForgetCodeSuccessActivity extends BaseTitleBarActivity {
    ButtonTextBinding binding;
    private AddPupilWithCodeViewModle viewModel;
    private String healthCode;

    @Subscriber(tag = "finish_add_pupil", mode = ThreadMode.MAIN)
    private void finishActivity(String s) {
        finish();
    }

    private void bindListeners() {
        // Binds the displayed code through the same view-model request the manual entry page uses.
        binding.button.setOnClickListener(v -> viewModel.bindHealthCode(healthCode));
        binding.imageView.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // The label only describes the clip; the copied text is the health code itself.
            ClipData clip = ClipData.newPlainText("simple text", healthCode);
            clipboard.setPrimaryClip(clip);
            showSuccessToast(R.string.copy);
        });
    }

    public void initData() {
        // A value already held when this screen was created does not open the success page again.
        Object replayed = viewModel.healthCodeLiveData.getValue();
        // LiveData hands its current value to a new observer straight away, which is why the held
        // value is compared by reference.
        viewModel.healthCodeLiveData.observe(this, response -> {
            if (response != null) {
                if (response != replayed) {
                    startActivity(new Intent(this, AddCodeSuccessActivity.class));
                }
            } else {
                binding.button.setEnabled(true);
            }
        });
        // A null extra leaves the text view empty.
        binding.textView.setText(healthCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_code_success);
        setFullScreenStableDarkMode(true);
        setTitle(R.string.retrieve_code_result);
        healthCode = getIntent().getStringExtra("code");
        binding = (ButtonTextBinding) getBinding();
        viewModel = ViewModelProviders.of(this).get(AddPupilWithCodeViewModle.class);
        bindListeners();
        initData();
    }
}
