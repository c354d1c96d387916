/*
 * Walks the add-Wi-Fi flow. A network from a faked scan is picked on the search screen and
 * returned to the edit screen. It is given an encryption type and password, saved to
 * backend.Watch, and then shown on the Wi-Fi list. The screens pass data only through a
 * started-for-result intent, so the test builds the search screen from that intent and delivers
 * its result intent back by hand.
 */
package com.prirotix.guardian.ui.activity.watch.wifiNew;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.google.gson.JsonObject;
import com.prirotix.guardian.AppTestSupport;
import com.prirotix.guardian.R;
import com.prirotix.guardian.ui.activity.watch.WatchTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowScanResult;

import java.util.Arrays;

import backend.Watch;

@RunWith(RobolectricTestRunner.class)
public class WifiTest {

    @Test
    public void networkPickedFromTheScanIsAddedAndListed() {
        WatchTestSupport.pupilWithWatch(105);
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        // The shadow WifiManager returns this single scan result, so the search screen lists
        // exactly one row.
        shadowOf(wifi).setScanResults(Arrays.asList(ShadowScanResult.newInstance("Home-5G", "aa:bb:cc:dd:ee:ff", "[WPA2]", -40, 5180)));
        WifiNewModifyActivity modify = Robolectric.buildActivity(WifiNewModifyActivity.class).setup().get();
        modify.findViewById(R.id.textTwo).performClick();
        // The edit screen requests the search screen for a result; the same intent is used both to
        // build it and to deliver the reply.
        Intent search = shadowOf(modify).getNextStartedActivityForResult().intent;
        WifiNewSearchActivity scan = Robolectric.buildActivity(WifiNewSearchActivity.class, search).setup().get();
        WatchTestSupport.rows(scan, R.id.recyclerView, 1).getChildAt(0).performClick();
        // Delivering the picked row's result intent fills the network name field.
        shadowOf(modify).receiveResult(search, Activity.RESULT_OK, shadowOf(scan).getResultIntent());
        assertEquals("Home-5G", ((EditText) modify.findViewById(R.id.editOne)).getText().toString());

        // relativeLayout opens the encryption-type dialog.
        modify.findViewById(R.id.relativeLayout).performClick();
        RadioGroup types = ShadowDialog.getLatestDialog().findViewById(R.id.radioGroup);
        // The third option, at index 2, is saved as EncryptType 3.
        types.check(types.getChildAt(2).getId());
        ((EditText) modify.findViewById(R.id.editTwo)).setText("secret123");
        modify.findViewById(R.id.textThree).performClick();
        // Saving finishes the screen, after which the backend holds the new entry.
        AppTestSupport.await(modify::isFinishing);
        JsonObject saved = Watch.entries(105, "wifi").get(0).getAsJsonObject();
        assertEquals(3, saved.get("EncryptType").getAsInt());

        WifiListNewActivity list = Robolectric.buildActivity(WifiListNewActivity.class).setup().get();
        RecyclerView rows = WatchTestSupport.rows(list, R.id.recyclerView, 1);
        assertEquals("Home-5G", WatchTestSupport.text(rows.getChildAt(0), R.id.titleText));
        // The subtitle of the new entry shows the explain_wifi_newbie string.
        assertEquals(list.getString(R.string.explain_wifi_newbie), WatchTestSupport.text(rows.getChildAt(0), R.id.subtitleText));
    }
}
