/*
 * Drives the phone-number registration screen. The country code is first filled from the view
 * model's carrier-based guess, and the user can pick another country through the SMS SDK country
 * page. Phone, password, captcha and agreement are checked on the device before the values go to
 * RegisterViewModel.register. Two LiveData values feed results back: new captcha bytes are decoded
 * into the captcha image, and the register result either finishes the screen with RESULT_OK or
 * clears the captcha field and loads a new image. onCreate must set the layout and fetch the
 * binding and view model before initViews, because every helper reads them.
 */
package com.prirotix.guardian.ui.activity.register;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import cn.smssdk.SMSSDK;
import cn.smssdk.gui.CountryPage;

import com.prirotix.guardian.R;
import com.prirotix.guardian.app.ServerUrls;
import com.prirotix.guardian.databinding.LoginFormBindingBase;
import com.prirotix.guardian.helper.PasswordToggle;
import com.prirotix.guardian.ui.activity.web.CommonWebViewActivity;
import com.prirotix.guardian.util.PhoneUtil;
import rx.core.widget.RxTextView;
import com.mob.tools.FakeActivity;
import com.fenlatra.base.BaseTitleBarActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

public class RegisterActivity extends BaseTitleBarActivity {

    private LoginFormBindingBase binding;
    private CountryPage countryPage;
    private CountryPickerCallback countryCallback;
    RegisterViewModel viewModel;

    /**
     * Result callback handed to CountryPage. It looks up the chosen "id" with SMSSDK.getCountry
     * and shows the returned array.
     */
    private class CountryPickerCallback extends FakeActivity {
        @Override
        public void onResult(HashMap<String, Object> result) {
            super.onResult(result);
            // Only a non-null result whose "page" entry equals 1 is acted on; any other result is
            // ignored.
            if (result != null && ((Integer)result.get("page"))==1) {
                String countryId = (String) result.get("id");
                String[] country = SMSSDK.getCountry(countryId);

                // The array is read by showCountry as index 0 for the name and index 1 for the
                // dialing code.
                if (country != null) {
                    showCountry(country);
                }
            }
        }
    }

