package com.prirotix.guardian.ui.activity.medicalReport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.prirotix.guardian.AppTestSupport;
import com.prirotix.guardian.R;
import com.prirotix.guardian.app.ServerUrls;
import com.prirotix.guardian.app.StoragePaths;
import com.prirotix.guardian.entity.Pupil;
import com.prirotix.guardian.prefs.AppPreferences;
import com.prirotix.guardian.ui.activity.web.CommonWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import backend.Backend;
import backend.Knowledge;

@RunWith(RobolectricTestRunner.class)
public class MedicalReportListActivityTest {

    /** Makes the pupil with this id the current one, as the home screen does. */
    public static void choosePupil(int id) {
        AppPreferences.getInstance().setCurrentPupil(new Gson().fromJson("{\"Id\":" + id + "}", Pupil.class));
    }

    public static JsonObject report(int fileType, int status, String data) {
        JsonObject report = new JsonObject();
        report.addProperty("Time", System.currentTimeMillis() / 1000 - 86400);
        report.addProperty("ReportFileType", fileType);
        report.addProperty("Status", status);
        report.addProperty("Data", data);
        return report;
    }

    @Test
    public void openTheJsonReportAndDownloadThePdf() {
        Backend.start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        choosePupil(601);
        Knowledge.addReport(601, report(2, 2, "{\"Score\":86}"), null);
        Knowledge.addReport(601, report(0, 2, null), "%PDF-1.4".getBytes());

        MedicalReportListActivity activity = Robolectric.buildActivity(MedicalReportListActivity.class,
                new Intent()).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        AppTestSupport.await(() -> list.getChildCount() == 2);
        TextView total = activity.findViewById(R.id.tvTcmTotal);
        AppTestSupport.await(() -> total.getText().toString().contains("份报告"));

        // newest first: the PDF, then the JSON report
        list.getChildAt(1).performClick();
        AppTestSupport.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").startsWith(ServerUrls.getReportUrl(0) + "?language="));
        assertTrue(web.getStringExtra("js").startsWith("javascript:getJsonData('{\\u0022Score\\u0022:86}','"));
        assertTrue(AppTestSupport.page(web.getStringExtra("url")).contains("function getJsonData(json, avatar)"));

        JsonObject pdf = Knowledge.reports(601).get(1);
        File file = new File(StoragePaths.FILE_DIR, pdf.get("Id").getAsString() + "-" + pdf.get("UpdateTime").getAsLong() + ".pdf");
        list.getChildAt(0).performClick();
        AppTestSupport.await(file::exists);
        list.getChildAt(0).performClick();
        AppTestSupport.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).getNextStartedActivity().getAction());
    }
}
