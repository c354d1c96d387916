/*
 * Checks that both kinds of health remark reach the remark list: a typed remark sent from
 * HealthRemarkActivity, and a blood pressure entry saved from AddBpRemarkActivity. The remark
 * screen stays open while the blood pressure form is used, and its list is expected to grow to two
 * items. Values on the form come from select screens, whose results the test feeds back through
 * receiveResult.
 */
package com.prirotix.guardian.ui.activity.healthRemark;

import static com.prirotix.guardian.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;

import com.prirotix.guardian.AppTestSupport;
import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.AvatarHeaderBindingBase;
import com.prirotix.guardian.databinding.RelativeTextBinding2;
import com.prirotix.guardian.databinding.SearchRefreshBinding;
import com.prirotix.guardian.ui.activity.health.HealthTestData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HealthRemarkTest {

    /**
     * The list is measured and laid out by hand so its rows exist; the newest remark is expected
     * in the last row.
     */
    private static String lastRemark(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        AvatarHeaderBindingBase row = DataBindingUtil.getBinding(list.getChildAt(list.getChildCount() - 1));
        return row.contentText.getText().toString();
    }

    /** H14: a typed remark and a blood pressure entry both show in the remark list. */
    @Test
    public void typedRemarkAndBloodPressureEntryShowInList() {
        HealthTestData.signInWithPupil();
        HealthRemarkActivity remarks = Robolectric.buildActivity(HealthRemarkActivity.class).setup().get();
        SearchRefreshBinding binding = (SearchRefreshBinding) remarks.getBinding();

        // Sending with an empty input is refused with a toast and adds nothing.
        binding.titleView.performClick();
        assertEquals(remarks.getString(R.string.health_remark_submit_empty), ShadowToast.getTextOfLatestToast());

        binding.editText.setText("今天精神不错");
        binding.titleView.performClick();
        await(() -> binding.recyclerView.getAdapter().getItemCount() == 1);
        assertEquals("今天精神不错", lastRemark(binding.recyclerView));
        // A successful send also clears the input.
        assertEquals("", binding.editText.getText().toString());

        // a blood pressure entry through its form, values picked on the select screens
        AddBpRemarkActivity form = Robolectric.buildActivity(AddBpRemarkActivity.class).setup().get();
        RelativeTextBinding2 fields = (RelativeTextBinding2) form.getBinding();
        // The third row opens a select screen; its "content" result, 130, becomes the first number
        // of the entry.
        fields.relativeThird.performClick();
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("content", "130"));
        // The second row's result, 85, becomes the number after the slash.
        fields.relativeSecond.performClick();
        pick = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("content", "85"));
        // The time field is read before saving, since the list text is expected to begin with it.
        String time = fields.textFirst.getText().toString();
        AppTestSupport.clickTitleBarEnd(form);
        // The entry saved on the form must appear in the remark screen's list, which was built
        // before the form.
        await(() -> binding.recyclerView.getAdapter().getItemCount() == 2);
        assertEquals(time + " " + remarks.getString(R.string.blood_pressure) + " 130/85", lastRemark(binding.recyclerView));
    }
}
