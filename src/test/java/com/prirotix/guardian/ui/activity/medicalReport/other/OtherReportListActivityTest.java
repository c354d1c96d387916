package com.prirotix.guardian.ui.activity.medicalReport.other;

import static com.prirotix.guardian.ui.activity.medicalReport.MedicalReportListActivityTest.choosePupil;
import static com.prirotix.guardian.ui.activity.medicalReport.MedicalReportListActivityTest.report;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.prirotix.guardian.AppTestSupport;
import com.prirotix.guardian.R;
import com.prirotix.guardian.app.ServerUrls;
import com.prirotix.guardian.ui.activity.web.CommonWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import backend.Knowledge;

@RunWith(RobolectricTestRunner.class)
public class OtherReportListActivityTest {

    @Test
    public void reportOfTheChosenKindOpensItsPage() {
        Backend.start();
        choosePupil(603);
        Knowledge.addReport(603, report(2, 2, "{\"Growth\":\"it's\"}"), null);

        OtherReportListActivity activity = Robolectric.buildActivity(OtherReportListActivity.class,
                new Intent().putExtra("type", 3)).setup().get();
        String kind = activity.getString(R.string.child_full_growth_report);
        assertEquals(kind, ((TextView) activity.findViewById(R.id.title_view)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        AppTestSupport.await(() -> list.getChildCount() == 1);
        assertEquals(View.GONE, activity.findViewById(R.id.container).getVisibility());
        assertEquals(kind, ((TextView) list.getChildAt(0).findViewById(R.id.titleText)).getText().toString());
        assertEquals(activity.getString(R.string.medical_report_status_producing),
                ((TextView) list.getChildAt(0).findViewById(R.id.statusText)).getText().toString());

        list.getChildAt(0).performClick();
        AppTestSupport.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").startsWith(ServerUrls.getReportUrl(3)));
        assertTrue(web.getStringExtra("js").startsWith("javascript:getJsonData('{\\u0022Growth\\u0022:\\u0022it\\u0027s\\u0022}','"));
        assertTrue(AppTestSupport.page(web.getStringExtra("url")).contains("function getJsonData(json, avatar)"));
    }
}
