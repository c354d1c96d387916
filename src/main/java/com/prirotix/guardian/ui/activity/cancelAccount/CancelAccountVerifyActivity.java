/*
 * Lets a user cancel the account through an SMS code. The number field is prefilled from the
 * stored user name and disabled. The title text shows a country code, either loaded by the view
 * model or picked through the SMS SDK's country page. The send button asks the view model to check
 * the user and send a code. The submit button validates the entry and then confirms in a dialog
 * before calling cancelBySms. LiveData from the view model drives the country display, the
 * send-button countdown, auto-filling the code and closing the screen. verifyResult logs out on
 * true and re-enables submit on false.
 */
package com.prirotix.guardian.ui.activity.cancelAccount;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;

import cn.smssdk.SMSSDK;
import cn.smssdk.gui.CountryPage;

import com.prirotix.guardian.R;
import com.prirotix.guardian.app.AppLifecycleManager;
import com.prirotix.guardian.databinding.RegisterFormBinding;
import com.prirotix.guardian.data.http.request.CancelAccountBySMS;
import com.prirotix.guardian.util.PhoneUtil;
import com.prirotix.guardian.ui.dialog.ConfirmDialog;
import com.mob.tools.FakeActivity;
import com.fenlatra.base.BaseTitleBarActivity;

import java.util.HashMap;

/**
 * 短信验证
 */
public class CancelAccountVerifyActivity extends BaseTitleBarActivity{

    RegisterFormBinding binding;
    CancelAccountVerifyViewModle viewModel;

