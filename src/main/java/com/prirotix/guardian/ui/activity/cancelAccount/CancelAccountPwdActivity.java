/*
 * Confirms account cancellation with the current password. The account field is filled from the
 * view model's stored user and locked, and the user types a password. On submit, both lengths are
 * checked and then a confirmation dialog is shown. The request is sent from the dialog's onCancel
 * callback, which calls the view model's login and disables submit. The view model answers through
 * loginResult: true logs out, opens the login screen and closes this one, while false re-enables
 * submit.
 */
package com.prirotix.guardian.ui.activity.cancelAccount;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;

import com.prirotix.guardian.R;
import com.prirotix.guardian.app.AppLifecycleManager;
import com.prirotix.guardian.databinding.ImageEditBinding;
import com.prirotix.guardian.data.http.request.LoginRequest;
import com.prirotix.guardian.helper.PasswordToggle;
import com.prirotix.guardian.ui.dialog.ConfirmDialog;
import com.fenlatra.base.BaseTitleBarActivity;

/**
 * 对密码
 */
public class CancelAccountPwdActivity extends BaseTitleBarActivity{

    ImageEditBinding binding;
    CancelAccountPwdViewModle viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd_code);
        setFullScreenStableDarkMode(true);
        setTitle(R.string.use_password);
        binding=(ImageEditBinding) getBinding();
        viewModel= ViewModelProviders.of(this).get(CancelAccountPwdViewModle.class);
        bindClickListeners();
        initView();
    }

    public void initView() {
        binding.inputFirst.setEnabled(false);
        binding.inputFirst.setText(viewModel.getUserInfo() == null ? "" : viewModel.getUserInfo().getUserName());
        PasswordToggle.bindPasswordToggle(binding.iconStart, binding.inputSecond);
        // Registered in initView, which onCreate calls only after viewModel is assigned, so the
        // LiveData exists here.
        viewModel.loginResult.observe(this, result -> {
            if (result) {
                //登出用户
                clearSessionAndFinish();
            } else {
                binding.submitButton.setEnabled(true);
            }
        });
    }

    private void bindClickListeners() {
        binding.iconEnd.setOnClickListener(v -> binding.inputFirst.getText().clear());
        binding.submitButton.setOnClickListener(v -> {
            String account = binding.inputFirst.getText().toString();
            String password = binding.inputSecond.getText().toString();
            // Bounds are inclusive: an account of 4 to 11 characters and a password of 6 to 16
            // pass, while a 3-character account shows the error and sends nothing. The checks use
            // the untrimmed text.
            if (account.length() < 4 || account.length() > 11) {
                showToast(R.string.account_length_error);
                return;
            }
            if (password.length() < 6 || password.length() > 16) {
                showToast(R.string.password_length_error);
                return;
            }
            confirmLogin(account, password);
        });
    }

    private void clearSessionAndFinish() {
        //登出用户
        AppLifecycleManager.getInstance().logout();
        AppLifecycleManager.getInstance().goToLogin();
        finish();
    }

    private void confirmLogin(String account, String pwd) {
        ConfirmDialog dialog = new ConfirmDialog(this, 2);
        dialog.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {
                // Trimming happens only here, so a value such as "abcd " passes the length check
                // as 5 characters but is sent as "abcd". Submit stays disabled until loginResult
                // reports false.
                viewModel.login(new LoginRequest(account.trim(), pwd.trim()));
                binding.submitButton.setEnabled(false);
            }
        });
        dialog.show();
        dialog.setMessageRes2(R.string.confirm_cancel_account);
    }
}
