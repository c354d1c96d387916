/*
 * Records a meal by scanning and checks that it appears in today's bill list. First a pupil's
 * watch is reported, and a store name is saved as the scanner's title. Next, a QR frame of the
 * watch code opens a price dialog, and submitting 12.5 must raise the bill-success toast. Finally,
 * the title menu opens MealRecordActivity, whose day list and nested meal rows are laid out and
 * read through their data bindings.
 */
package com.prirotix.guardian.ui.activity.meal;

import static com.prirotix.guardian.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.ImageRecyclerBinding;
import com.prirotix.guardian.databinding.ImageTextRowBindingBase;
import com.prirotix.guardian.databinding.RefreshListBinding4;
import com.prirotix.guardian.prefs.AppPreferences;
import com.prirotix.guardian.ui.activity.health.HealthTestData;
import com.prirotix.guardian.ui.activity.main.HomeTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Health;

@RunWith(RobolectricTestRunner.class)
public class MealTest {

    /** H15: a scanned watch code and a price record a meal, which the bill list shows for today. */
    @Test
    public void scannedMealShowsInTodaysBill() throws Exception {
        int pupil = HealthTestData.signInWithPupil();
        // Reporting the watch ties this code to the pupil, so scanning it later finds the pupil.
        HealthTestData.reportWatch(pupil, "860000000000701");
        AppPreferences.getInstance().setMealStoreName("一号餐厅");

        QRCodeMealActivity scanner = Robolectric.buildActivity(QRCodeMealActivity.class,
                QRCodeMealActivity.getNameIntent(RuntimeEnvironment.getApplication(), "")).setup().get();
        assertEquals("一号餐厅", scanner.getmTitle().getText().toString());

        // Scanning the watch code opens the dialog for entering the price.
        scanner.onPreviewFrame(HomeTestSupport.qrFrame("860000000000701"));
        android.app.Dialog price = ShadowDialog.getLatestDialog();
        ((EditText) price.findViewById(R.id.et_content)).setText("12.5");
        price.findViewById(R.id.btn_submit_goal).performClick();
        // The bill is saved asynchronously, so the test waits for the success toast.
        await(() -> scanner.getString(R.string.bill_success).equals(ShadowToast.getTextOfLatestToast()));

        scanner.getTitleMenu().performClick();
        // The bill list is started from the scanner, so its intent is taken from the scanner's
        // shadow.
        Intent open = shadowOf(scanner).getNextStartedActivity();
        MealRecordActivity bills = Robolectric.buildActivity(MealRecordActivity.class, open).setup().get();
        RecyclerView days = ((RefreshListBinding4) bills.getBinding()).recyclerView;
        // All meals of one day form one item, so a single meal today gives one item.
        await(() -> days.getAdapter().getItemCount() == 1);
        days.measure(0, 0);
        // The day list and, below, its inner list must be measured and laid out before their child
        // rows exist.
        days.layout(0, 0, 1000, 2000);
        ImageRecyclerBinding today = DataBindingUtil.getBinding(days.getChildAt(0));
        // The day's total is the sum of its meals; with one meal of 12.5 it reads "总共12.5元".
        assertEquals("总共12.5元", today.sumText.getText().toString());
        today.recyclerView.measure(0, 0);
        today.recyclerView.layout(0, 0, 1000, 500);
        ImageTextRowBindingBase meal = DataBindingUtil.getBinding(today.recyclerView.getChildAt(0));
        assertEquals("小明", meal.nameText.getText().toString());
        // The meal row shows the pupil's name and the price as it was entered.
        assertEquals("12.5", meal.moneyText.getText().toString());
    }
}
