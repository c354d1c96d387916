/*
 * Checks the nearby-clinic map. Each test reports the user's point and adds clinics, waits for the
 * markers, taps a clinic marker and reads the info panel. The second test also dials through the
 * call dialog and checks that the number follows the clinic tapped last.
 */
package com.prirotix.guardian.ui.activity.nearClinic;

import static com.prirotix.guardian.MapTestSupport.markers;
import static com.prirotix.guardian.MapTestSupport.tapAt;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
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
public class NearClinicsActivityTest {

    @Before
    public void setUp() {
        Backend.start();
        MapTestSupport.signIn(506, 606, "小强");
    }

    @Test
    public void showsTheClinicsNearTheUserAndTheOneTapped() {
        Location.reportUserPoint(506, 31.2304, 121.4737);
        // One clinic is about 0.005 degrees from the user and one is far away. The wait below
        // expects only two markers, so the far clinic is left off the map.
        Location.addClinic(900, "仁爱诊所", "王医生", "021-12345678", "人民路1号", 31.2354, 121.4787);
        Location.addClinic(900, "远郊诊所", "李医生", "021-87654321", "郊区路9号", 31.5000, 121.9000);

        NearClinicsActivity activity = Robolectric.buildActivity(NearClinicsActivity.class).setup().get();
        MapView mapView = activity.findViewById(R.id.mapView);
        BaiduMap map = mapView.getMap();
        AppTestSupport.await(() -> markers(map).size() == 2);

        // The test takes the marker with z-index 9 as the clinic and the other marker as the user.
        Marker clinic = markers(map).get(0).getZIndex() == 9 ? markers(map).get(0) : markers(map).get(1);
        tapAt(mapView, map, clinic.getPosition());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.map_layout).getVisibility());
        // The title is the clinic name followed by the contact in parentheses.
        assertEquals("仁爱诊所(王医生)", ((TextView) activity.findViewById(R.id.recordText)).getText().toString());
        assertEquals("人民路1号", ((TextView) activity.findViewById(R.id.locationText)).getText().toString());
    }

    @Test
    public void callDialsTheClinicTappedLast() {
        Location.reportUserPoint(506, 39.9087, 116.3975);
        Location.addClinic(901, "东城诊所", "张医生", "010-11112222", "东街1号", 39.9137, 116.4025);
        Location.addClinic(901, "西城诊所", "刘医生", "010-33334444", "西街2号", 39.9037, 116.3925);

        NearClinicsActivity activity = Robolectric.buildActivity(NearClinicsActivity.class).setup().get();
        MapView mapView = activity.findViewById(R.id.mapView);
        BaiduMap map = mapView.getMap();
        // Both clinics are near this time, so three markers are expected.
        AppTestSupport.await(() -> markers(map).size() == 3);

        // Index 1 is expected to be the first clinic added and index 2 the second, as the dialled
        // numbers below show.
        tapAt(mapView, map, markers(map).get(1).getPosition());
        activity.findViewById(R.id.menu_layout).performClick();
        // Confirming the call dialog starts an intent whose data is a tel: URI with the clinic's
        // phone.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit_goal).performClick();
        assertEquals("tel:010-11112222", shadowOf(activity).getNextStartedActivity().getDataString());

        // Tapping another clinic replaces the selection, so the next call uses its number.
        tapAt(mapView, map, markers(map).get(2).getPosition());
        assertEquals("西城诊所(刘医生)", ((TextView) activity.findViewById(R.id.recordText)).getText().toString());
        activity.findViewById(R.id.menu_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit_goal).performClick();
        assertEquals("tel:010-33334444", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
