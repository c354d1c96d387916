/*
 * Opens the guardian-request prompt with a remark name and checks that the name is put in front of
 * the request string. It also checks that the message-center button starts the message center and
 * closes the prompt.
 */
package com.prirotix.guardian.ui.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.prirotix.guardian.PushSession;
import com.prirotix.guardian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlarmPromptGuardianActivityTest {

    @Test
    public void requestPromptLeadsToTheMessageCenter() {
        // signIn returns the application, which is used below to build the intent and read the
        // string resource.
        Application app = PushSession.signIn(7601, 8601, "小军");
        Intent intent = new Intent(app, AlarmPromptGuardianActivity.class).putExtra("remarkName", "王阿姨");
        AlarmPromptGuardianActivity activity = Robolectric.buildActivity(AlarmPromptGuardianActivity.class, intent).setup().get();

        assertEquals("王阿姨" + app.getString(R.string.sfsqjsd),
                ((TextView) activity.findViewById(R.id.message_text)).getText().toString());
        // One click both starts the next activity and finishes this one.
        activity.findViewById(R.id.messageCenterButton).performClick();

        assertEquals(MessageCenterActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
