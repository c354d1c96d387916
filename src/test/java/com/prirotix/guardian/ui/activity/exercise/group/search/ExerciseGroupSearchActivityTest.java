/*
 * Checks that a guardian can find another guardian's group by part of its name and apply to join
 * it. The group home's title bar dialog is answered with its no button, which leads to search, and
 * a result opens the group's detail, whose action button sends the application. The backend must
 * then list the guardian as an applicant but not as a member.
 */
package com.prirotix.guardian.ui.activity.exercise.group.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.prirotix.guardian.AppTestSupport;
import com.prirotix.guardian.R;
import com.prirotix.guardian.ui.activity.exercise.ExerciseTestSupport;
import com.prirotix.guardian.ui.activity.exercise.group.ExerciseGroupHomeActivity;
import com.prirotix.guardian.ui.activity.main.HomeTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import backend.Exercise;

@RunWith(RobolectricTestRunner.class)
public class ExerciseGroupSearchActivityTest {

    @Test
    public void aFoundGroupOfAnotherGuardianIsAppliedFor() {
        int owner = ExerciseTestSupport.signIn();
        String group = ExerciseTestSupport.createGroup(owner, "夜跑团");
        // This second sign-in makes the searching guardian a different user from the owner.
        int guardian = ExerciseTestSupport.signIn();
        AppTestSupport.clickTitleBarEnd(ExerciseTestSupport.home());
        AppTestSupport.clickTitleBarEnd(HomeTestSupport.follow(ExerciseGroupHomeActivity.class));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_no).performClick();

        ExerciseGroupSearchActivity search = HomeTestSupport.follow(ExerciseGroupSearchActivity.class);
        ((TextView) search.findViewById(R.id.search_input)).setText("夜跑");
        search.findViewById(R.id.search_button).performClick();
        RecyclerView results = search.findViewById(R.id.result_list);
        // The result row counts one member, the owner.
        assertEquals("1人", ((TextView) ExerciseTestSupport.row(results, 0).findViewById(R.id.text_second)).getText().toString());
        ExerciseTestSupport.clickRow(results, 0);

        ExerciseGroupSearchItemDetailActivity detail = HomeTestSupport.follow(ExerciseGroupSearchItemDetailActivity.class);
        Button action = detail.findViewById(R.id.action_button);
        // The action button stays hidden until the detail has loaded.
        AppTestSupport.await(() -> action.getVisibility() == View.VISIBLE);
        assertEquals("申请加入", action.getText().toString());
        action.performClick();
        AppTestSupport.await(() -> "已申请".equals(action.getText().toString()));
        // After applying, the button shows the applied label and is disabled.
        assertFalse(action.isEnabled());
        assertEquals(Collections.singleton(guardian), Exercise.applicantsOf(group));
        assertEquals(Collections.singleton(owner), Exercise.membersOf(group));
    }
}
