/*
 * Runs a forgotten-code recovery screen: the user picks a country, enters a phone number, requests
 * an SMS code and submits it to receive a health code. Clicks are checked here and then handed to
 * ForgetVerifyCodeViewModle. That view model's LiveData fields push the country, countdown state,
 * countdown label, autofilled code, loading flag and final result back into the bound views. A
 * non-null result opens ForgetCodeSuccessActivity with the health code under the extra "code". A
 * null result re-enables the submit button so the user can try again.
 */
package com.prirotix.guardian.ui.activity.addPupil;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import cn.smssdk.SMSSDK;
import cn.smssdk.gui.CountryPage;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.RegisterFormBinding;
import com.prirotix.guardian.data.http.request.ForgetVerifyCodeRequest;
import com.prirotix.guardian.entity.HealthCodeResponse;
import com.prirotix.guardian.util.PhoneUtil;
import com.mob.tools.FakeActivity;
import com.fenlatra.base.BaseTitleBarActivity;

import rx.core.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class ForgetVerifyCodeActivity extends BaseTitleBarActivity {

    ForgetVerifyCodeViewModle viewModel;
    RegisterFormBinding binding;
    /**
     * Built on first use in showCountryPage and reused each time the picker opens again.
     */
    private CountryPage countryPage;
    private ForgetVerifyCodeActivity.ForgetCountryPickerCallback countryCallback;

    /**
     * Set by submitVerify to the trimmed phone text; the send button's click handler uses its own
     * local variable instead.
     */
    private String phone;

    /**
     * Closes this screen when an event tagged finish_add_pupil is delivered on the main thread;
     * the String payload is ignored.
     */
    @Subscriber(tag = "finish_add_pupil", mode = ThreadMode.MAIN)
    private void finishActivity(String whatever) {
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_verify_code);
        setFullScreenStableDarkMode(true);
        setTitle(R.string.register_third_pass_code);

        // The cast relies on getBinding returning the binding for the layout set just above.
        binding = (RegisterFormBinding) getBinding();
        viewModel = ViewModelProviders.of(this).get(ForgetVerifyCodeViewModle.class);
        bindListeners();
    }

    /**
     * Observer for the view model's loading flag: true closes the screen, false leaves it open.
     */
    private void finishIfTrue(Boolean bool) {
        if (bool) {
            this.finish();
        }
    }

    /**
     * Index 1 of the array fills the code label through the account_country_code format, and index
     * 0 fills the name. Both validation paths read the code back from titleText, so this label
     * text decides the country code that gets sent.
     */
    public void showCountry(@NonNull String[] country) {
        binding.titleText.setText(String.format(getString(R.string.account_country_code), country[1]));
        binding.subtitleText.setText(country[0]);
    }

    public void setCodeText(String code) {
        binding.nameInput.setText(code);
    }

    public void setSendButtonText(String text) {
        binding.primaryButton.setText(text);
    }

    /**
     * While counting, the phone field, its clear icon and the send button are disabled. When
     * counting stops, only the send button and its label are restored here; the label goes back to
     * global_send.
     */
    public void setCountdownState(boolean counting) {
        if (counting) {
            binding.codeInput.setEnabled(false);
            binding.icon.setEnabled(false);
        } else {
            setSendButtonText(getString(R.string.global_send));
        }
        binding.primaryButton.setEnabled(!counting);
    }

    /**
     * The "42" id is handed to the page only once, when the page is first created; later opens
     * reuse the same page and callback.
     */
    private void showCountryPage() {
        if (countryPage == null) {
            countryPage = new CountryPage();
            countryPage.setCountryId("42");
        }
        if (countryCallback == null) {
            countryCallback = new ForgetVerifyCodeActivity.ForgetCountryPickerCallback();
        }
        countryPage.showForResult(this, null, countryCallback);
    }

    private class ForgetCountryPickerCallback extends FakeActivity {
        public ForgetCountryPickerCallback() {
        }

        @Override
        public void onResult(HashMap<String, Object> data) {
            super.onResult(data);
            if (data != null) {
                int page = (int) data.get("page");
                if (page == 1) {
                    // 国家列表选择完成
                    String id = (String) data.get("id");
                    String[] country = SMSSDK.getCountry(id);
                    if (country != null) {
                        showCountry(country);
                    }
                }
            }
        }
    }

    /**
     * Checks run in order, phone first and then SMS code, and any failure shows a toast and stops
     * before a request is made. For example, if titleText reads "+1", countryCode becomes "1" and
     * phoneText becomes "+1" followed by the trimmed phone. A code of 3 characters is rejected,
     * while 4 or more passes.
     */
    private void submitVerify() {
        String code = binding.titleText.getText().toString();
        final String countryCode = binding.titleText.getText().toString().replaceAll("\\+", "");
        phone = binding.codeInput.getText().toString().trim();
        String phoneText = code + phone;
        if (!PhoneUtil.isValidPhoneNumber(phoneText, countryCode)) {
            showToast(R.string.global_tip_invalid_phone);
            return;
        }
        String smsCode = binding.nameInput.getText().toString().trim();
        if (smsCode.length() < 4) {
            showToast(R.string.login_tip_enter_pass_code);
            return;
        }

        viewModel.verifyForgetCode(new ForgetVerifyCodeRequest(phone, countryCode, smsCode));
    }

    public void bindListeners() {
        // Shows the clear icon only while the phone field holds at least one character.
        RxTextView.textChanges(binding.codeInput).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((text) -> {
                    binding.icon.setVisibility(text.length() > 0 ? View.VISIBLE : View.GONE);
                });
        binding.container.setOnClickListener((View view) -> {
            showCountryPage();
        });

        // Clears both the phone field and the SMS code field at once.
        binding.icon.setOnClickListener((View view) -> {
            binding.codeInput.getText().clear();
            binding.nameInput.getText().clear();
        });

        // Unlike submitVerify, this path does not trim the phone text. It clears any earlier SMS
        // code so that an autofilled code can only be the new one, then asks the view model to
        // check the user and send a code.
        binding.primaryButton.setOnClickListener((View view) -> {
            String code = binding.titleText.getText().toString();
            final String countryCode = code.replaceAll("\\+", "");
            String phone = binding.codeInput.getText().toString();
            String phoneText = code + phone;
            if (!PhoneUtil.isValidPhoneNumber(phoneText, countryCode)) {
                showToast(R.string.global_tip_invalid_phone);
                return;
            }
            binding.nameInput.getText().clear();
            viewModel.checkUserAndSendCode(countryCode, phone);
        });

        binding.secondaryButton.setOnClickListener((View view) -> {
            submitVerify();
        });

        // All observers are attached before loadCountry starts the first country lookup.
        viewModel.countryLiveData.observe(this, this::showCountry);
        viewModel.countingDown.observe(this, this::setCountdownState);
        viewModel.countdownText.observe(this, this::setSendButtonText);
        viewModel.smsCodeLiveData.observe(this, this::setCodeText);
        viewModel.getLoading().observe(this, this::finishIfTrue);
        viewModel.loadCountry();

        // A null value arrives when the verify request fails, and it makes the submit button
        // clickable again.
        viewModel.healthCodeLiveData.observe(this, (HealthCodeResponse res)->{
            if (res != null) {
                Intent intent = new Intent(this, ForgetCodeSuccessActivity.class);
                intent.putExtra("code", res.getHealthCode());
                startActivity(intent);
            } else {
                binding.secondaryButton.setEnabled(true);
            }
        });
    }
}
