package com.prirotix.guardian.ui.activity.simPlan;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prirotix.guardian.AppTestSupport;
import com.prirotix.guardian.R;
import com.prirotix.guardian.ui.activity.watch.WatchTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Watch;

@RunWith(RobolectricTestRunner.class)
public class PlanDataQueryTest {

    @Test
    public void showsTheCardsDataUsageInTabs() {
        String iccid = WatchTestSupport.pupilWithWatch(108).getICCID();
        // Gson's JsonParser reads this text leniently, so unquoted keys and single-quoted strings
        // parse.
        JsonObject plan = JsonParser.parseString("{Money: 12.5, Voice: {TotalVoice: 100, RestVoice: 40, Packages: []},"
                + " Flows: [{TotalFlow: 1024, RestFlow: 256, Packages: [{PkgName: '月包', TotalFlow: 1024, RestFlow: 256, UsedFlow: 768}]}]}")
                .getAsJsonObject();
        Watch.reportPlan(iccid, plan);
        PlanDataQueryActivity activity = Robolectric.buildActivity(PlanDataQueryActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabBar);
        // container1 is checked inside the wait because it is only found once the tab content has
        // been built.
        AppTestSupport.await(() -> tabs.getVisibility() == View.VISIBLE && activity.findViewById(R.id.container1) != null);
        assertEquals(3, tabs.getTabCount());
        View screen = activity.getWindow().getDecorView();
        // Flow values appear as MB with one decimal: 1024 becomes "1024.0MB" and 256 becomes
        // "256.0MB".
        assertEquals("1024.0MB", WatchTestSupport.text(screen, R.id.container1));
        assertEquals("256.0MB", WatchTestSupport.text(screen, R.id.container2));
        View row = WatchTestSupport.rows(activity, R.id.recycle, 1).getChildAt(0);
        assertEquals("月包", WatchTestSupport.text(row, R.id.nameText));
    }
}
