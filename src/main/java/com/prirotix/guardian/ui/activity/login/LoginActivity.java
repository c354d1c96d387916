/*
 * Runs the sign-in screen: on create it shows a privacy consent dialog, or, if consent is already
 * stored, wires the form and starts auto-login. Consent, the login button and auto-login all lead
 * to LoginViewModel, whose loginResult LiveData is observed in autoLogin and opens MainActivity on
 * success. setupViews runs before autoLogin so the text watchers react when fillLoginInfo prefills
 * the fields. Returning from registration (request code 5) and a "reset_password_success" event
 * both refill the form from the view model's user info.
 */
package com.prirotix.guardian.ui.activity.login;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.prirotix.guardian.R;
import com.prirotix.guardian.app.ServerUrls;
import com.prirotix.guardian.databinding.LoginActivityBinding;
import com.prirotix.guardian.entity.UserInfo;
import com.prirotix.guardian.helper.PasswordToggle;
import com.prirotix.guardian.ui.activity.main.MainActivity;
import com.prirotix.guardian.ui.activity.passwordReset.ResetPasswordActivity;
import com.prirotix.guardian.ui.activity.register.RegisterActivity;
import com.prirotix.guardian.ui.activity.web.CommonWebViewActivity;
import com.fenlatra.base.BaseActivity;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity {

    private LoginActivityBinding binding;
    LoginViewModel viewModel;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setFullScreenStableDarkMode(true);
        binding = (LoginActivityBinding) getBinding();
        viewModel = ViewModelProviders.of(this).get(LoginViewModel.class);

        //是否同意了隐私政策
        if (viewModel.getUserManager().isPrivacyAgreed()) {
            setupViews();
            autoLogin();
        } else {
            // Without stored consent nothing is wired and no login runs until the dialog's
            // agreeing button is pressed.
            showPrivacyDialog();
        }

    }

    private SpannableString buildPrivacyText() {
        String intro = getString(R.string.privacy_intro);
        String userAgreement = getString(R.string.user_agreement);
        String and = getString(R.string.and);
        String privacy = getString(R.string.privacy);
        String introEnd = getString(R.string.privacy_intro_end);
        // Span offsets come from the part lengths. With lengths intro 10, agreement 6, and 1,
        // privacy 6, end 3 (26 chars), the agreement link covers [10,16) and the privacy link
        // covers [17,23), so the closing text is not linked.
        SpannableString spannableString = new SpannableString(intro + userAgreement + and + privacy + introEnd);

        spannableString.setSpan(new ClickableLinkSpan(v -> startActivity(CommonWebViewActivity.createIntent(this, ServerUrls.getUserAgreementUrl()))), intro.length(), intro.length() + userAgreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableLinkSpan(v -> startActivity(CommonWebViewActivity.createIntent(this, ServerUrls.getPrivacyUrl()))), intro.length() + userAgreement.length() + and.length(), spannableString.length() - introEnd.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * Shows the consent text with tappable links in a dialog that neither the back key nor an
     * outside tap can dismiss, so one of the two buttons must be chosen.
     */
    private void showPrivacyDialog() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogLayout = inflater.inflate(R.layout.dialog_privacy, null);
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(dialogLayout)
                .create();

        final TextView message = dialogLayout.findViewById(R.id.message);
        final Button ignoreButton = dialogLayout.findViewById(R.id.ignore_button);
        final Button okButton = dialogLayout.findViewById(R.id.ok_button);

        message.setText(buildPrivacyText());
        // LinkMovementMethod is what lets the ClickableLinkSpans receive taps, and the transparent
        // highlight hides the press background on a tapped link.
        message.setMovementMethod(LinkMovementMethod.getInstance());
        message.setHighlightColor(getResources().getColor(R.color.transparent));
        // The button with id ignore_button is the one that stores consent and then follows the
        // same setupViews-then-autoLogin order as onCreate's agreed path.
        ignoreButton.setOnClickListener(v -> {
            dialog.dismiss();
            viewModel.getUserManager().setPrivacyAgreed(true);
            setupViews();
            autoLogin();
        });
        // ok_button closes the screen without storing consent, so onCreate takes the dialog path
        // again on the next launch.
        okButton.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Adds listeners each time it runs, so a second call would attach a second set of text
     * watchers.
     */
    private void setupViews() {
        binding.tvAgreement.setText(buildAgreementSpan());
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvAgreement.setHighlightColor(getResources().getColor(R.color.transparent));

        //显示隐藏密码
        PasswordToggle.bindPasswordToggle(binding.ivPasswordEye, binding.etPassword);

        //登录名栏按钮的隐藏与显示
        binding.etUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the username also wipes the password, so a cleared account never keeps
                // the previous password.
                if (TextUtils.isEmpty(s)) {
                    binding.etPassword.setText("");
                }
                // INVISIBLE rather than GONE keeps the icon's space in the layout, so the field
                // does not shift as text appears.
                binding.ivClearUserName.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        //密码栏按钮的隐藏与显示
        binding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.ivPasswordEye.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //清除登录名
        binding.ivClearUserName.setOnClickListener(v -> binding.etUserName.getText().clear());

        //登录按钮
        binding.btnLogin.setOnClickListener(v -> {
            String userName = binding.etUserName.getText().toString();
            String password = binding.etPassword.getText().toString();

            // Lengths are checked on the raw text but the values are trimmed when sent. For
            // example, "  ab  " passes the 4-character minimum yet sends "ab".
            if (userName.length() < 4) {
                showToast(R.string.username_or_password_empty_hint);
                return;
            }
            if (password.length() < 6 || password.length() > 16) {
                showToast(R.string.login_password_blank_hint);
                return;
            }
            // The loading indicator is hidden by the loginResult observer registered in autoLogin,
            // on both success and failure.
            showLoading(false);
            viewModel.login(userName.trim(), password.trim());
        });

        binding.tvForgetPassword.setOnClickListener(v -> startActivity(new Intent(this, ResetPasswordActivity.class)));

        // Request code 5 is matched in onActivityResult to refill the form after registration.
        binding.tvRegister.setOnClickListener(v -> startActivityForResult(new Intent(this, RegisterActivity.class), 5));

    }

    /**
     * Called on the main thread for events posted with this tag; the String payload is not used.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "reset_password_success")
    private void resetPasswordSuccess(String data) {
        logInfo(tag, "resetPasswordSuccess");
        //密码重置成功，刷新登录信息
        UserInfo userInfo = viewModel.getUserInfo();
        fillLoginInfo(userInfo);
    }

    /**
     * Same offset scheme as buildPrivacyText but without a closing part, so the privacy link runs
     * to the end of the text.
     */
    private SpannableString buildAgreementSpan() {
        String text = getString(R.string.login_agree);
        String userAgreement = getString(R.string.user_agreement);
        String and = getString(R.string.and);
        String privacy = getString(R.string.privacy);
        SpannableString spannableString = new SpannableString(text + userAgreement + and + privacy);

        spannableString.setSpan(new ClickableLinkSpan(v -> startActivity(CommonWebViewActivity.createIntent(this, ServerUrls.getUserAgreementUrl()))), text.length(), text.length() + userAgreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableLinkSpan(v -> startActivity(CommonWebViewActivity.createIntent(this, ServerUrls.getPrivacyUrl()))), text.length() + userAgreement.length() + and.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * Forwards taps to the given listener and paints its text in the primary color with an
     * underline, replacing the default link color.
     */
    class ClickableLinkSpan extends ClickableSpan implements View.OnClickListener {

        private final View.OnClickListener listener;

        public ClickableLinkSpan(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View widget) {
            listener.onClick(widget);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getResources().getColor(R.color.colorPrimary));
            ds.setUnderlineText(true);
        }
    }

    /**
     * Prefills the form, lets the view model try a stored-credential login, then observes
     * loginResult, which also receives manual logins from the button. Because LiveData hands its
     * latest value to a new observer, registering after tryAutoLogin still catches that result.
     */
    public void autoLogin() {
        UserInfo userInfo = viewModel.getUserInfo();
        //填充登录信息
        fillLoginInfo(userInfo);
        viewModel.tryAutoLogin();
        viewModel.loginResult.observe(this, isOk -> {
            hideLoading();
            // A false result only hides loading; the error is handled by the view model's
            // ErrorConsumer.
            if (isOk) {
                goToMain();
            }
        });
    }

    private void goToMain() {
        Intent i = new Intent(getContext(), MainActivity.class);
        startActivity(i);
        // Finishing removes the login screen, so back from MainActivity does not return here.
        finish();
    }

    /**
     * A null userInfo leaves the fields untouched. Otherwise the cursor moves to the end of the
     * prefilled username, and the eye icon is set to match the prefilled password.
     */
    public void fillLoginInfo(UserInfo userInfo) {
        if (userInfo != null) {
            binding.etUserName.setText(userInfo.getUserName());
            if (!TextUtils.isEmpty(userInfo.getUserName())) {
                binding.etUserName.setSelection(userInfo.getUserName().length());
            }
            binding.etPassword.setText(userInfo.getUserPwd());
            binding.ivPasswordEye.setVisibility(TextUtils.isEmpty(userInfo.getUserPwd()) ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 5) {
            //注册完成，返回登录
            fillLoginInfo(viewModel.getUserInfo());
        }
    }
}
