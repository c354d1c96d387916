/*
 * Checks the fence list against the test backend. Two fences, a circle and a polygon, are added
 * through the service endpoints and the list shows both. A long press followed by confirmation
 * deletes the first fence on the server.
 */
package com.prirotix.guardian.ui.activity.watch.fence;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.prirotix.guardian.AppTestSupport;
import com.prirotix.guardian.MapTestSupport;
import com.prirotix.guardian.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import backend.Location;

@RunWith(RobolectricTestRunner.class)
public class FenceListActivityTest {

    @Before
    public void setUp() {
        Backend.start();
        // Signs in before each test; 602 is the user the fences below belong to.
        MapTestSupport.signIn(502, 602, "小红");
    }

    @Test
    public void listsTheFencesAndDeletesOneOnLongPress() {
        MapTestSupport.post("LMService/Health/watch/AddElectronicFence",
                "{\"UserId\":602,\"Name\":\"学校\",\"AlarmType\":2,\"Radius\":500,\"Latitude\":31.23,\"Longitude\":121.47}");
        // The polygon fence is sent with Radius 0 and three points.
        MapTestSupport.post("LMService/Health/watch/AddPolygonElectronicFence",
                "{\"UserId\":602,\"Name\":\"小区\",\"AlarmType\":1,\"Radius\":0,\"Polygon\":{\"Points\":["
                        + "{\"Latitude\":31.20,\"Longitude\":121.40},{\"Latitude\":31.21,\"Longitude\":121.40},"
                        + "{\"Latitude\":31.21,\"Longitude\":121.41}]}}");

        FenceListActivity activity = Robolectric.buildActivity(FenceListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Both the adapter and the laid-out children must reach two, because rows are read through
        // getChildAt.
        AppTestSupport.await(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        assertEquals("学校", ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());
        // The second row is the polygon, labelled as an area fence.
        assertEquals("区域围栏", ((TextView) list.getChildAt(1).findViewById(R.id.alarmType)).getText().toString());

        list.getChildAt(0).performLongClick();
        // The dialog's submit button confirms the delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit_goal).performClick();
        AppTestSupport.await(() -> list.getAdapter().getItemCount() == 1);
        // Only the polygon remains on the backend.
        assertEquals(1, Location.fences(602).size());
        assertEquals("小区", Location.fences(602).get(0).get("Name").getAsString());
    }
}
