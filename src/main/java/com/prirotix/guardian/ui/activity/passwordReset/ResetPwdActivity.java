/*
 * Shows a user name passed in the "userName" extra and enables the submit button only while at
 * least six characters are typed. It shares ResetPwdViewModel with the phone-based reset page and
 * closes when that view model's loading LiveData emits true.
 */
package com.prirotix.guardian.ui.activity.passwordReset;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.EditTextBinding;
import com.fenlatra.base.BaseTitleBarActivity;

public class ResetPwdActivity extends BaseTitleBarActivity {

    private EditTextBinding binding;

    ResetPwdViewModel viewModel;

    private String userName;

    /**
     * 输入框绑定
     */
    public void initView() {
        userName = getIntent().getStringExtra("userName");
        binding.hintText.setText(userName);
        // Only afterTextChanged acts: on every edit, fewer than 6 characters disables submit and 6
        // or more enables it.
        binding.inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() < 6) {
                    binding.submitButton.setEnabled(false);
                } else {
                    binding.submitButton.setEnabled(true);
                }
            }
        });
        binding.submitButton.setOnClickListener(v -> onNextClick());

        // The view model is obtained inside initView, so nothing may use it before initView runs.
        viewModel = ViewModelProviders.of(this).get(ResetPwdViewModel.class);
        viewModel.getLoading().observe(this, (b) -> {
            if (b) {
                this.finish();
            }
        });
    }

    /**
     * 下一步
     */
    private void onNextClick() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pwd);
        setFullScreenStableDarkMode(false);
        setTitleText(getString(R.string.reset_password));
        binding = (EditTextBinding) getBinding();
        initView();
    }
}
