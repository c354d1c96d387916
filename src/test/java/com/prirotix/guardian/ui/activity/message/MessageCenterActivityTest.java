/*
 * Sends a guardian request to the signed-in user through the push backend, accepts it from the
 * message center and checks both the backend state and the row. It then clears all messages
 * through the title bar's dialog.
 */
package com.prirotix.guardian.ui.activity.message;

import static com.prirotix.guardian.AppTestSupport.await;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.prirotix.guardian.AppTestSupport;
import com.prirotix.guardian.PushSession;
import com.prirotix.guardian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Push;

@RunWith(RobolectricTestRunner.class)
public class MessageCenterActivityTest {

    @Test
    public void guardianRequestIsAcceptedFromTheMessageCenter() {
        PushSession.signIn(7301, 8301, "小刚");
        Push.requestGuardian(7301, 9301, "李叔叔");

        MessageCenterActivity activity = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Rows load asynchronously, so the test polls the adapter count rather than the child
        // views.
        await(() -> list.getAdapter().getItemCount() == 1);
        View row = firstRow(list);
        assertEquals("李叔叔", ((TextView) row.findViewById(R.id.nickname_text)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.accept_button).getVisibility());

        row.findViewById(R.id.accept_button).performClick();
        // RequestState 1 in the backend's log marks the request as accepted.
        await(() -> Push.log(7301).get(0).get("RequestState").getAsInt() == 1);
        await(() -> firstRow(list).findViewById(R.id.state_text).getVisibility() == View.VISIBLE);
        // The row is looked up again because the accept may rebind or replace the view holder for
        // position 0.
        row = firstRow(list);
        assertEquals(activity.getString(R.string.agreed), ((TextView) row.findViewById(R.id.state_text)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.accept_button).getVisibility());

        // The title bar's clear text opens the dialog that clears every message.
        AppTestSupport.clickTitleBarEnd(activity);
        // The dialog's submit button confirms the clearing.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit_goal).performClick();
        await(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(activity.getString(R.string.delete_success), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Measures and lays out the list at a fixed 1080 by 1920 so RecyclerView creates its view
     * holders under Robolectric. Without a layout, findViewHolderForAdapterPosition(0) returns
     * null and this method then throws.
     */
    private static View firstRow(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }
}
