/*
 * Tests the password reset screen against the fake backend. One test reaches the screen from the
 * login screen, resets with the SMS code and checks that only the new password signs in. The other
 * sends a built SMS broadcast and checks that the code is filled in. sendCode builds the screen
 * and must run before tearDown, which clears its view model.
 */
package com.prirotix.guardian.ui.activity.passwordReset;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.provider.Telephony;
import android.widget.EditText;

import com.prirotix.guardian.AppTestSupport;
import com.prirotix.guardian.R;
import com.prirotix.guardian.ui.activity.login.LoginActivity;
import com.prirotix.guardian.ui.activity.login.SignInSteps;
import com.prirotix.guardian.ui.activity.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import backend.Accounts;
import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ResetPasswordActivityTest {
    @Before
    public void setUp() {
        Backend.start();
        SignInSteps.signedOut();
    }

    /**
     * Set by sendCode; each test calls it, so tearDown always finds an instance.
     */
    private ResetPasswordActivity reset;

    @After
    public void tearDown() {
        // Clears the view model, which takes its handler off the SMS service.
        reset.getViewModelStore().clear();
    }

    /**
     * Builds a fresh reset screen, asks for a code for the phone and waits for the sent toast,
     * which marks the backend as having issued the code.
     */
    private void sendCode(String phone) {
        reset = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        ((EditText) reset.findViewById(R.id.et_phone)).setText(phone);
        reset.findViewById(R.id.btn_send_code).performClick();
        AppTestSupport.await(() -> reset.getString(R.string.sms_code_sent).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void resetByCodeThenOnlyTheNewPasswordWorks() {
        Accounts.createAccount("13700000031", "oldpass1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_forget_password).performClick();
        // The reset screen started here is only checked; the test then builds its own through
        // sendCode.
        assertEquals(ResetPasswordActivity.class.getName(), AppTestSupport.nextStartedActivity().getComponent().getClassName());

        sendCode("13700000031");
        ((EditText) reset.findViewById(R.id.et_code)).setText(Accounts.lastSmsCode("13700000031"));
        ((EditText) reset.findViewById(R.id.et_pwd)).setText("newpass1");
        reset.findViewById(R.id.btn_submit).performClick();
        AppTestSupport.await(reset::isFinishing);
        // After the reset finishes, the login screen's password field holds the new password.
        assertEquals("newpass1", ((EditText) login.findViewById(R.id.et_pwd)).getText().toString());

        SignInSteps.typeAndLogin(login, "13700000031", "oldpass1");
        // The old password is now rejected with the backend's error toast.
        AppTestSupport.await(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        SignInSteps.typeAndLogin(login, "13700000031", "newpass1");
        assertEquals(MainActivity.class.getName(), AppTestSupport.nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void receivedTextMessageFillsTheCode() {
        Accounts.createAccount("13700000032", "secret32");
        // The permission is granted before the screen is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECEIVE_SMS);
        sendCode("13700000032");

        // Mirrors a platform SMS_RECEIVED broadcast: a pdus array of raw PDUs plus the 3gpp
        // format.
        Intent sms = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
                .putExtra("pdus", new Object[]{deliverPdu("1069000", Accounts.lastSms("13700000032"))})
                .putExtra("format", "3gpp");
        RuntimeEnvironment.getApplication().sendBroadcast(sms);
        AppTestSupport.await(() -> ((EditText) reset.findViewById(R.id.et_code)).length() > 0);
        assertEquals(Accounts.lastSmsCode("13700000032"), ((EditText) reset.findViewById(R.id.et_code)).getText().toString());
    }

    /** A GSM SMS-DELIVER PDU from the sender with the text in UCS-2, as a phone receives it. */
    private static byte[] deliverPdu(String sender, String text) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0x00); // no service centre address
        pdu.write(0x04); // SMS-DELIVER, no more messages
        // The address length counts digits, not bytes.
        pdu.write(sender.length());
        // Type of address: unknown number type, ISDN numbering plan.
        pdu.write(0x81);
        // Digits are written in pairs, so an odd count gets an F filler nibble.
        String digits = sender.length() % 2 == 0 ? sender : sender + "F";
        for (int i = 0; i < digits.length(); i += 2) {
            // Each pair is written low nibble first; 1069000 becomes 1069000F and then the bytes
            // 01, 96, 00, F0.
            pdu.write(Integer.parseInt("" + digits.charAt(i + 1) + digits.charAt(i), 16));
        }
        pdu.write(0x00); // protocol
        pdu.write(0x08); // UCS-2
        // The seven-octet service-centre timestamp field that the PDU layout requires.
        byte[] time = {0x52, 0x10, 0x71, 0x21, 0x43, 0x65, 0x00};
        pdu.write(time, 0, time.length);
        byte[] body = text.getBytes(StandardCharsets.UTF_16BE);
        // The user data length counts octets for UCS-2, two per character, so a 6-character text
        // writes 12.
        pdu.write(body.length);
        pdu.write(body, 0, body.length);
        return pdu.toByteArray();
    }
}
