/*
 * Opens the watch main screen for watch 101 and checks its header. It then checks that a
 * pull-to-refresh fetches a newer battery level, and that confirming the unbind dialog removes the
 * watch from both the backend and local preferences. The cached status reaches AppPreferences only
 * after a load that completes later, hence the awaits.
 */
package com.prirotix.guardian.ui.activity.watch.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.prirotix.guardian.AppTestSupport;
import com.prirotix.guardian.R;
import com.prirotix.guardian.entity.DeviceInfo;
import com.prirotix.guardian.prefs.AppPreferences;
import com.prirotix.guardian.ui.activity.watch.WatchTestSupport;
import com.solvotec.view.refresh.MyAppRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Watch;

@RunWith(RobolectricTestRunner.class)
public class WatchMainTest {

    @Test
    public void showsTheWatchRefreshesItsStatusAndUnbindsIt() {
        DeviceInfo watch = WatchTestSupport.pupilWithWatch(101);
        // Battery 80 is the value the first load should cache.
        Watch.reportStatus(watch.getIMEI(), 80, 30, true, true);
        WatchMainActivity activity = Robolectric.buildActivity(WatchMainActivity.class).setup().get();
        assertEquals("X5", WatchTestSupport.text(activity.getWindow().getDecorView(), R.id.textFirst));
        assertEquals("1.0.101", WatchTestSupport.text(activity.getWindow().getDecorView(), R.id.textSecond));

        AppTestSupport.await(() -> AppPreferences.getInstance().getDeviceInfo(101).deviceStatus != null);
        assertEquals(80, AppPreferences.getInstance().getDeviceInfo(101).deviceStatus.getBattery());
        // Changing the backend to 60 before refreshing makes the refreshed value distinguishable
        // from the cached 80.
        Watch.reportStatus(watch.getIMEI(), 60, 30, true, true);
        MyAppRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        refresh.autoRefresh();
        AppTestSupport.await(() -> !refresh.isRefreshing());
        assertEquals(60, AppPreferences.getInstance().getDeviceInfo(101).deviceStatus.getBattery());

        // linearSeventh opens a confirmation dialog; its submit button unbinds the watch, and the
        // screen then finishes.
        activity.findViewById(R.id.linearSeventh).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit_goal).performClick();
        AppTestSupport.await(activity::isFinishing);
        assertNull(Watch.watch(101));
        assertNull(AppPreferences.getInstance().getDeviceInfo(101));
    }
}