    /**
     * Joins four string resources into one sentence and makes the second and fourth pieces
     * clickable, with span ranges computed from the piece lengths. For example, with lengths lead
     * 10, agreement 4, "and" 1 and privacy 6, the agreement span covers 10 to 14 and the privacy
     * span covers 15 to 21, the end of the text.
     */
    private SpannableString createAgreementText() {
        String leadText = getString(R.string.label_register_agreement);
        String agreementName = getString(R.string.label_agreement);
        String andText = getString(R.string.label_and);
        String privacyName = getString(R.string.label_privacy);

        SpannableString sp = new SpannableString(leadText + agreementName + andText + privacyName);

        // Each link opens its server URL in CommonWebViewActivity.
        sp.setSpan(new LinkSpan(view -> {
            String url = ServerUrls.getUserAgreementUrl();
            Intent intent = CommonWebViewActivity.createIntent(this, url );
            startActivity(intent);
        }), leadText.length(), leadText.length() + agreementName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        sp.setSpan(new LinkSpan(view -> {
            String url = ServerUrls.getPrivacyUrl();
            Intent intent = CommonWebViewActivity.createIntent(this, url );
            startActivity(intent);
        }), leadText.length() + agreementName.length() + andText.length(), sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return sp;
    }

    /**
     * The page and its callback are created once on first use and reused on later taps. The page
     * starts on country id "42".
     */
    private void showCountryPicker() {
        if (countryPage == null) {
            countryPage = new CountryPage();
            countryPage.setCountryId("42");
        }

        if (countryCallback == null) {
            countryCallback = new CountryPickerCallback();
        }

        countryPage.showForResult(this, null, countryCallback);
    }

    /**
     * Checks run in a fixed order: phone, password length, captcha length, then the agreement box.
     * The first failure shows its toast and returns, so one tap shows at most one error, and
     * register is called only when every check passes.
     */
    private void attemptRegister() {

        final String countryCode = binding.tvCountryCode.getText().toString().trim();
        // Strips every plus sign for the region argument, so "+86" becomes "86", while the number
        // being checked keeps the full code plus phone.
        final String displayCountryCode = countryCode.replaceAll("\\+", "");

        String phone = binding.etPhone.getText().toString().trim();
        if (!PhoneUtil.isValidPhoneNumber(countryCode+phone, displayCountryCode)) {
            showToast(R.string.error_invalid_phone_number);
            return;
        }

        String password = binding.etPassword.getText().toString().trim();
        // The trimmed password must be 6 to 16 characters long, inclusive.
        if (password.length()<6||password.length()>16) {
            showToast(R.string.error_msg_register_invalid_password);
            return;
        }

        // The captcha is not trimmed and needs at least 4 characters.
        String captcha = binding.etCaptcha.getText().toString();
        if (captcha.length() < 4) {
            showToast(R.string.error_invalid_gcode_length);
            return;
        }

        if (!binding.cbAgreement.isChecked()) {
            showToast(R.string.error_msg_register_agreement);
            return;
        }

        // The plain values go to the view model, which encrypts them before sending.
        viewModel.register(captcha, phone, password, countryCode);
    }

    public void initViews() {
        binding.tvAgreement.setText(createAgreementText());
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight colour hides the background flash when a link span is pressed.
        binding.tvAgreement.setHighlightColor(getResources().getColor(R.color.transparent));

        // Starts with the country the view model derives from the SIM or network carrier.
        showCountry( viewModel.getCountryInfo() );

        PasswordToggle.bindPasswordToggle(binding.ivPasswordToggle, binding.etPassword);

        // Show the clear button only while a phone number is entered
        RxTextView.textChanges(binding.etPhone)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(text -> {
                    binding.ivClearPhone.setVisibility( text.length()>0 ? View.VISIBLE : View.GONE );
                });

        binding.layoutCountry.setOnClickListener(v -> showCountryPicker());
        binding.ivClearPhone.setOnClickListener(v ->{ binding.etPhone.getText().clear(); });
        binding.ivCaptcha.setOnClickListener(v -> viewModel.loadCaptcha());
        binding.btnRegister.setOnClickListener(v -> attemptRegister());

        // Loads the first captcha at startup; tapping the image loads another one.
        viewModel.loadCaptcha();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_register);

        setFullScreenStableDarkMode(false);
        setTitleText(getString(R.string.title_activity_register));

        binding = (LoginFormBindingBase) getBinding();

        viewModel = ViewModelProviders.of(this).get(RegisterViewModel.class);
        // captchaImage is posted from a background thread by the view model and delivered here on
        // the main thread.
        viewModel.captchaImage.observe(this, this::showCaptcha);
        viewModel.registerResult.observe(this, result -> {
            // RESULT_OK tells the calling screen that registration succeeded.
            if (result) {
                setResult(RESULT_OK);
                finish();
            }
            else {
                // The typed answer belongs to the old image. loadCaptcha fetches a new challenge
                // and replaces the stored verification id.
                binding.etCaptcha.setText("");
                viewModel.loadCaptcha();
            }
        });
        initViews();
    }

    public void showCaptcha(byte[] bytes) {
        Bitmap image = decodeCaptcha(bytes);
        binding.ivCaptcha.setImageBitmap(image);
    }

    public void showCountry(@NonNull String[] country) {
        // The dialing code from index 1 is inserted into the country_name_number format string.
        binding.tvCountryCode.setText(String.format(getString(R.string.country_name_number), country[1]));
        binding.tvCountryName.setText(country[0]);
    }

    /**
     * An empty array returns null without calling the decoder. BitmapFactory.decodeByteArray also
     * returns null for bytes it cannot decode, and the image view then shows nothing.
     */
    public Bitmap decodeCaptcha(byte[] bytes) {

        Bitmap bitmap = null;

        int length = bytes.length;
        if (length != 0) {
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, length);
        }

        return bitmap;
    }

    /**
     * Clickable span that forwards clicks to its listener. updateDrawState replaces the default
     * link style with the orange resource colour and an underline.
     */
    class LinkSpan extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener listener;

        public LinkSpan(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            listener.onClick(v);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint paint) {
            paint.setColor(getResources().getColor(R.color.color_orange_background));
            paint.setUnderlineText(true);
        }
    }

}
