/*
 * Runs the registration screen. It collects a name, a phone number with its country, an SMS code,
 * a password, two numeric selections from SingleSelectEditActivity, a gender choice and a
 * date-like relation value. After local checks it sends them through RegisterCodeViewModle. The
 * view model's LiveData fields drive the country labels, the send countdown and code autofill. A
 * non-null registration result opens RegisterCodeSuccessActivity with the returned health code,
 * while a null result re-enables submit.
 */
package com.prirotix.guardian.ui.activity.addPupil;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import cn.smssdk.SMSSDK;
import cn.smssdk.gui.CountryPage;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.ActivityRegisterCodeBinding;
import com.prirotix.guardian.data.http.request.RegisterCodeRequest;
import com.prirotix.guardian.helper.PasswordToggle;
import com.prirotix.guardian.ui.dialog.ConfirmDialog2;
import com.prirotix.guardian.ui.dialog.WheelDatePickerDialog;
import com.prirotix.guardian.ui.edit.singleSelect.SingleSelectEditActivity;
import com.prirotix.guardian.util.PhoneUtil;
import com.mob.tools.FakeActivity;
import com.fenlatra.base.BaseTitleBarActivity;

import rx.core.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Locale;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class RegisterCodeActivity extends BaseTitleBarActivity {

    ActivityRegisterCodeBinding binding;
    RegisterCodeViewModle viewModel;
    private CountryPage countryPage;
    private RegisterCountryPickerCallback countryCallback;
    private ConfirmDialog2 choiceDialog;
    private WheelDatePickerDialog areaPicker;
    /**
     * Index 0 is the male label and index 1 the female label; the choice dialog writes these texts
     * and submitRegister compares against index 0.
     */
    private String[] choiceLabels;

    private String phone;


    /**
     * Closes this screen when an event tagged finish_add_pupil is delivered on the main thread;
     * the payload is ignored.
     */
    @Subscriber(tag = "finish_add_pupil", mode = ThreadMode.MAIN)
    private void finishActivity(String whatever) {
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_code);
        setFullScreenStableDarkMode(true);

        setTitle(R.string.login_register);
        choiceLabels = new String[]{getString(R.string.global_male), getString(R.string.global_female)};

        binding = (ActivityRegisterCodeBinding) getBinding();
        viewModel = ViewModelProviders.of(this).get(RegisterCodeViewModle.class);
        bindClickListeners();
        bindListeners();
    }

    /**
     * The dialog is built once and then reused. Confirm writes choiceLabels[0] into choiceText and
     * cancel writes choiceLabels[1], and each of them dismisses the dialog.
     */
    private void showChoiceDialog() {
        if (choiceDialog == null) {
            ConfirmDialog2.ConfirmDialogBuilder builder = new ConfirmDialog2.ConfirmDialogBuilder(this, true);
            builder.setListener(new ConfirmDialog2.ConfirmListener() {
                @Override
                public void onConfirm() {
                    binding.choiceText.setText(choiceLabels[0]);
                    choiceDialog.dismiss();
                }

                @Override
                public void onCancel() {
                    binding.choiceText.setText(choiceLabels[1]);
                    choiceDialog.dismiss();
                }
            });
            choiceDialog = builder.build();
        }
        choiceDialog.show();
    }

    /**
     * The picker is built once. A picked date string is written into relation, and the picker
     * opens at whatever text relation already holds.
     */
    private void showAreaPicker() {
        if (areaPicker == null) {
            areaPicker = new WheelDatePickerDialog(this);
            areaPicker.setListener((date) -> {
                binding.relation.setText(date);
            });
        }
        areaPicker.showWithDate(binding.relation.getText().toString());
    }

    private void bindClickListeners() {
        binding.choiceButton.setOnClickListener((view) -> {
            showChoiceDialog();
        });

        binding.areaButton.setOnClickListener((view) -> {
            showAreaPicker();
        });

        binding.firstSelectButton.setOnClickListener((view) -> {
            // Request code 9 goes with list 1 and the current first selection; onActivityResult
            // uses the 9 to route the chosen text back to firstSelectText.
            startActivityForResult(SingleSelectEditActivity.createIntent(this, 1, binding.firstSelectText.getText().toString()), 9);
        });

        binding.secondSelectButton.setOnClickListener((view) -> {
            // Request code 10 goes with list 2 and the current second selection, and is matched in
            // onActivityResult.
            startActivityForResult(SingleSelectEditActivity.createIntent(this, 2, binding.secondSelectText.getText().toString()), 10);
        });

    }

    public void setSendButtonText(String text) {
        binding.sendButton.setText(text);
    }

    /**
     * Observer for the loading flag: true closes the screen.
     */
    private void finishIfTrue(Boolean bool) {
        if (bool) {
            this.finish();
        }
    }

    /**
     * Index 1 of the country array fills the code label, which is later stripped of "+" to get the
     * country code; index 0 fills the nationality label sent with the request.
     */
    public void showCountry(@NonNull String[] country) {
        binding.countryCodeText.setText(String.format(getString(R.string.account_country_code), country[1]));
        binding.countryNameText.setText(country[0]);
    }

    public void setCodeText(String code) {
        binding.codeInput.setText(code);
    }

    public void bindListeners() {
        PasswordToggle.bindPasswordToggle(binding.passwordToggle, binding.passwordInput);
        RxTextView.textChanges(binding.phoneInput).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((text) -> {
                    binding.clearPhoneButton.setVisibility(text.length() > 0 ? View.VISIBLE : View.GONE);
                });
        binding.countryCodeButton.setOnClickListener((View view) -> {
            showCountryPage();
        });

        binding.clearPhoneButton.setOnClickListener((View view) -> {
            binding.phoneInput.getText().clear();
        });

        // Checks the untrimmed phone against the country code label and clears any earlier SMS
        // code so autofill shows only the new one. It then asks the view model to send a code.
        binding.sendButton.setOnClickListener((View view) -> {
            String code = binding.countryCodeText.getText().toString();
            final String countryCode = code.replaceAll("\\+", "");
            String phone = binding.phoneInput.getText().toString();
            String phoneText = code + phone;
            if (!PhoneUtil.isValidPhoneNumber(phoneText, countryCode)) {
                showToast(R.string.global_tip_invalid_phone);
                return;
            }
            binding.codeInput.getText().clear();
            viewModel.sendVerifyCode(countryCode, phone);
        });

        binding.submitButton.setOnClickListener((View view) -> {
            submitRegister();
        });

        viewModel.countryLiveData.observe(this, this::showCountry);
        viewModel.countingDown.observe(this, this::setCountdownState);
        viewModel.countdownText.observe(this, this::setSendButtonText);
        viewModel.smsCodeLiveData.observe(this, this::setCodeText);
        viewModel.getLoading().observe(this, this::finishIfTrue);
        viewModel.loadCountry();

        // A null value arrives when registration fails, and it makes submit clickable again.
        viewModel.registerLiveData.observe(this, (res)->{
            if (res != null) {
                Intent intent = new Intent(this, RegisterCodeSuccessActivity.class);
                intent.putExtra("code", res.getHealthCode());
                startActivity(intent);
            } else {
                binding.submitButton.setEnabled(true);
            }
        });
    }

    /**
     * While counting, the phone field, its clear button and send are disabled. When counting
     * stops, only send and its global_send label are restored here.
     */
    public void setCountdownState(boolean counting) {
        if (counting) {
            binding.phoneInput.setEnabled(false);
            binding.clearPhoneButton.setEnabled(false);
        } else {
            setSendButtonText(getString(R.string.global_send));
        }
        binding.sendButton.setEnabled(!counting);
    }

    /**
     * The "42" id is set only when the page is first created; later opens reuse the page and
     * callback.
     */
    private void showCountryPage() {
        if (countryPage == null) {
            countryPage = new CountryPage();
            countryPage.setCountryId("42");
        }
        if (countryCallback == null) {
            countryCallback = new RegisterCodeActivity.RegisterCountryPickerCallback();
        }
        countryPage.showForResult(this, null, countryCallback);
    }

    private class RegisterCountryPickerCallback extends FakeActivity {
        public RegisterCountryPickerCallback() {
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
     * Checks run in this order: name, phone, SMS code, password length, then the two numeric
     * selections. Each failure except the last shows a toast and stops. A password of 5 characters
     * after trimming is rejected, and lengths from 6 to 16 pass.
     */
    private void submitRegister() {
        String name = binding.nameInput.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showToast(R.string.login_tip_enter_name);
            return;
        }
        String code = binding.countryCodeText.getText().toString();
        final String countryCode = code.replaceAll("\\+", "");
        phone = binding.phoneInput.getText().toString().trim();
        String phoneText = code + phone;
        if (!PhoneUtil.isValidPhoneNumber(phoneText, countryCode)) {
            showToast(R.string.global_tip_invalid_phone);
            return;
        }
        String smsCode = binding.codeInput.getText().toString().trim();
        if (smsCode.length() < 4) {
            showToast(R.string.login_tip_enter_pass_code);
            return;
        }
        String passwordString = binding.passwordInput.getText().toString().trim();
        if (passwordString.length() < 6 || passwordString.length() > 16) {
            showToast(R.string.global_tip_password_length);
            return;
        }
        // Builds the tag from the default locale as language, underscore, country; for example
        // "en" and "US" give "en_US", and an empty country gives "en_".
        Locale locale = Locale.getDefault();
        String languageCode = locale.getLanguage() + "_" + locale.getCountry();
        String nationality = binding.countryNameText.getText().toString();
        // Both selection fields must hold integers. Empty or non-numeric text stops the
        // submission here, before any request is made.
        int AccessFlag;
        int ProgrammeFlag;
        try {
            AccessFlag = Integer.parseInt(binding.firstSelectText.getText().toString());
            ProgrammeFlag = Integer.parseInt(binding.secondSelectText.getText().toString());
        } catch (NumberFormatException e) {
            return;
        }
        // Anything other than the exact male label maps to 2, so untouched choiceText also yields
        // 2; the male label yields 1.
        int biologicalGender = binding.choiceText.getText().toString().equals(choiceLabels[0]) ? 1 : 2;
        String relation = binding.relation.getText().toString();

        // The trimmed name fills two argument slots, and the two literal zeros are passed as they
        // stand.
        viewModel.register(new RegisterCodeRequest(phone, passwordString, countryCode, languageCode, nationality, name.trim(), name.trim(), AccessFlag, ProgrammeFlag, biologicalGender, relation, 0, 0, smsCode));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without RESULT_OK are ignored, so cancelling the selection screen keeps the
        // earlier text.
        if (resultCode == RESULT_OK) {
            if (requestCode == 9) {
                String text = data.getStringExtra("content");
                binding.firstSelectText.setText(text);
            }

            if (requestCode == 10) {
                String text = data.getStringExtra("content");
                binding.secondSelectText.setText(text);
            }
        }
    }

}
