/*
 * Lets a user reset a password by phone: the user picks a country through the SMS SDK's country
 * page, enters a number, requests an SMS code, then submits the code with a new password. Input is
 * validated here and handed to ResetPwdViewModel, which sends the code and performs the reset. The
 * activity observes the view model's LiveData to show the country, drive the send button's
 * countdown, prefill a received code and close the page after a successful reset. onCreate must
 * bind the layout and create the view model before initView, because initView dereferences both.
 */
package com.prirotix.guardian.ui.activity.passwordReset;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.smssdk.SMSSDK;
import cn.smssdk.gui.CountryPage;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.EditFormBinding4;
import com.prirotix.guardian.helper.PasswordToggle;
import com.prirotix.guardian.util.PhoneUtil;
import com.mob.tools.FakeActivity;
import com.fenlatra.base.BaseTitleBarActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

import rx.core.widget.RxTextView;

public class ResetPasswordActivity extends BaseTitleBarActivity {
    private EditFormBinding4 binding;
    private CountryPage countryPage;
    private CountryResultCallback countryCallback;
    private String phoneNumber;

    ResetPwdViewModel viewModel;

    private void showCountryPicker() {
        // The page and its callback are built on the first tap and reused for every later tap on
        // the region row.
        if (countryPage == null) {
            countryPage = new CountryPage();
            countryPage.setCountryId("42");
        }
        if (countryCallback == null) {
            countryCallback = new CountryResultCallback();
        }
        countryPage.showForResult(this, null, countryCallback);
    }

    /**
     * Checks run in order and stop at the first failure, each with a toast: the number must be
     * valid for the zone, the code must be at least 4 characters, and the password must be 6 to 16
     * characters inclusive.
     */
    private void resetPassword() {
        String city = binding.textOne.getText().toString();
        phoneNumber = binding.editThree.getText().toString();
        // The country label carries a leading plus, so "+44" becomes zone "44"; validation
        // receives the full "+44…" number together with the bare zone.
        String zone = city.replaceAll("\\+", "");
        if (!PhoneUtil.isValidPhoneNumber(city + phoneNumber, zone)) {
            showToast(R.string.invalid_verifyPattern);
            return;
        }

        String code = binding.editOne.getText().toString();
        if (code.length() < 4) {
            showToast(R.string.register_verify_code);
            return;
        }

        String newPassword = binding.editTwo.getText().toString();
        if (newPassword.length() < 6 || newPassword.length() > 16) {
            showToast("新密码必须为6-16位");
            return;
        }

        // The country label is passed with its plus sign here, whereas the send-code call receives
        // the stripped zone.
        viewModel.resetPassword(code, city, phoneNumber, newPassword);
    }

    public void initView() {
        EditFormBinding4 bda = binding;
        PasswordToggle.bindPasswordToggle(bda.imageButton, bda.editTwo);

        // Shows the clear button only while the phone field holds text, and hides it again as soon
        // as the field is emptied.
        RxTextView.textChanges(binding.editThree)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> binding.imageView.setVisibility(charSequence.length() > 0 ? View.VISIBLE : View.GONE));

        //选择地区
        binding.containerLayout.setOnClickListener(view -> showCountryPicker());
        binding.imageView.setOnClickListener(view -> binding.editThree.getText().clear());

        //点击获取验证码
        binding.buttonOne.setOnClickListener(view -> {
            String city = binding.textOne.getText().toString();
            phoneNumber = binding.editThree.getText().toString();
            String zone = city.replaceAll("\\+", "");
            if (!PhoneUtil.isValidPhoneNumber(city + phoneNumber, zone)) {
                showToast(R.string.invalid_verifyPattern);
                return;
            }
            // Any code typed or prefilled earlier is cleared before a new one is requested, so
            // setVerifyCode can fill the field afresh.
            binding.editOne.getText().clear();
            viewModel.checkUserAndSendCode(zone, phoneNumber);
        });

        //点击完成重置密码
        binding.buttonTwo.setOnClickListener(view -> {
            resetPassword();
        });


        //显示国家
        viewModel.countryLiveData.observe(this, this::showCountry);
        //更新发送验证码按钮
        viewModel.countingDown.observe(this, this::updateSendButton);
        //显示倒计时时间
        viewModel.countdownText.observe(this, this::setSendButtonText);
        //显示验证码
        viewModel.smsCodeLiveData.observe(this, this::setVerifyCode);
        // ResetPwdViewModel posts true here after a successful reset, so a true value closes the
        // page.
        viewModel.getLoading().observe(this, this::finishOnSuccess);
        // The country is loaded after the observers are attached, and showCountry displays it.
        viewModel.loadCountry();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        setFullScreenStableDarkMode(false);
        setTitleText(getString(R.string.reset_password));
        binding = (EditFormBinding4) getBinding();
        viewModel = ViewModelProviders.of(this).get(ResetPwdViewModel.class);
        initView();
    }

    /**
     * 成功后退出页面
     */
    private void finishOnSuccess(Boolean loading) {
        if (loading) {
            finish();
        }
    }


    /**
     * country[0] is the display name and country[1] the dialing code; the code is formatted into
     * textOne, which both validation paths later read back.
     */
    public void showCountry(@NonNull String[] country) {
        binding.textOne.setText(String.format(getString(R.string.country_code), country[1]));
        binding.textTwo.setText(country[0]);
    }


    public void setVerifyCode(String code) {
        binding.editOne.setText(code);
    }

    public void setSendButtonText(String text) {
        binding.buttonOne.setText(text);
    }

    /**
     * 更新发送按钮
     *
     * @param countingDown 倒计时结束后为false
     */
    public void updateSendButton(boolean countingDown) {
        // When the countdown ends, the label is restored and the button is enabled again; while
        // counting, countdownText supplies the label and the button stays disabled.
        if (!countingDown) {
            setSendButtonText(getString(R.string.verify_phone4));
        }
        binding.buttonOne.setEnabled(!countingDown);
    }

    /**
     * Receives the country page's result map; the map must contain a "page" entry, and only page
     * 1, the country list, is handled, by looking up the chosen id.
     */
    private class CountryResultCallback extends FakeActivity {

        @Override
        public void onResult(HashMap<String, Object> data) {
            super.onResult(data);
            if (data != null) {
                int page = (Integer) data.get("page");
                if (page == 1) {
                    // 国家列表返回
                    String[] country = SMSSDK.getCountry((String) data.get("id"));
                    if (country != null) {
                        showCountry(country);
                    }
                }
            }
        }
    }
}
