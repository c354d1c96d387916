/*
 * Tests the voice chat screen against backend.Push. The first test records and sends a voice
 * message. It then receives one by push and checks that it was downloaded, stored and shown with
 * its duration. The second test checks that a text message arriving beside stored voice messages
 * is added to the list. Both tests grant the storage and audio permissions before opening the
 * screen.
 */
package com.prirotix.guardian.ui.im.voiceChat;

import static com.prirotix.guardian.AppTestSupport.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.prirotix.guardian.PushSession;
import com.prirotix.guardian.R;
import com.prirotix.guardian.app.StoragePaths;
import com.prirotix.guardian.chat.voice.util.IdUtil;
import com.prirotix.guardian.database.MessageStore;
import com.prirotix.guardian.entity.Pupil;
import com.prirotix.guardian.service.main.SignalAService;
import com.prirotix.guardian.ui.im.bean.MessageBean;
import com.prirotix.guardian.voice.media.VoiceRecorder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.simple.eventbus.EventBus;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import backend.Push;

@RunWith(RobolectricTestRunner.class)
public class VoiceChatActivityTest {

    @Test
    public void voiceMessagesAreSentAndReceived() throws Exception {
        Application app = PushSession.signIn(7401, 8401, "小丽");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        ServiceController<SignalAService> service = PushSession.startPush(7401, 8401);
        // The pupil extra names the chat partner; uploads are expected to carry its id, 8401, as
        // ReceiveUserId.
        Intent intent = new Intent(app, VoiceChatActivity.class).putExtra("pupil", new Pupil(8401, "小丽"));
        VoiceChatActivity activity = Robolectric.buildActivity(VoiceChatActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.message_list);

        // Hold to talk for a second; the microphone's sound lands in the recorder's file.
        View button = activity.findViewById(R.id.record_button);
        // The write below uses the recorder's file path, so it comes after the long press that
        // starts recording.
        button.performLongClick();
        byte[] spoken = "#!AMR\nspoken".getBytes(StandardCharsets.ISO_8859_1);
        Files.write(new File(VoiceRecorder.getInstance().getFilePath()).toPath(), spoken);
        // Idles the main looper every 20 ms for one real second, so the recording's timed ticks
        // run before release.
        long end = System.currentTimeMillis() + 1000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        long now = SystemClock.uptimeMillis();
        // ACTION_UP goes straight to onTouchEvent to end the hold and send the message.
        button.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));

        await(() -> !Push.uploads.isEmpty());
        // The newest upload is the one this send produced.
        Map<String, String> form = Push.uploads.get(Push.uploads.size() - 1);
        assertEquals("8401", form.get("ReceiveUserId"));
        // A second of ticks every 0.1 s, rounded up: 1, or 2 when the last tick lands late.
        assertTrue(form.get("Duration").matches("[12]"));
        // The uploaded file under the message id holds exactly the bytes written to the recorder's
        // file.
        assertArrayEquals(spoken, Push.file(form.get("Id")));
        // The sent message is the sole item and its Status reaches 1.
        await(() -> list.getAdapter().getItemCount() == 1 && ((ChatAdapter) list.getAdapter()).getItem(0).Status == 1);

        // The watch's answer comes by push: stored, fetched from the backend and shown on the left.
        byte[] heard = "#!AMR\nheard".getBytes(StandardCharsets.ISO_8859_1);
        // Duration 3 from the pupil; the returned id names both the stored message and the
        // downloaded file.
        String id = Push.voice(8401, "小丽", 7401, heard, 3);
        await(() -> list.getAdapter().getItemCount() == 2);
        File audio = new File(StoragePaths.AUDIO_DIR, id + ".amr");
        // The file is named by message id plus .amr under StoragePaths.AUDIO_DIR and must hold the
        // pushed bytes.
        await(audio::exists);
        assertArrayEquals(heard, Files.readAllBytes(audio.toPath()));
        assertTrue(Push.received.contains(id));
        assertEquals(id, MessageStore.getInstance().findById(id).Id);
        // Measuring and laying out at 1080 by 1920 binds the rows, so a holder for position 1
        // exists.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        // Duration 3 prints as 3, then a space and a double quote.
        assertEquals("3 \"", ((TextView) row.findViewById(R.id.duration_text)).getText().toString());
        service.destroy();
    }

    @Test
    public void aTextMessageBesideVoiceMessagesLeavesTheChatShowing() {
        Application app = PushSession.signIn(7402, 8402, "小刚");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        // Both messages are saved under the group id built from the user and pupil ids.
        String group = IdUtil.buildGroupId(7402, 8402);
        long now = System.currentTimeMillis();
        // A stored voice message of duration 4, one second older than the text message.
        MessageStore.getInstance().saveMessage(new MessageBean("voice-1", 0, 8402, "小刚", null, 7402, group,
                "{\"Path\":\"voice-1.amr\",\"Duration\":4}", MessageBean.MsgType.VOICE, now - 1000, 3));
        // The text message is saved too, yet the single item awaited below shows that the chat
        // lists only the voice message on load.
        MessageBean text = new MessageBean("text-1", 0, 8402, "小刚", null, 7402, group,
                "放学了", MessageBean.MsgType.TEXT, now, 0);
        MessageStore.getInstance().saveMessage(text);
        Intent intent = new Intent(app, VoiceChatActivity.class).putExtra("pupil", new Pupil(8402, "小刚"));
        VoiceChatActivity activity = Robolectric.buildActivity(VoiceChatActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.message_list);
        await(() -> list.getAdapter().getItemCount() == 1);

        // The store announces a received message once it has saved it.
        EventBus.getDefault().post(text, "voice_msg_new");
        // Posting the text under voice_msg_new adds it as a second item beside the voice message.
        await(() -> list.getAdapter().getItemCount() == 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // Row 0 is still the voice message, showing its stored duration of 4.
        assertEquals("4 \"", ((TextView) row.findViewById(R.id.duration_text)).getText().toString());
    }
}
