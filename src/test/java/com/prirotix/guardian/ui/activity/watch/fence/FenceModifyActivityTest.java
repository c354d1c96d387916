/*
 * Checks the circle fence editor. With no fence passed in, it centres a new circle on the watch's
 * latest position, takes the name and radius from the inputs, and saves. With a saved fence passed
 * as the fence extra, it edits that fence in place.
 */
package com.prirotix.guardian.ui.activity.watch.fence;

import static com.prirotix.guardian.MapTestSupport.near;
import static com.prirotix.guardian.MapTestSupport.overlays;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Circle;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.prirotix.guardian.AppTestSupport;
import com.prirotix.guardian.MapTestSupport;
import com.prirotix.guardian.R;
import com.prirotix.guardian.entity.ElectronicFence;
import com.prirotix.guardian.util.CoordinateUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import backend.Location;

@RunWith(RobolectricTestRunner.class)
public class FenceModifyActivityTest {

    @Before
    public void setUp() {
        Backend.start();
        MapTestSupport.signIn(503, 603, "小刚");
    }

    @Test
    public void drawsANewFenceAroundTheWatchThenSavesAndEditsIt() {
        // A position reported one minute ago is the watch's latest, and the new circle is centred
        // on it.
        Location.reportPosition(603, 31.2304, 121.4737, System.currentTimeMillis() / 1000 - 60, 0);
        FenceModifyActivity activity = Robolectric.buildActivity(FenceModifyActivity.class).setup().get();
        BaiduMap map = ((MapView) activity.findViewById(R.id.mapView)).getMap();
        // The circle is drawn only after the position has loaded, so the test waits for it.
        AppTestSupport.await(() -> !overlays(map, Circle.class).isEmpty());
        Circle circle = overlays(map, Circle.class).get(0);
        // The map draws in Baidu coordinates, so the reported point is converted before the
        // comparison, which uses near rather than exact equality.
        assertTrue(near(CoordinateUtil.toBaiduLatLng(new LatLng(31.2304, 121.4737)), circle.getCenter()));

        ((EditText) activity.findViewById(R.id.nameInput)).setText("学校");
        ((EditText) activity.findViewById(R.id.radiusInput)).setText("800");
        // Typing a radius redraws the circle at once, before any save.
        assertEquals(800, overlays(map, Circle.class).get(0).getRadius());
        AppTestSupport.clickTitleBarEnd(activity);
        AppTestSupport.await(activity::isFinishing);
        JsonObject saved = Location.fences(603).get(0);
        assertEquals(800, saved.get("Radius").getAsInt());
        // The saved centre is the position as reported, within 1e-4 degrees, not the converted map
        // coordinates.
        assertEquals(31.2304, saved.get("Latitude").getAsDouble(), 1e-4);
        assertEquals(121.4737, saved.get("Longitude").getAsDouble(), 1e-4);

        // Turns the saved JSON into the entity that the editor receives as its extra.
        ElectronicFence fence = new Gson().fromJson(saved, ElectronicFence.class);
        FenceModifyActivity edit = Robolectric.buildActivity(FenceModifyActivity.class,
                new Intent().putExtra("fence", fence)).setup().get();
        ((EditText) edit.findViewById(R.id.radiusInput)).setText("1200");
        AppTestSupport.clickTitleBarEnd(edit);
        AppTestSupport.await(edit::isFinishing);
        // Editing keeps a single fence and changes its radius, so the save updates the fence
        // rather than adding one.
        assertEquals(1, Location.fences(603).size());
        assertEquals(1200, Location.fences(603).get(0).get("Radius").getAsInt());
    }
}
