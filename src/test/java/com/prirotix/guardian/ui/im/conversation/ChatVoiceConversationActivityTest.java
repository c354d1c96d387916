/*
 * Exercises the voice conversation list. A pushed voice message creates a stored conversation,
 * which the list shows with an unread badge. The conversation opens as a chat with the pupil, and
 * it is deleted after a left swipe reveals the delete button. The push service runs only until the
 * message is stored and is destroyed before the list opens, so the list reads from MessageStore.
 * Rows exist only after layout, which the layout helper forces.
 */
package com.prirotix.guardian.ui.im.conversation;

import static com.prirotix.guardian.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.prirotix.guardian.PushSession;
import com.prirotix.guardian.R;
import com.prirotix.guardian.database.MessageStore;
import com.prirotix.guardian.entity.Pupil;
import com.prirotix.guardian.service.main.SignalAService;
import com.prirotix.guardian.ui.im.voiceChat.VoiceChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import backend.Push;

@RunWith(RobolectricTestRunner.class)
public class ChatVoiceConversationActivityTest {

    @Test
    public void conversationsAreListedOpenedAndDeletedBySwipe() {
        PushSession.signIn(7501, 8501, "小强");
        ServiceController<SignalAService> service = PushSession.startPush(7501, 8501);
        // A three-byte voice message of duration 2 from pupil 8501 to user 7501; the returned id
        // is the stored message's key.
        String id = Push.voice(8501, "小强", 7501, new byte[]{1, 2, 3}, 2);
        await(() -> MessageStore.getInstance().findById(id) != null);
        service.destroy();

        ChatVoiceConversationActivity activity = Robolectric.buildActivity(ChatVoiceConversationActivity.class).setup().get();
        SwipeMenuRecyclerView list = activity.findViewById(R.id.message_list);
        await(() -> list.getAdapter().getItemCount() == 1);
        // The same row view is checked after the swipe; its scroll offset shows how far the menu
        // opened.
        View row = layout(list);
        assertEquals("小强", ((TextView) row.findViewById(R.id.remark_name)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.unread_count).getVisibility());

        row.findViewById(R.id.item_content).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(VoiceChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(8501, ((Pupil) chat.getSerializableExtra("pupil")).getId());

        // A swipe to the left shows the delete button; deleting removes the stored conversation.
        int width = list.getWidth();
        // From 80% to 20% of the list width: a leftward drag covering 60% of it.
        swipe(list, width * 0.8f, width * 0.2f);
        int menu = row.findViewById(R.id.delete_button).getLayoutParams().width;
        // A scroll offset equal to the delete button's width means the menu is fully open.
        assertEquals(menu, row.getScrollX());
        row.findViewById(R.id.delete_button).performClick();
        assertEquals(0, list.getAdapter().getItemCount());
        assertNull(MessageStore.getInstance().findById(id));
    }

    /**
     * Measures and lays out the list at the display width and 1000 px tall, so the first item is
     * bound to child 0.
     */
    private static View layout(SwipeMenuRecyclerView list) {
        int width = list.getResources().getDisplayMetrics().widthPixels;
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, width, 1000);
        return list.getChildAt(0);
    }

    /**
     * Sends down, a move to the midpoint, a move to the end and then up, all with one timestamp
     * and at y = 20, so the drag passes an intermediate position before release.
     */
    private static void swipe(View list, float fromX, float toX) {
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 20, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 20, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, toX, 20, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, toX, 20, 0));
    }
}
