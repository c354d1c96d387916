/*
 * Recovers a health code from an account and password. The submit button checks the lengths, 4 to
 * 11 characters for the account and 6 to 16 for the password, and then has the view model log in.
 * The healthCodeLiveData observer opens ForgetCodeSuccessActivity with the returned code, or
 * re-enables the button when null arrives. A clear icon shows only while the account field has
 * text.
 */
package com.prirotix.guardian.ui.activity.addPupil;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.ImageEditBinding;
import com.prirotix.guardian.data.http.request.LoginRequest;
import com.prirotix.guardian.helper.PasswordToggle;
import rx.core.widget.RxTextView;
import com.fenlatra.base.BaseTitleBarActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 添加学生 忘记健康码-输入账号密码页
 */
public class ForgetPwdCodeActivity extends BaseTitleBarActivity {
    ImageEditBinding binding;
    ForgetPwdCodeViewModle viewModel;

    @Subscriber(tag = "finish_add_pupil", mode = ThreadMode.MAIN)
    private void finishActivity(String s) {
        finish();
    }

    private void bindListeners() {
        binding.iconEnd.setOnClickListener(v -> {
            binding.inputFirst.getText().clear();
        });
        binding.submitButton.setOnClickListener(v -> {
            String account = binding.inputFirst.getText().toString();
            String pwd = binding.inputSecond.getText().toString();
            // Lengths are checked before trimming, so spaces count. For example, "ab" followed by
            // two spaces has length 4 and passes, then is sent as "ab".
            if (account.length() < 4 || account.length() > 11) {
                showToast(R.string.account_input_hint);
            } else if (pwd.length() < 6 || pwd.length() > 16) {
                showToast(R.string.pwd_input_hint);
            } else {
                viewModel.login(new LoginRequest(account.trim(), pwd.trim()));
            }
        });
    }

    public void initData() {
        PasswordToggle.bindPasswordToggle(binding.iconStart, binding.inputSecond);
        // On each change of the account text, the clear icon shows if the field has at least one
        // character and hides otherwise.
        RxTextView.textChanges(binding.inputFirst).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(charSequence -> {
            //有内容时显示清除按钮
            binding.iconEnd.setVisibility(charSequence.length() > 0 ? View.VISIBLE : View.GONE);
        });
        viewModel.healthCodeLiveData.observe(this, response -> {
            if (response != null) {
                Intent intent = new Intent(this, ForgetCodeSuccessActivity.class);
                intent.putExtra("code", response.getHealthCode());
                startActivity(intent);
            } else {
                binding.submitButton.setEnabled(true);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd_code);
        setFullScreenStableDarkMode(true);
        setTitle(R.string.file_retrieve_title);
        binding = (ImageEditBinding) getBinding();
        // Scoped to this activity, so the view model and its LiveData survive configuration
        // changes.
        viewModel = ViewModelProviders.of(this).get(ForgetPwdCodeViewModle.class);
        bindListeners();
        initData();
    }
}
