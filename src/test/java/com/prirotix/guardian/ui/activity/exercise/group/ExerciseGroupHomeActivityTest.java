/*
 * Walks a guardian through creating a group. The group home's title bar action opens a dialog, and
 * its OK button leads to naming the group. Naming leads to inviting from the guardian's bound
 * pupils, and then back to the group home, where the new group is counted and listed as managed.
 * The backend is then queried for the stored members and managers.
 */
package com.prirotix.guardian.ui.activity.exercise.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.prirotix.guardian.AppTestSupport;
import com.prirotix.guardian.R;
import com.prirotix.guardian.ui.activity.exercise.ExerciseTestSupport;
import com.prirotix.guardian.ui.activity.exercise.group.manage.ExerciseGroupNameEditActivity;
import com.prirotix.guardian.ui.activity.exercise.group.manage.InviteNewMemberActivity;
import com.prirotix.guardian.ui.activity.main.HomeTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashSet;

import backend.Exercise;

@RunWith(RobolectricTestRunner.class)
public class ExerciseGroupHomeActivityTest {

    @Test
    public void aNewGroupWithTheInvitedPupilIsListedAsManaged() {
        int guardian = ExerciseTestSupport.signIn();
        ExerciseTestSupport.pupil(guardian, "小明");
        // Two pupils are bound so the invite list offers a choice; only the second is invited.
        int hong = ExerciseTestSupport.pupil(guardian, "小红");
        AppTestSupport.clickTitleBarEnd(ExerciseTestSupport.home());
        AppTestSupport.clickTitleBarEnd(HomeTestSupport.follow(ExerciseGroupHomeActivity.class));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();

        ExerciseGroupNameEditActivity nameEdit = HomeTestSupport.follow(ExerciseGroupNameEditActivity.class);
        ((TextView) nameEdit.findViewById(R.id.input_text)).setText(" 晨跑团 ");
        nameEdit.findViewById(R.id.submit_button).performClick();
        InviteNewMemberActivity invite = HomeTestSupport.follow(InviteNewMemberActivity.class);
        RecyclerView pupils = invite.findViewById(R.id.item_list);
        // Row 1 must hold the second bound pupil, which makes sure the click below picks that
        // pupil.
        assertEquals("小红", ((TextView) ExerciseTestSupport.row(pupils, 1).findViewById(R.id.title_text)).getText().toString());
        ExerciseTestSupport.clickRow(pupils, 1);
        invite.findViewById(R.id.action_button).performClick();

        ExerciseGroupHomeActivity groups = HomeTestSupport.follow(ExerciseGroupHomeActivity.class);
        TextView managed = groups.findViewById(R.id.manage_count);
        AppTestSupport.await(() -> "1".equals(managed.getText().toString()));
        RecyclerView list = groups.findViewById(R.id.manage_recycler_view);
        assertEquals("晨跑团", ((TextView) ExerciseTestSupport.row(list, 0).findViewById(R.id.text_view)).getText().toString());
        String id = Exercise.groupsOf(guardian).get("晨跑团");
        // Members are exactly the creator and the invited pupil, so the uninvited first pupil must
        // not have been added.
        assertEquals(new HashSet<>(Arrays.asList(guardian, hong)), Exercise.membersOf(id));
        assertTrue(Exercise.managersOf(id).contains(guardian));
    }
}
