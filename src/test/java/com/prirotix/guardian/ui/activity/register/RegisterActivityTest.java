package com.prirotix.guardian.ui.activity.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirotix.guardian.AppTestSupport;
import com.prirotix.guardian.R;
import com.prirotix.guardian.ui.activity.login.LoginActivity;
import com.prirotix.guardian.ui.activity.login.SignInSteps;
import com.prirotix.guardian.ui.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import backend.Accounts;
import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    @Test
    public void registerThenLoginWithTheNewAccount() {
        Backend.start();
        // Starts signed out, so the login screen is the entry point.
        SignInSteps.signedOut();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_register).performClick();
        // Register is opened for a result, and its request intent is kept to route that result
        // back to login later.
        ShadowActivity.IntentForResult forResult = shadowOf(login).getNextStartedActivityForResult();

        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, forResult.intent).setup().get();
        assertEquals("+86", ((TextView) register.findViewById(R.id.tv_country_code)).getText().toString());
        ImageView image = register.findViewById(R.id.iv_captcha);
        // The captcha image loads asynchronously, so the code to read is only known once a
        // drawable is set.
        AppTestSupport.await(() -> image.getDrawable() != null);
        ((EditText) register.findViewById(R.id.et_phone)).setText("13700000121");
        ((EditText) register.findViewById(R.id.et_pwd)).setText("secret21");
        ((CheckBox) register.findViewById(R.id.cb_agreement)).setChecked(true);
        EditText captcha = register.findViewById(R.id.et_captcha);
        String shown = Accounts.lastCaptcha();
        Object shownImage = image.getDrawable();
        // Picks a value that always differs from the shown code: "1111" when the code is "0000",
        // otherwise "0000".
        captcha.setText(shown.equals("0000") ? "1111" : "0000");
        register.findViewById(R.id.btn_register).performClick();
        // A rejected captcha clears the input and loads a new image, which is seen here as a
        // different drawable object.
        AppTestSupport.await(() -> captcha.length() == 0 && image.getDrawable() != shownImage);

        // The code is read again after the refresh, so it matches the image now shown.
        captcha.setText(Accounts.lastCaptcha());
        register.findViewById(R.id.btn_register).performClick();
        AppTestSupport.await(register::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());

        // Earlier started activities are cleared so the next one read is what the login click
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The result is delivered against the original request intent, so login treats it as the
        // register result.
        shadowOf(login).receiveResult(forResult.intent, Activity.RESULT_OK, new Intent());
        assertEquals("13700000121", ((EditText) login.findViewById(R.id.et_user_name)).getText().toString());
        login.findViewById(R.id.btn_login).performClick();
        assertEquals(MainActivity.class.getName(), AppTestSupport.nextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }
}
