/*
 * Checks the illness reference list against its body part and department filters and then the
 * detail screen. The backend is given a small tree of body parts, two departments and three
 * sicknesses before IllnessReferActivity is built. Each filter is chosen from a popup opened by a
 * tab, and the list is expected to narrow to the one matching sickness. Tapping that row passes
 * the sickness as a SicknessDTO extra, and the detail screen is built from the same intent.
 */
package com.prirotix.guardian.ui.activity.illnessRefer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.prirotix.guardian.AppTestSupport;
import com.prirotix.guardian.R;
import com.prirotix.guardian.entity.sickness.SicknessDTO;
import com.prirotix.guardian.ui.activity.illnessRefer.detail.IllnessReferDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import backend.Knowledge;

@RunWith(RobolectricTestRunner.class)
public class IllnessReferActivityTest {

    @Test
    public void filterByBodyPartAndDepartmentThenReadDetail() {
        Backend.start();
        // Parent 0 makes a top-level part; eyes is nested under head, chest is top-level.
        int head = Knowledge.addBodyPart("头部", 0);
        int eyes = Knowledge.addBodyPart("眼睛", head);
        int chest = Knowledge.addBodyPart("胸部", 0);
        int internal = Knowledge.addDepartment("内科");
        int ophthalmology = Knowledge.addDepartment("眼科");
        Knowledge.addSickness("头痛", "T", head, internal, "头部疼痛", "紧张疲劳", "", "休息", "规律作息");
        Knowledge.addSickness("胸闷", "X", chest, internal, "胸口发闷", "", "", "", "");
        Knowledge.addSickness("眼干", "Y", eyes, ophthalmology, "眼睛干涩", "用眼过度", "", "人工泪液", "少看屏幕");

        IllnessReferActivity activity = Robolectric.buildActivity(IllnessReferActivity.class,
                new Intent()).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The popups list the view model's body parts and departments, so the test waits until
        // both have loaded along with the three rows.
        AppTestSupport.await(() -> list.getChildCount() == 3 && !activity.viewModel.bodyParts.isEmpty()
                && !activity.viewModel.departments.isEmpty());
        assertEquals("头痛", label(list, 0));
        assertEquals("眼干", label(list, 2));

        // by body part: the chest has no sub-parts, so choosing it filters at once
        ViewGroup tabs = activity.findViewById(R.id.tabLayout);
        tabs.getChildAt(1).performClick();
        // The popup's first list holds only the two top-level parts, head and chest; row 1 is
        // chest, which has no sub-parts.
        RecyclerView parts = popup().getContentView().findViewById(R.id.firstList);
        AppTestSupport.await(() -> parts.getChildCount() == 2);
        parts.getChildAt(1).performClick();
        AppTestSupport.await(() -> list.getChildCount() == 1 && "胸闷".equals(label(list, 0)));

        // by department
        tabs.getChildAt(2).performClick();
        // If the chest choice still applied, no sickness would match; the single 眼干 row expected
        // below means choosing a department replaces the body-part filter.
        RecyclerView departments = popup().getContentView().findViewById(R.id.recyclerView);
        AppTestSupport.await(() -> departments.getChildCount() == 2);
        departments.getChildAt(1).performClick();
        AppTestSupport.await(() -> list.getChildCount() == 1 && "眼干".equals(label(list, 0)));

        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(IllnessReferDetailActivity.class.getName(), next.getComponent().getClassName());
        // The row's sickness is passed whole under "bean".
        assertEquals("眼干", ((SicknessDTO) next.getSerializableExtra("bean")).Name);

        IllnessReferDetailActivity detail = Robolectric.buildActivity(IllnessReferDetailActivity.class, next)
                .setup().get();
        TextView describe = detail.findViewById(R.id.describeText);
        AppTestSupport.await(() -> "眼睛干涩".contentEquals(describe.getText()));
        assertEquals("少看屏幕", ((TextView) detail.findViewById(R.id.preventText)).getText().toString());
        // 眼干 was added with one empty text, and the feature title and text are expected to be
        // hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.featureTitle).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.featureText).getVisibility());
    }

    private static String label(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.labelText)).getText().toString();
    }

    /**
     * Popups are tracked by the application shadow, so the latest one is the popup just opened by
     * a tab.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
