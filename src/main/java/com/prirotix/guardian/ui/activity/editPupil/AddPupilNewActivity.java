/*
 * Form for adding a pupil by country code, phone number, SMS code and name. A title-bar icon lets
 * the user scan a QR code instead. Text changes drive both buttons: the first sends a verification
 * code, and the second submits the form to the view model. The view model's country, countdown,
 * SMS-code and loading LiveData update the form. isCodeSending is shared between the countdown
 * observer and the text-change check, so the send button stays off during a countdown. A scan
 * result is forwarded to AddPupilByQRCodeActivity, and this screen then closes.
 */
package com.prirotix.guardian.ui.activity.editPupil;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.tbruyelle.rxpermissions2.RxPermissions;

import cn.smssdk.SMSSDK;
import cn.smssdk.gui.CountryPage;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.MultiInputFormBinding;
import com.prirotix.guardian.data.http.request.AddPupilRequest;
import com.google.zxing.activity.CaptureActivity;
import com.mob.tools.FakeActivity;
import com.fenlatra.base.BaseTitleBarActivity;

import rx.core.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

public class AddPupilNewActivity extends BaseTitleBarActivity {

    private MultiInputFormBinding binding;
    AddPupilNewViewModel viewModel;

    private String phone;

    /**
     * Created on first use and kept, so reopening the picker reuses the same page and callback.
     */
    private CountryPage countryPage;
    /**
     * Receives the picker's result and updates the country labels.
     */
    private CountryPickResult countryCallback;
    /**
     * Written only by setSending and read in the text-change combiner. Without it, typing during a
     * countdown would re-enable the send button.
     */
    private boolean isCodeSending = false;

