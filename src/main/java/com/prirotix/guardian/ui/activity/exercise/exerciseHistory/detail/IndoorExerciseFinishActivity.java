/*
 * Shows the summary of one indoor exercise and lets the user share a picture of it. The exercise
 * arrives as a serialized ExerciseData under the "bean" extra. onCreate reads the extra before
 * showSummary fills in duration, distance, pace, calories, start time and step count. The share
 * icon in the title bar triggers onRightClick, which renders the content layout to an image file
 * in the cache directory and hands that file to ShareUtils.shareImage.
 */
package com.prirotix.guardian.ui.activity.exercise.exerciseHistory.detail;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.fenlatra.util.ShareUtils;

import com.prirotix.guardian.R;
import com.prirotix.guardian.app.StoragePaths;
import com.prirotix.guardian.databinding.IndoorExerciseFinishBinding;
import com.prirotix.guardian.entity.ExerciseData;
import com.prirotix.guardian.util.DecimalUtil;
import com.prirotix.guardian.util.DurationFormat;
import com.prirotix.guardian.util.ViewBitmapUtils;
import com.fenlatra.base.BaseTitleBarActivity;

import java.io.File;
import java.io.IOException;

/**
 * 室内 Exercise 完成 Activity
 */
public class IndoorExerciseFinishActivity extends BaseTitleBarActivity {
    IndoorExerciseFinishBinding binding;
    private ExerciseData exercise;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indoor_exercise_finish);
        setFullScreenStableDarkMode(true);
        setTitle(R.string.indoor_exercise);
        addRightIcon(R.drawable.share);
        binding = ((IndoorExerciseFinishBinding) getBinding());
        // exercise must be set here before showSummary runs, because showSummary reads it for
        // every field.
        exercise = (ExerciseData) getIntent().getSerializableExtra("bean");
        showSummary();
    }

    public void showSummary() {
        binding.tvDuration.setText(DurationFormat.formatHms(exercise.Duration));
        binding.tvDistance.setText("" + DecimalUtil.keepTwoDecimals(exercise.Distance));
        binding.tvPace.setText(DurationFormat.formatMinSec(exercise.Minkm) + getString(R.string.speed_unit));
        binding.tvCalories.setText(DecimalUtil.keepTwoDecimals(exercise.HeatUnit) + getString(R.string.calory));
        // MovementTime is multiplied by 1000 to turn seconds into the milliseconds the formatter
        // expects.
        binding.tvTime.setText(DurationFormat.DATE_TIME_FORMAT.format(exercise.MovementTime * 1000));
        binding.tvSteps.setText(exercise.StepNum + getString(R.string.step_num_unit));
    }

    @Override
    protected void onRightClick() {
        try {
            Bitmap bitmap = ViewBitmapUtils.toBitmap(binding.layoutContent);
            // The file name is the current time in milliseconds, so shares made at different
            // moments write to separate files.
            final String shareImageFilePath = StoragePaths.CACHE_DIR + File.separatorChar + System.currentTimeMillis() + ".image";
            ViewBitmapUtils.saveBitmap(shareImageFilePath, bitmap, 100);
            ShareUtils.shareImage(this, shareImageFilePath, "分享运动详情到");
        } catch (IOException e) {
            e.printStackTrace();
            showToast(R.string.share_fail);
        }

    }
}
