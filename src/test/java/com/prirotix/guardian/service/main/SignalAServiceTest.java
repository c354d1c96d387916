/*
 * Sends two kinds of message through the backend's push hub to a signed-in guardian's push service
 * and checks which screen each one opens. The order is needed: sign in, start the service, and
 * wait until the hub lists the guardian as listening, and only then push. Each started intent is
 * taken off Robolectric's queue, so the second check sees only the intent the guardian request
 * produced. For the SOS, the test also checks that the only notification is the service's own
 * foreground one.
 */
package com.prirotix.guardian.service.main;

import static com.prirotix.guardian.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.prirotix.guardian.PushSession;
import com.prirotix.guardian.R;
import com.prirotix.guardian.ui.activity.message.AlarmPromptActivity;
import com.prirotix.guardian.ui.activity.message.AlarmPromptGuardianActivity;
import com.prirotix.guardian.ui.activity.message.MessageCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowNotificationManager;

import java.text.SimpleDateFormat;
import java.util.Date;

import backend.Push;

@RunWith(RobolectricTestRunner.class)
public class SignalAServiceTest {

    @Test
    public void pushedMessagesAreDispatchedAsTheirTypeSays() {
        Application app = PushSession.signIn(7101, 8101, "小明");
        ServiceController<SignalAService> service = PushSession.startPush(7101, 8101);
        // startPush waits only for the followed pupil, so the hub's listening set is awaited
        // separately before anything is pushed.
        await(() -> Push.listening.contains(7101L));
        ShadowApplication shadowApp = shadowOf(app);

        // With the app open, an SOS of a followed pupil opens the alarm and posts no notification.
        Robolectric.buildActivity(MessageCenterActivity.class).setup();
        JsonObject sos = new JsonObject();
        // The time is in seconds; the expectation below multiplies it by 1000 to build a Date.
        sos.addProperty("Time", 1700000000);
        Push.alarm(8101, "小明", "SOS", sos);
        await(() -> shadowApp.peekNextStartedActivity() != null);
        Intent alarm = shadowApp.getNextStartedActivity();
        assertEquals(AlarmPromptActivity.class.getName(), alarm.getComponent().getClassName());
        assertEquals(8101, alarm.getIntExtra("userId", 0));
        // Example: 1700000000 s becomes 1,700,000,000,000 ms, which HH:mm renders in the JVM's
        // default time zone.
        String time = new SimpleDateFormat("HH:mm").format(new Date(1700000000 * 1000L));
        // The expected message is the pupil's name followed by the sos_form string filled with
        // that time.
        assertEquals("小明" + app.getString(R.string.sos_form, time), alarm.getStringExtra("msg"));
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        // One notification, and it is the same object as the service's foreground notification, so
        // the SOS added none.
        assertEquals(1, notifications.size());
        assertSame(shadowOf(service.get()).getLastForegroundNotification(), notifications.getNotification(1));

        // A guardian request opens its prompt with the requester's name.
        Push.requestGuardian(7101, 9101, "王阿姨");
        await(() -> shadowApp.peekNextStartedActivity() != null);
        // getNextStartedActivity removed the alarm intent, so this is the intent from the guardian
        // request.
        Intent request = shadowApp.getNextStartedActivity();
        assertEquals(AlarmPromptGuardianActivity.class.getName(), request.getComponent().getClassName());
        assertEquals("王阿姨", request.getStringExtra("remarkName"));
        service.destroy();
    }
}
