package com.prirotix.guardian.ui.activity.exercise;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.prirotix.guardian.AppTestSupport;
import com.prirotix.guardian.R;
import com.prirotix.guardian.ui.activity.exercise.group.ExerciseGroupHomeActivity;
import com.prirotix.guardian.ui.activity.main.HomeTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExerciseHomeActivityTest {

    @Test
    public void bothTabsShowTheTotalDistanceOfTheUploadedWorkouts() {
        ExerciseTestSupport.signIn();
        long now = System.currentTimeMillis() / 1000;
        ExerciseTestSupport.upload(0, now - 7200, 2000, 1.5f, 900);
        ExerciseTestSupport.upload(1, now - 3600, 3000, 2.25f, 1200);

        ExerciseHomeActivity home = ExerciseTestSupport.home();
        TextView outdoor = home.findViewById(R.id.address_text);
        TextView indoor = home.findViewById(R.id.label_text);
        AppTestSupport.await(() -> "3.75".equals(outdoor.getText().toString())
                && "3.75".equals(indoor.getText().toString()));

        HomeTestSupport.clickTitleBarEnd(home);
        HomeTestSupport.next(ExerciseGroupHomeActivity.class);
    }
}