    private String countryCode;
    private CountryPage countryPage;
    private CountryResultHandler countryCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_verify_code);
        setFullScreenStableDarkMode(true);
        setTitle(R.string.short_message_verification);
        binding=(RegisterFormBinding) getBinding();
        viewModel= ViewModelProviders.of(this).get(CancelAccountVerifyViewModle.class);
        initView();
    }

    public void initView() {
        binding.codeInput.setEnabled(false);
        binding.codeInput.setText(viewModel.getUserInfo() == null ? "" : viewModel.getUserInfo().getUserName());
        //我的+86中国
        binding.container.setOnClickListener(v -> {
            showCountryPicker();
        });
        //发送验证码
        binding.primaryButton.setOnClickListener(v -> {
            String textRaw = binding.titleText.getText().toString();
            // Only the '+' is removed, so "+86" becomes "86" for the request, while the unstripped
            // text joined with the number is what the validity check receives.
            String phone = textRaw.replaceAll("\\+", "");
            String code = binding.codeInput.getText().toString();
            if (!PhoneUtil.isValidPhoneNumber(textRaw + code, phone)) {
                showToast(R.string.phone_format_error);
                return;
            }
            //清空验证码输入
            binding.nameInput.getText().clear();
            //发送验证码到phone
            viewModel.checkUserAndSendCode(phone, code);
        });
        //提交注销
        binding.secondaryButton.setOnClickListener(v -> onSubmit());
        binding.icon.setOnClickListener(v -> {
            binding.codeInput.getText().clear();
            binding.nameInput.getText().clear();
        });
        //国家信息订阅
        viewModel.countryLiveData.observe(this, this::showCountry);
        //倒计时状态
        viewModel.countingDown.observe(this, this::updateSendState);
        //订阅倒计时秒数,发送验证码按钮显示
        viewModel.countdownText.observe(this, this::setSendButtonText);
        //订阅验证码,填充输入
        viewModel.smsCodeLiveData.observe(this, this::setVerifyCode);
        //订阅loading状态
        viewModel.getLoading().observe(this, this::finishIfSuccess);
        // The loaded country reaches the screen through countryLiveData, which is observed above.
        viewModel.loadCountry();
        //订阅验证结果
        viewModel.verifyResult.observe(this, result -> {
            if (result) {
                //登出用户
                clearSessionAndFinish();
            } else {
                binding.secondaryButton.setEnabled(true);
            }
        });
    }

    /**
     * 为 true 时关闭界面
     *
     * @param isSuccess 是否成功
     */
    private void finishIfSuccess(Boolean isSuccess) {
        if (isSuccess) {
            finish();
        }
    }

    private void clearSessionAndFinish() {
        //登出用户
        AppLifecycleManager.getInstance().logout();
        //跳转至登录界面
        AppLifecycleManager.getInstance().goToLogin();
        finish();
    }

    private void onSubmit() {
        String textRaw = binding.titleText.getText().toString();
        String mobileNo = binding.titleText.getText().toString().replaceAll("\\+", "");
        // The trimmed codeInput content is kept in the countryCode field and becomes the first
        // argument of CancelAccountBySMS, with the '+'-stripped title text as mobileNo.
        countryCode = binding.codeInput.getText().toString().trim();
        if (!PhoneUtil.isValidPhoneNumber(textRaw + countryCode, mobileNo)) {
            showToast(R.string.phone_format_error);
            return;
        }
        String smsCode = binding.nameInput.getText().toString().trim();
        // A code shorter than 4 characters after trimming is rejected; there is no upper bound.
        if (smsCode.length() < 4) {
            showToast(R.string.verify_code_length_error);
            return;
        }
        //确认注销
        confirmCancel(countryCode, mobileNo, smsCode);
    }

    private void confirmCancel(final String countryCode, final String mobileNo, final String smsCode) {
        ConfirmDialog dialog = new ConfirmDialog(this, 2);
        dialog.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {
                // As on the password screen, the request goes out from onCancel. Submit stays
                // disabled until verifyResult posts false.
                viewModel.cancelBySms( new CancelAccountBySMS(countryCode, smsCode, mobileNo));
                binding.secondaryButton.setEnabled(false);
            }
        });
        dialog.show();
        dialog.setMessageRes2(R.string.confirm_cancel_account);
    }

    public void showCountry(@NonNull String[] c) {
        // The array needs at least two entries: entry 1 is formatted into the title and entry 0
        // becomes the subtitle.
        binding.titleText.setText(String.format(getString(R.string.default_country_code), c[1]));
        binding.subtitleText.setText(c[0]);
    }

    //选择国家和地区代码
    private void showCountryPicker() {
        // The page and its handler are created once on first tap and reused afterwards; the
        // default country id is set only at creation.
        if (countryPage == null) {
            countryPage = new CountryPage();
            countryPage.setCountryId("42");
        }
        if (countryCallback == null) {
            countryCallback = new CountryResultHandler();
        }
        countryPage.showForResult(this, null, countryCallback);
    }

    private class CountryResultHandler extends FakeActivity {
        @Override
        public void onResult(HashMap<String, Object> data) {
            super.onResult(data);
            // Only results whose page entry is 1 are used. A null lookup from SMSSDK leaves the
            // current display unchanged.
            if (data != null && (int) data.get("page") == 1) {
                String[] country = SMSSDK.getCountry((String) data.get("id"));
                if (country != null) {
                    showCountry(country);
                }
            }
        }
    }

    //设置验证码
    public void setVerifyCode(String code) {
        binding.nameInput.setText(code);
    }

    //设置发送按钮文字
    public void setSendButtonText(String code) {
        binding.primaryButton.setText(code);
    }

    /**
     * 更新发送按钮状态
     *
     * @param isCounting 是否正在发送中/倒数计时中
     */
    public void updateSendState(boolean isCounting) {
        // Counting disables the number field and the clear icon. When counting ends, only the send
        // button is re-enabled and its text is reset; those two views keep their state.
        if (isCounting) {
            binding.codeInput.setEnabled(false);
            binding.icon.setEnabled(false);
        } else {
            setSendButtonText(getString(R.string.send_verification_code));
        }
        binding.primaryButton.setEnabled(!isCounting);
    }
}
