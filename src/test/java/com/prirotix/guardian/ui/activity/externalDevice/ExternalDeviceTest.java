/*
 * Checks the blood pressure meter's history. Readings are stored in the backend, and the external
 * device hub's middle entry starts the pressure list. That list is built from the started intent,
 * so it receives whatever the hub put in it. The first row after layout must show the newest
 * reading.
 */
package com.prirotix.guardian.ui.activity.externalDevice;

import static com.prirotix.guardian.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.prirotix.guardian.databinding.BaseRelativeBinding;
import com.prirotix.guardian.databinding.ExtDevListBinding;
import com.prirotix.guardian.databinding.PressureItemBinding;
import com.prirotix.guardian.ui.activity.health.HealthTestData;

import android.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Health;

@RunWith(RobolectricTestRunner.class)
public class ExternalDeviceTest {

    /** H13: the blood pressure meter's readings, newest first. */
    @Test
    public void pressureMeterReadingsListNewestFirst() {
        int pupil = HealthTestData.signInWithPupil();
        long now = System.currentTimeMillis() / 1000;
        Health.addBloodPressureMeterReading(pupil, "BP-1", now - 7200, 121, 79, 70);
        Health.addBloodPressureMeterReading(pupil, "BP-1", now - 60, 132, 85, 76);
        // The oximeter reading belongs to another device type, so the pressure list must hold only
        // the two meter readings.
        Health.addOximeterReading(pupil, "OX-1", now - 30, 97, 72);

        ExternalDeviceHisActivity hub = Robolectric.buildActivity(ExternalDeviceHisActivity.class).setup().get();
        ((BaseRelativeBinding) hub.getBinding()).middleLayout.performClick();
        // Under Robolectric the intent is recorded rather than started, so the next screen is
        // built by hand from it.
        Intent open = shadowOf(hub).getNextStartedActivity();
        assertEquals(ExtDevPressureActivity.class.getName(), open.getComponent().getClassName());

        ExtDevPressureActivity list = Robolectric.buildActivity(ExtDevPressureActivity.class, open).setup().get();
        RecyclerView rows = ((ExtDevListBinding) list.getBinding()).recyclerView;
        await(() -> rows.getAdapter().getItemCount() == 2);
        // A measure spec of 0 is unspecified; the fixed layout bounds then make the RecyclerView
        // create its child rows.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        PressureItemBinding first = DataBindingUtil.getBinding(rows.getChildAt(0));
        // The newest reading, 132/85 with pulse 76, comes first, each value shown with one decimal
        // and its unit.
        assertEquals("132.0mmHg", first.systolicText.getText().toString());
        assertEquals("85.0mmHg", first.diastolicText.getText().toString());
        assertEquals("76.0bpm", first.pulseText.getText().toString());
    }
}
