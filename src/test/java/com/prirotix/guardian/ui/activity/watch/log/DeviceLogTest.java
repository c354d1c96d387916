package com.prirotix.guardian.ui.activity.watch.log;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.prirotix.guardian.R;
import com.prirotix.guardian.ui.activity.watch.WatchTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Watch;

@RunWith(RobolectricTestRunner.class)
public class DeviceLogTest {

    private static JsonObject log(int type, long time, String description) {
        JsonObject log = new JsonObject();
        log.addProperty("LogType", type);
        log.addProperty("Time", time);
        log.addProperty("Description", description);
        return log;
    }

    @Test
    public void listsTheWatchLogsNewestFirstWithoutUnknownTypes() {
        WatchTestSupport.pupilWithWatch(104);
        Watch.reportLog(104, log(2, 1700000000L, "心率 72"));
        Watch.reportLog(104, log(99, 1700000100L, "内部记录"));
        Watch.reportLog(104, log(100, 1700000200L, "手表已连接"));
        DeviceLogActivity activity = Robolectric.buildActivity(DeviceLogActivity.class).setup().get();

        RecyclerView rows = WatchTestSupport.rows(activity, R.id.m_log_list, 2);
        assertEquals("手表已连接", WatchTestSupport.text(rows.getChildAt(0), R.id.title));
        assertEquals(activity.getString(R.string.title_physio), WatchTestSupport.text(rows.getChildAt(1), R.id.title));
        assertEquals("心率 72", WatchTestSupport.text(rows.getChildAt(1), R.id.description));
    }
}
