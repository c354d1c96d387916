package com.prirotix.guardian.util;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.Calendar;
import java.util.TimeZone;

public class DateUtilTest {
    private TimeZone zone;

    @Before
    public void setUp() {
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    private static long seconds(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.getTimeInMillis() / 1000;
    }

    // Weeks run Sunday to Saturday, and end bounds are the last second inside the range.
    @Test
    public void dayWeekAndMonthBounds() {
        Calendar wednesday = Calendar.getInstance();
        wednesday.clear();
        wednesday.set(2024, Calendar.MAY, 15, 10, 30);
        long millis = wednesday.getTimeInMillis();

        assertEquals(seconds(2024, Calendar.MAY, 15), DateUtil.startOfDaySeconds(millis));
        assertEquals(seconds(2024, Calendar.MAY, 16) - 1, DateUtil.endOfDaySeconds(millis));
        assertEquals(seconds(2024, Calendar.MAY, 12), DateUtil.weekStartSeconds(wednesday));
        assertEquals(seconds(2024, Calendar.MAY, 19), DateUtil.nextWeekStartSeconds(wednesday));
        assertEquals(seconds(2024, Calendar.MAY, 19) - 1, DateUtil.endOfWeekSeconds(wednesday));
        assertEquals("05/12-05/18", DateUtil.formatWeekRange(wednesday));
        assertEquals(seconds(2024, Calendar.MAY, 1) * 1000, DateUtil.startOfMonthMillis(millis));
        assertEquals(28800, DateUtil.timezoneOffsetSeconds());
    }
}
