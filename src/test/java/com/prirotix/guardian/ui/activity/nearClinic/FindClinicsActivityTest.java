/*
 * Walks the clinic flow on a simulated phone position. The finder first shows the reverse-geocoded
 * address and no clinic. The add screen takes a name, a contact, a phone and a point picked on the
 * map, and the backend stores the clinic. The finder shows the clinic after resuming, and the list
 * screen deletes it. setUp fixes the GPS position and registers one fake geocoder place at that
 * point converted to Baidu coordinates, so the address lookup has an answer.
 */
package com.prirotix.guardian.ui.activity.nearClinic;

import static com.prirotix.guardian.MapTestSupport.markers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.google.gson.JsonObject;
import com.prirotix.guardian.AppTestSupport;
import com.prirotix.guardian.MapTestSupport;
import com.prirotix.guardian.R;
import com.prirotix.guardian.util.CoordinateUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.Backend;
import backend.Location;

@RunWith(RobolectricTestRunner.class)
public class FindClinicsActivityTest {
    /**
     * The application under test, used to grant permissions and reach the location service.
     */
    private Application app;

    @Before
    public void setUp() {
        Backend.start();
        MapTestSupport.signIn(507, 607, "小美");
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        android.location.Location phone = new android.location.Location(LocationManager.GPS_PROVIDER);
        phone.setLatitude(31.2304);
        phone.setLongitude(121.4737);
        phone.setTime(System.currentTimeMillis());
        // Feeds the fix to the shadow location manager as the latest GPS location.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(phone);
        // Clears places left by earlier tests so only this one can match.
        GeoCoder.clearPlaces();
        // The place is registered at the Baidu-converted coordinate of the phone fix, so a lookup
        // at that converted point finds it.
        GeoCoder.addPlace(CoordinateUtil.toBaiduLatLng(new LatLng(31.2304, 121.4737)), "上海市", "黄浦区", "人民路", "1号");
    }

    @Test
    public void aClinicAddedAtAPickedPointBecomesMyClinicAndCanBeDeleted() {
        ActivityController<FindClinicsActivity> controller = Robolectric.buildActivity(FindClinicsActivity.class).setup();
        FindClinicsActivity find = controller.get();
        // Both conditions must hold together: the empty-clinic layout is shown and the map has at
        // least one marker.
        AppTestSupport.await(() -> find.findViewById(R.id.noClinicLayout).getVisibility() == View.VISIBLE
                && !markers(((MapView) find.findViewById(R.id.mapView)).getMap()).isEmpty());
        // The address is the four place parts joined without separators, after the
        // current-location prefix.
        assertEquals("当前位置：上海市黄浦区人民路1号", ((TextView) find.findViewById(R.id.addressText)).getText().toString());

        find.findViewById(R.id.addClinicButton).performClick();
        AddClinicActivity add = Robolectric.buildActivity(AddClinicActivity.class,
                shadowOf(find).getNextStartedActivity()).setup().get();
        ((EditText) add.findViewById(R.id.nameInput)).setText("仁爱诊所");
        ((EditText) add.findViewById(R.id.linkManInput)).setText("王医生");
        ((EditText) add.findViewById(R.id.phoneInput)).setText("021-12345678");
        add.findViewById(R.id.addressText).performClick();
        // The address text starts the point picker for a result rather than with a plain start.
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;

        SelectMapPointActivity select = Robolectric.buildActivity(SelectMapPointActivity.class, pick).setup().get();
        AppTestSupport.await(() -> !markers(((MapView) select.findViewById(R.id.mapView)).getMap()).isEmpty());
        // The title bar's end action confirms the picked point and sets the picker's result
        // intent.
        AppTestSupport.clickTitleBarEnd(select);
        // Hands that result back to the add screen by hand, since the two activities are built
        // separately.
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        add.findViewById(R.id.submitButton).performClick();
        AppTestSupport.await(add::isFinishing);
        JsonObject saved = Location.clinics(507).get(0);
        assertEquals("仁爱诊所", saved.get("Name").getAsString());
        assertEquals("上海市黄浦区人民路1号", saved.get("Address").getAsString());
        // Lat is compared within 1e-4, so a small conversion error still passes.
        assertEquals(31.2304, saved.get("Lat").getAsDouble(), 1e-4);

        // After pausing and resuming, the finder is expected to show the newly saved clinic.
        controller.pause().resume();
        AppTestSupport.await(() -> find.findViewById(R.id.clinicLayout).getVisibility() == View.VISIBLE);
        assertEquals("仁爱诊所", ((TextView) find.findViewById(R.id.clinicNameText)).getText().toString());

        AppTestSupport.clickTitleBarEnd(find);
        ClinicListActivity list = Robolectric.buildActivity(ClinicListActivity.class,
                shadowOf(find).getNextStartedActivity()).setup().get();
        RecyclerView clinics = list.findViewById(R.id.recyclerView);
        AppTestSupport.await(() -> clinics.getChildCount() == 1);
        clinics.getChildAt(0).findViewById(R.id.deleteButton).performClick();
        AppTestSupport.await(() -> clinics.getAdapter().getItemCount() == 0);
        assertTrue(Location.clinics(507).isEmpty());
    }
}
