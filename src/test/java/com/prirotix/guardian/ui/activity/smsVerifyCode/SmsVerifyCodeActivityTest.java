/*
 * Drives the SMS-code step of password reset against the test backend. A signed-out user asks for
 * a code for an existing account and types the code the backend recorded. The next button then
 * starts the reset screen with the phone number as its userName extra, and that screen shows the
 * number.
 */
package com.prirotix.guardian.ui.activity.smsVerifyCode;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.prirotix.guardian.AppTestSupport;
import com.prirotix.guardian.R;
import com.prirotix.guardian.ui.activity.login.SignInSteps;
import com.prirotix.guardian.ui.activity.passwordReset.ResetPwdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Accounts;
import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class SmsVerifyCodeActivityTest {
    @Test
    public void verifiedCodeOpensThePasswordScreen() {
        Backend.start();
        SignInSteps.signedOut();
        Accounts.createAccount("13700000041", "secret41");
        SmsVerifyCodeActivity verify = Robolectric.buildActivity(SmsVerifyCodeActivity.class).setup().get();
        ((EditText) verify.findViewById(R.id.et_phone)).setText("13700000041");
        verify.findViewById(R.id.btn_send_code).performClick();
        // Sending is asynchronous, so the code can only be read back from the backend once the
        // request has reached it.
        AppTestSupport.await(() -> Accounts.lastSmsCode("13700000041") != null);

        ((EditText) verify.findViewById(R.id.et_code)).setText(Accounts.lastSmsCode("13700000041"));
        // The screen enables the button some time after the code is typed, so the test waits for
        // it before clicking.
        AppTestSupport.await(() -> verify.findViewById(R.id.btn_next).isEnabled());
        verify.findViewById(R.id.btn_next).performClick();
        Intent next = AppTestSupport.nextStartedActivity();
        assertEquals(ResetPwdActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13700000041", next.getStringExtra("userName"));

        // Builds the reset screen from the captured intent, because Robolectric records started
        // activities but does not launch them.
        ResetPwdActivity password = Robolectric.buildActivity(ResetPwdActivity.class, next).setup().get();
        assertEquals("13700000041", ((TextView) password.findViewById(R.id.textField)).getText().toString());
        // Clearing the view model store calls onCleared on the screen's view models, ending work
        // they still hold before the next test.
        verify.getViewModelStore().clear();
    }
}
