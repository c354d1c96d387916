/*
 * Screen for the forgot-password SMS step. Its inputs and buttons are wired to
 * SmsVerifyCodeViewModel, whose LiveData drives the country label, send button state, countdown
 * text, auto-filled code and the move to password reset. passwordInput holds the phone number and
 * usernameInput the SMS code. titleText holds the "+code" country prefix, loginButton sends a code
 * and registerButton submits it. The observers are attached and loadCountry is called in
 * bindListeners, so onCreate must set up binding and viewModel before calling it.
 */
package com.prirotix.guardian.ui.activity.smsVerifyCode;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import rx.core.widget.RxTextView;

import cn.smssdk.SMSSDK;
import cn.smssdk.gui.CountryPage;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.LoginFormBinding;
import com.prirotix.guardian.ui.activity.passwordReset.ResetPwdActivity;
import com.mob.tools.FakeActivity;
import com.fenlatra.base.BaseTitleBarActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

public class SmsVerifyCodeActivity extends BaseTitleBarActivity {
    SmsVerifyCodeViewModel viewModel;
    private LoginFormBinding binding;
    private CountryPage countryPage;
    private CountryPickerCallback countryCallback;
    private String userName;
    /**
     * Set by updateButtonState and read by the text watcher, so typing cannot re-enable the send
     * button while this flag is true.
     */
    private boolean countingDown = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_verify_code);
        setFullScreenStableDarkMode(false);
        setTitleText(getString(R.string.forgot_password));

        binding = (LoginFormBinding) getBinding();
        // Fetched through ViewModelProviders, so one instance survives configuration changes; its
        // constructor registers the SMS handlers.
        viewModel = ViewModelProviders.of(this).get(SmsVerifyCodeViewModel.class);
        bindListeners();
    }

    /**
     * Reached only when the entered code's submit event matched the phone; finish removes this
     * step from the back stack.
     */
    private void navigateToResetPassword(Boolean aBoolean) {
        if (aBoolean) {
            startActivity(new Intent(getContext(), ResetPwdActivity.class).putExtra("userName", userName));
            finish();
        }
    }

    private void showCountryPicker() {
        if (countryPage == null) {
            countryPage = new CountryPage();
            // Preselects SMSSDK's country id "42", the same id the ViewModel falls back to.
            countryPage.setCountryId("42");
        }
        if (countryCallback == null) {
            countryCallback = new CountryPickerCallback();
        }
        countryPage.showForResult(this, null, countryCallback);
    }

    private void submitVerifyCode() {
        // The label shows "+86", so stripping "+" sends "86"; userName is kept for the reset
        // screen extra.
        String countryCode = binding.titleText.getText().toString().replaceAll("\\+", "");
        userName = binding.passwordInput.getText().toString();
        viewModel.submitCode(countryCode, userName, binding.usernameInput.getText().toString());
    }

    public void bindListeners() {
        Observable.combineLatest(
                RxTextView.textChanges(binding.passwordInput),
                RxTextView.textChanges(binding.usernameInput),
                (username, smsCode) -> {
                    // The clear icon shows only while a phone number is entered; tapping it
                    // empties passwordInput.
                    binding.avatarImage.setVisibility(username.length() > 0 ? View.VISIBLE : View.GONE);
                    // A phone of 4 to 11 characters is accepted, e.g. 11 digits passes and 12
                    // fails.
                    boolean phoneLengthOk = username.length() <= 11 && username.length() >= 4;
                    // Send stays disabled during a countdown even when the phone length is valid.
                    binding.loginButton.setEnabled(!countingDown && phoneLengthOk);
                    // Submit requires both a valid phone length and at least 4 code characters.
                    return phoneLengthOk && smsCode.length() >= 4;
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ok -> binding.registerButton.setEnabled(ok), Throwable::printStackTrace);

        binding.titleText.setOnClickListener(v -> showCountryPicker());
        binding.avatarImage.setOnClickListener(v -> binding.passwordInput.getText().clear());
        binding.loginButton.setOnClickListener(v -> {
            String countryCode = binding.titleText.getText().toString().replaceAll("\\+", "");
            viewModel.checkUserAndSendCode(countryCode, binding.passwordInput.getText().toString());
        });
        binding.registerButton.setOnClickListener(v -> submitVerifyCode());

        // These observers are registered before loadCountry so its posted value reaches
        // showCountry.
        viewModel.countryLiveData.observe(this, this::showCountry);
        viewModel.countingDown.observe(this, this::updateButtonState);
        viewModel.countdownText.observe(this, this::setButtonText);
        viewModel.smsCodeLiveData.observe(this, this::setVerifyCode);
        viewModel.verifySuccess.observe(this, this::navigateToResetPassword);

        viewModel.loadCountry();
    }

    public void showCountry(@NonNull String[] country) {
        // country[1] is the dial code inserted into the R.string.country format, and country[0] is
        // the country name.
        binding.titleText.setText(String.format(getString(R.string.country), country[1]));
        binding.hintText.setText(country[0]);
    }

    public void setButtonText(String text) {
        binding.loginButton.setText(text);
    }

    public void setVerifyCode(String code) {
        binding.usernameInput.setText(code);
    }

    /**
     * The ViewModel posts true when a new code may be requested, so true enables the button and
     * clears the local flag; false does the opposite.
     */
    public void updateButtonState(boolean countingDown) {
        if (countingDown) {
            this.countingDown = false;
            binding.loginButton.setEnabled(true);
        } else {
            this.countingDown = true;
            binding.loginButton.setEnabled(false);
        }
    }

    private class CountryPickerCallback extends FakeActivity {
        @Override
        public void onResult(HashMap<String, Object> result) {
            super.onResult(result);
            // Only a result whose "page" is 1 carries a selected "id"; an id SMSSDK cannot resolve
            // leaves the shown country unchanged.
            if (result != null && ((Integer) result.get("page")).intValue() == 1) {
                String id = (String) result.get("id");
                String[] country = SMSSDK.getCountry(id);
                if (country != null) {
                    showCountry(country);
                }
            }
        }
    }
}
