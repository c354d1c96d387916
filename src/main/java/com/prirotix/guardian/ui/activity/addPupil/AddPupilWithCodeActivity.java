/*
 * Lets the user type a health code and bind the pupil it belongs to. A non-blank code goes to the
 * view model, which posts the server's answer to healthCodeLiveData. This screen observes that
 * value: a new answer opens the success page, and a failure re-enables the button.
 */
package com.prirotix.guardian.ui.activity.addPupil;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.ButtonEditImageBinding;
import com.fenlatra.base.BaseTitleBarActivity;

/**
 * 添加学生 输入健康码页
 */
public class AddPupilWithCodeActivity extends BaseTitleBarActivity {
    ButtonEditImageBinding binding;
    AddPupilWithCodeViewModle viewModel;

    private void bindListeners() {
        binding.imageView.setOnClickListener(v -> {
            // The clear icon only empties the field; the button check below rejects blank or
            // whitespace-only input.
            binding.editText.getText().clear();
        });
        binding.button.setOnClickListener(v -> {
            String healthCode = binding.editText.getText().toString();
            if (healthCode == null || TextUtils.isEmpty(healthCode.trim())) {
                showToast(R.string.health_code_input_hint);
            } else {
                // The untrimmed text is sent; trimming is used only for the blank check above.
                viewModel.bindHealthCode(healthCode);
            }
        });
    }

    public void initViewModel() {
        binding.editText.getText().clear();
        // ViewModelProviders returns the same view model for this activity across configuration
        // changes, so its LiveData can already hold an answer.
        viewModel = ViewModelProviders.of(this).get(AddPupilWithCodeViewModle.class);
        // A null value means the request failed, so the button is re-enabled; any other value
        // not already held when this screen was created opens the success page.
        Object replayed = viewModel.healthCodeLiveData.getValue();
        viewModel.healthCodeLiveData.observe(this, response -> {
            if (response != null) {
                if (response != replayed) {
                    startActivity(new Intent(this, AddCodeSuccessActivity.class));
                }
            } else {
                binding.button.setEnabled(true);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_pupil_with_code);
        setFullScreenStableDarkMode(true);
        binding = (ButtonEditImageBinding) getBinding();
        bindListeners();
        initViewModel();
    }
}
