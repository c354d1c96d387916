/*
 * Checks adding a watch contact for pupil 102. The title bar's end button is enabled only for a
 * full number, and saving stores the contact on the backend. The list then shows the contact, and
 * tapping its row opens the editor with the saved bean.
 */
package com.prirotix.guardian.ui.activity.watch.guardian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.prirotix.guardian.AppTestSupport;
import com.prirotix.guardian.R;
import com.prirotix.guardian.entity.GuardianBean;
import com.prirotix.guardian.ui.activity.watch.WatchTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Watch;

@RunWith(RobolectricTestRunner.class)
public class PupilContactTest {

    @Test
    public void addedContactIsListedAndOpensForEditing() {
        WatchTestSupport.pupilWithWatch(102);
        AddPupilContactActivity add = Robolectric.buildActivity(AddPupilContactActivity.class).setup().get();
        ViewGroup bar = add.findViewById(R.id.title_bar);
        ((EditText) add.findViewById(R.id.editFirst)).setText("张三");
        ((EditText) add.findViewById(R.id.editSecond)).setText("13900");
        // The always-true wait is there only so that the check below runs after the screen has
        // reacted to the short number.
        AppTestSupport.await(() -> true);
        // The title bar's last child is its end button, and a five-digit number leaves it
        // disabled.
        assertFalse(bar.getChildAt(bar.getChildCount() - 1).isEnabled());
        ((EditText) add.findViewById(R.id.editSecond)).setText("13900001111");
        // An eleven-digit number enables the button.
        AppTestSupport.await(() -> bar.getChildAt(bar.getChildCount() - 1).isEnabled());
        AppTestSupport.clickTitleBarEnd(add);
        AppTestSupport.await(add::isFinishing);
        JsonObject saved = Watch.entries(102, "contacts").get(0).getAsJsonObject();
        assertEquals("张三", saved.get("Name").getAsString());

        PupilContactListActivity list = Robolectric.buildActivity(PupilContactListActivity.class).setup().get();
        RecyclerView rows = WatchTestSupport.rows(list, R.id.recyclerView, 1);
        // The row's name field shows only the last character of the name.
        assertEquals("三", WatchTestSupport.text(rows.getChildAt(0), R.id.nameText));
        assertEquals("13900001111", WatchTestSupport.text(rows.getChildAt(0), R.id.contentText));
        rows.getChildAt(0).performClick();
        GuardianBean bean = (GuardianBean) shadowOf(list).getNextStartedActivity().getSerializableExtra("bean");
        // The bean passed to the editor carries the saved contact's Id, so the edit targets that
        // entry.
        assertEquals(saved.get("Id").getAsString(), bean.getId());
    }
}
