/*
 * Seeds two ECG records for a signed-in pupil, one now with heart rate 72 and one forty days
 * earlier with heart rate 0. It then checks that the record list groups them by month with the
 * newest month first. Tapping the newest record opens the analysis screen, which must draw a
 * trace, show the heart rate and hide the empty text. Its samples must also be saved as a file
 * named by the record id. drawsTrace renders the view into an off-screen bitmap and asks
 * Robolectric's canvas shadow whether any path was drawn.
 */
package com.prirotix.guardian.ui.activity.ecg;

import static com.prirotix.guardian.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirotix.guardian.R;
import com.prirotix.guardian.app.StoragePaths;
import com.prirotix.guardian.databinding.RecyclerRefreshBinding2;
import com.prirotix.guardian.databinding.ReportDetailBinding2;
import com.prirotix.guardian.ui.activity.main.HomeTestSupport;
import com.prirotix.guardian.ui.activity.health.HealthTestData;
import com.prirotix.guardian.util.DateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import backend.Charts;

@RunWith(RobolectricTestRunner.class)
public class EcgTest {

    /** H10: the records grouped by month, newest first; a record opens its trace, downloaded once. */
    @Test
    public void recordsAndTrace() {
        int pupil = HealthTestData.signInWithPupil();
        // Times are in seconds, and the month label below formats now * 1000.
        long now = System.currentTimeMillis() / 1000;
        // Forty days is longer than any month, so the earlier record always falls in an earlier
        // calendar month, which gives two groups.
        long earlier = now - 40 * 86400L;
        Charts.addEcg(pupil, earlier, 0, new int[]{510, 512, 508});
        // Only this record's id is kept, because the saved-file path is built from it.
        int id = Charts.addEcg(pupil, now, 72, new int[]{500, 520, 900, 480, 500});

        EcgRecordActivity records = Robolectric.buildActivity(EcgRecordActivity.class).setup().get();
        RecyclerRefreshBinding2 list = (RecyclerRefreshBinding2) records.getBinding();
        await(() -> list.recyclerView.getChildCount() == 2);
        View month = list.recyclerView.getChildAt(0);
        // The first group is the current month, so groups run newest first.
        assertEquals(DateUtil.newDateFormat("yyyy-MM").format(now * 1000), ((TextView) month.findViewById(R.id.ecg_month)).getText().toString());
        View record = ((LinearLayout) month.findViewById(R.id.ecg_month_records)).getChildAt(0);
        assertEquals("72", ((TextView) record.findViewById(R.id.titleAppend)).getText().toString());
        View older = ((LinearLayout) list.recyclerView.getChildAt(1).findViewById(R.id.ecg_month_records)).getChildAt(0);
        // A heart rate of 0 is shown as "--" rather than a number.
        assertEquals("--", ((TextView) older.findViewById(R.id.titleAppend)).getText().toString());

        record.performClick();
        ReportDetailBinding2 trace = (ReportDetailBinding2) HomeTestSupport.follow(EcgAnalyzeActivity.class).getBinding();
        // The trace is drawn only after its data arrives, so the test polls by rendering the view.
        await(() -> drawsTrace(trace.ecgView));
        assertEquals("心率 72 次/分", trace.heartRateText.getText().toString());
        assertEquals(View.GONE, trace.emptyText.getVisibility());
        // The downloaded samples are stored at FILE_DIR/ecg/<id>.txt.
        assertTrue(new File(StoragePaths.FILE_DIR + "/ecg/" + id + ".txt").exists());
    }

    private static boolean drawsTrace(View view) {
        // Bitmap.createBitmap throws on a zero width or height, so each side is at least 1 in case
        // the view has not been laid out yet.
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        // The canvas shadow records drawPath calls, so any drawn path counts as a trace.
        return shadowOf(canvas).hasDrawnPath();
    }
}