    @SuppressLint("CheckResult")
    private void requestCameraAndScan() {
        // Runtime camera permission is needed only on API 23 and later. Earlier versions go
        // straight to the scanner.
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions.request(new String[]{"android.permission.CAMERA"}).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
                if (aBoolean) {
                    startScan();
                } else {
                    showToast(R.string.camera_denied);
                }
            }, Throwable::printStackTrace);
        } else {
            startScan();
        }
    }

    /**
     * Identifies the scanner's result in onActivityResult.
     */
    private static final int SCAN_REQUEST_CODE = 0x1111;

    private void startScan() {
        startActivityForResult(new Intent(this, CaptureActivity.class), SCAN_REQUEST_CODE);
    }

    private void showCountryPicker() {
        if (countryPage == null) {
            countryPage = new CountryPage();
            countryPage.setCountryId("42");
        }
        if (countryCallback == null) {
            countryCallback = new CountryPickResult();
        }
        countryPage.showForResult(this, null, countryCallback);
    }

    private void submit() {
        // The label shows the code with a plus sign, and the plus is stripped before sending. For
        // example, "+86" becomes "86".
        String countryCode = binding.firstLabel.getText().toString().replaceAll("\\+", "");
        phone = binding.thirdEdit.getText().toString();
        String code = binding.secondEdit.getText().toString();
        String name = binding.firstEdit.getText().toString().trim();
        // The user id is not set here. addPupilWithUserId fills it in before the request is sent.
        AddPupilRequest request = new AddPupilRequest(countryCode, code, phone, name);
        viewModel.addPupilWithUserId(request);
    }

    @Override
    protected void onRightClick() {
        requestCameraAndScan();
    }

    @SuppressLint("CheckResult")
    public void initListeners() {
        Observable.combineLatest(RxTextView.textChanges(binding.thirdEdit),
                RxTextView.textChanges(binding.secondEdit),
                RxTextView.textChanges(binding.firstEdit), (a, b, c) -> {
                    // The clear icon is shown only while the phone field has text.
                    binding.imageView.setVisibility(a.length() > 0 ? View.VISIBLE : View.GONE);
                    // Phone number must be 4 to 11 characters before a code can be sent
                    boolean buttonOneState = a.length() <= 11 && a.length() >= 4;
                    // The send button needs both a valid phone length and no countdown in
                    // progress.
                    binding.firstButton.setEnabled(!isCodeSending && buttonOneState);
                    // Submit is enabled only if the phone length is valid, the code has at least 4
                    // characters, and the trimmed name is non-empty.
                    return !(!buttonOneState || b.length() < 4 || TextUtils.isEmpty(c.toString().trim()));
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
            binding.secondButton.setEnabled(aBoolean);
        }, Throwable::printStackTrace);

        binding.container.setOnClickListener(view -> {
            showCountryPicker();
        });

        binding.imageView.setOnClickListener(view -> {
            binding.thirdEdit.getText().clear();
        });

        // The country code is stripped of the plus sign in the same way as in submit.
        binding.firstButton.setOnClickListener(view -> {
            String countryCode = binding.firstLabel.getText().toString().replaceAll("\\+", "");
            viewModel.checkUserAndSendCode(countryCode, binding.thirdEdit.getText().toString());
        });

        binding.secondButton.setOnClickListener(view -> {
            submit();
        });

        viewModel.countryLiveData.observe(this, stringArray -> {
            showCountry(stringArray);
        });

        viewModel.countingDown.observe(this, aBoolean -> {
            setSending(aBoolean);
        });

        viewModel.countdownText.observe(this, this::setSendButtonText);
        viewModel.smsCodeLiveData.observe(this, this::setCodeText);
        viewModel.getLoading().observe(this, this::finishIfSuccess);
        // Called after the observers are attached, so the loaded country reaches showCountry.
        viewModel.loadCountry();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results from other requests, cancelled scans and missing data are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == SCAN_REQUEST_CODE && data != null) {
            byte[] result = data.getByteArrayExtra("result");
            if (result != null && result.length != 0) {
                // The raw result bytes are decoded with the platform default charset.
                String qrResult = new String(result);
                logInfo(tag, "扫描结果:" + qrResult);
                startActivity(new Intent(this, AddPupilByQRCodeActivity.class).putExtra("phone", qrResult));
                // This form closes, so going back from the QR screen does not return here.
                finish();
            } else {
                showToast(R.string.qr_code_result_null);
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_add_pupil);
        setFullScreenStableDarkMode(true);
        setTitleText(getString(R.string.add_pupil));
        addRightIcon(R.mipmap.ic_menu_qr_code_scan_black);
        binding = (MultiInputFormBinding) getBinding();
        viewModel = ViewModelProviders.of(this).get(AddPupilNewViewModel.class);

        initListeners();
    }

    /**
     * Index 1 is formatted into the code label and index 0 is shown as the country name. This is
     * the same layout used for the array from SMSSDK.getCountry.
     */
    public void showCountry(@NonNull String[] country) {
        binding.firstLabel.setText(String.format(getString(R.string.country_code), country[1]));
        binding.secondLabel.setText(country[0]);
    }

    private void finishIfSuccess(Boolean success) {
        if (success) {
            finish();
        }
    }

    public void setSendButtonText(String text) {
        binding.firstButton.setText(text);
    }

    public void setCodeText(String code) {
        binding.secondEdit.setText(code);
    }

    /**
     * During a countdown the phone field and clear icon are locked, so the number cannot change
     * while a code is pending. When the countdown ends, the button text is reset to the send
     * label.
     */
    public void setSending(boolean show) {
        if (show) {
            binding.thirdEdit.setEnabled(false);
            binding.imageView.setEnabled(false);
        } else {
            binding.thirdEdit.setEnabled(true);
            binding.imageView.setEnabled(true);
            setSendButtonText(getString(R.string.send));
        }
        isCodeSending = show;
        binding.firstButton.setEnabled(!show);
    }

    /**
     * Callback for the SMSSDK country page. The result is used only when its "page" entry is 1,
     * and the country is then looked up by its "id".
     */
    private class CountryPickResult extends FakeActivity {

        @Override
        public void onResult(HashMap<String, Object> res) {
            super.onResult(res);
            if (res != null) {
                int page = (Integer) res.get("page");
                if (page == 1) {
                    String country = (String) res.get("id");
                    String[] value = SMSSDK.getCountry(country);
                    // A null lookup leaves the current country unchanged.
                    if (value != null) {
                        showCountry(value);
                    }
                }
            }
        }
    }
}
