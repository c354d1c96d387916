/*
 * Checks the heart chart of the Chinese-medicine report view. The default window covers seven days
 * ending on the given end date, then a period is picked in DatePeriodPickActivity. A single report
 * placed two days ago must fill slot 4 of the seven daily point lists. The picked range from the
 * 1st of the month to today is then handed back as a result, and the chart must show one point per
 * day of that range.
 */
package com.prirotix.guardian.ui.activity.medicalReport;

import static com.prirotix.guardian.ui.activity.medicalReport.MedicalReportListActivityTest.choosePupil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.prirotix.guardian.AppTestSupport;
import com.prirotix.guardian.R;
import com.prirotix.guardian.util.DateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import backend.Backend;
import backend.Knowledge;

@RunWith(RobolectricTestRunner.class)
public class ChineseMedicineHeartActivityTest {
    /**
     * This pattern matches the date extras and the date texts on screen.
     */
    private final SimpleDateFormat format = DateUtil.newDateFormat("yyyy/MM/dd");

    @Test
    public void lastSevenDaysThenAPickedPeriod() {
        Backend.start();
        // The report below is added for this same pupil.
        choosePupil(605);
        // Noon keeps the report time inside its day even if the start of the day is off by a few
        // hours.
        long noon = DateUtil.startOfDaySeconds(System.currentTimeMillis()) + 12 * 3600;
        JsonObject report = new JsonObject();
        // With seven points ending today in slot 6, a report from two days ago lands in slot 6 − 2
        // = 4.
        report.addProperty("Time", noon - 2 * 86400);
        report.addProperty("HeartStoreSpiritScore", 70);
        report.addProperty("LiverSoulScore", 60);
        report.addProperty("HeartMainBloodScore", 80);
        Knowledge.addReport(605, report, null);
        String today = format.format(new java.util.Date());

        ChineseMedicineHeartActivity activity = Robolectric.buildActivity(ChineseMedicineHeartActivity.class,
                new Intent().putExtra("endDate", today)).setup().get();
        assertEquals(7, activity.heartStoreSpiritPoints.size());
        assertEquals(today, ((TextView) activity.findViewById(R.id.endDateText)).getText().toString());
        // Report values load asynchronously, so the test waits for slot 4 to show 70. The other
        // score then needs no wait.
        AppTestSupport.await(() -> activity.heartStoreSpiritPoints.get(4).yValue == 70);
        assertEquals(80, activity.heartMainBloodPoints.get(4).yValue, 0);

        // pick the period from the 1st of this month to today
        activity.findViewById(R.id.pickDateButton).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        DatePeriodPickActivity picker = Robolectric.buildActivity(DatePeriodPickActivity.class, pick).setup().get();
        RecyclerView days = picker.findViewById(R.id.calendarList);
        // Tapping the 1st and then today sets the start and end of the range. The second tap
        // finishes the picker with its result.
        lastDayCell(days, 1).performClick();
        lastDayCell(days, Calendar.getInstance().get(Calendar.DAY_OF_MONTH)).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        // The 1st of the current month is computed the same way here, so it can be compared with
        // the returned start date.
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        assertEquals(format.format(first.getTime()), result.getStringExtra("startDate"));
        assertEquals(today, result.getStringExtra("endDate"));

        // The result is handed back by hand, because Robolectric does not deliver it between
        // activities.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, result);
        assertEquals(result.getStringExtra("startDate"), ((TextView) activity.findViewById(R.id.startDateText)).getText().toString());
        // The range from the 1st to today gives one point per day; on the 15th, for example, 15
        // points.
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_MONTH), activity.heartStoreSpiritPoints.size());
    }

    /** The last cell showing this day of the month: the day in the current month. */
    private static View lastDayCell(RecyclerView days, int day) {
        // The grid may also show the same day number from a neighbouring month earlier in the
        // list. Searching from the end picks the cell of the current month.
        for (int i = days.getChildCount() - 1; i >= 0; i--) {
            View cell = days.getChildAt(i);
            if (String.valueOf(day).contentEquals(((TextView) cell).getText())) {
                return cell;
            }
        }
        // Having no matching cell is a test failure, not a missing view.
        throw new AssertionError("no cell for day " + day);
    }
}
