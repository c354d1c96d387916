/*
 * Checks that DeviceLocationService copies the phone's GPS fixes into ViewModelCache's last
 * location only while the service is alive. Each fix is simulated through the shadow
 * LocationManager, and the main looper is idled so the listener runs. The cached point is compared
 * with the same coordinate passed through CoordinateUtil.toBaiduLatLng. After destroy, a second
 * fix must leave the cached point unchanged.
 */
package com.prirotix.guardian.service.location;

import static com.prirotix.guardian.MapTestSupport.near;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.prirotix.guardian.app.ViewModelCache;
import com.prirotix.guardian.util.CoordinateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class DeviceLocationServiceTest {

    private static android.location.Location fix(double lat, double lng) {
        android.location.Location location = new android.location.Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    @Test
    public void thePhonesFixesBecomeTheAppsLastLocationWhileTheServiceRuns() {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        ServiceController<DeviceLocationService> service = Robolectric.buildService(DeviceLocationService.class).create();

        shadowOf(manager).simulateLocation(fix(31.2304, 121.4737));
        // Location callbacks are posted to the main looper, which stays paused until it is idled.
        shadowOf(Looper.getMainLooper()).idle();
        // The expected point goes through the same conversion the app uses, so the test does not
        // depend on the conversion's numbers.
        LatLng expected = CoordinateUtil.toBaiduLatLng(new LatLng(31.2304, 121.4737));
        assertTrue(near(expected, ViewModelCache.getInstance().getLastLocation()));

        service.destroy();
        shadowOf(manager).simulateLocation(fix(30.0, 120.0));
        shadowOf(Looper.getMainLooper()).idle();
        // The cache must still hold the first fix: a listener left registered after destroy would
        // have replaced it with the 30, 120 point.
        assertTrue(near(expected, ViewModelCache.getInstance().getLastLocation()));
    }
}
