/*
 * Runs an indoor exercise session: it counts steps from the step counter sensor, runs a one-second
 * timer in IndoorExerciseViewModel, and lets the user pause, resume and finish. All session values
 * live in the ExerciseData reached through ExerciseDataHolder. onCreate resets that data, the
 * sensor listener fills in StepNum, and the view model's timer turns it into duration, distance,
 * pace and calories. Each tick posts durationText, whose observer redraws every metric. Because
 * back presses are ignored, leaving goes through the finish dialog, which uploads only when
 * distance reaches 0.1.
 */
package com.prirotix.guardian.ui.activity.exercise.indoorExercise;

import android.Manifest;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener2;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.IndoorExerciseBinding;
import com.prirotix.guardian.entity.ExerciseData;
import com.prirotix.guardian.ui.activity.exercise.ExerciseDataHolder;
import com.prirotix.guardian.util.DecimalUtil;
import com.prirotix.guardian.util.DurationFormat;
import com.prirotix.guardian.app.LogUtil;
import com.prirotix.guardian.service.tts.TTSService;
import com.prirotix.guardian.ui.activity.exercise.exerciseHistory.detail.IndoorExerciseFinishActivity;
import com.google.gson.Gson;
import com.fenlatra.base.BaseActivity;

public class IndoorExerciseActivity extends BaseActivity {

    IndoorExerciseViewModel viewModel;
    IndoorExerciseBinding binding;
    protected GestureDetector gestureDetector;

    private SensorEventListener2 stepListener;

    /**
     * Set on start and on each resume, so the first counted reading afterwards becomes the new
     * baseline in stepAfterPause.
     */
    private boolean isFirstAfterResume = true;

    /**
     * Drops the first sensor event after each registration. The next event is the one that sets
     * the baseline.
     */
    private boolean skipNextStepEvent = true;

    private SensorManager sensorManager;
    private Sensor stepSensor;

    /**
     * Disables the finish button so repeated taps cannot send a second upload. The uploadSuccess
     * observer re-enables it only on failure.
     */
    private void uploadExerciseData() {
        binding.finishButton.setEnabled(false);
        LogUtil.logInfo(tag, "ExerciseData upload:" + new Gson().toJson(ExerciseDataHolder.getExerciseData()));
        viewModel.uploadExercise(ExerciseDataHolder.getExerciseData());
    }

    /**
     * Every spoken announcement through TTSService is started only when WRITE_EXTERNAL_STORAGE is
     * granted. The no-sensor toast is shown regardless.
     */
    private boolean hasStoragePermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private void startStepCounter() {
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // TYPE_STEP_COUNTER reports the total steps since the device booted, so session steps are
        // computed as differences from a baseline.
        stepSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (stepSensor != null) {
            stepListener = new SensorEventListener2() {

                @Override
                public void onSensorChanged(SensorEvent event) {
                    if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
                        LogUtil.logInfo(tag, "onSensorChanged: 当前步数：" + event.values[0]);
                        if (skipNextStepEvent) {
                            skipNextStepEvent = false;
                            return;
                        }
                        long now = (long) event.values[0];
                        if (isFirstAfterResume) {
                            ExerciseDataHolder.getExerciseData().stepAfterPause = now;
                            isFirstAfterResume = false;
                        }
                        // Adds steps counted before the pause to steps since the baseline.
                        // Example: 120 steps before pausing, a first counted reading of 5000 after
                        // resume sets the baseline, and a later reading of 5010 gives 120 + 10 =
                        // 130.
                        ExerciseDataHolder.getExerciseData().StepNum = ExerciseDataHolder.getExerciseData().stepBeforePause + (int) (now - ExerciseDataHolder.getExerciseData().stepAfterPause);
                        LogUtil.logInfo(tag, "onSensorChanged: StepNum：" + ExerciseDataHolder.getExerciseData().StepNum);

                    }
                }

                @Override
                public void onAccuracyChanged(Sensor sensor, int accuracy) {
                }

                @Override
                public void onFlushCompleted(Sensor sensor) {
                }
            };
            skipNextStepEvent = true;
            sensorManager.registerListener(stepListener, stepSensor, SensorManager.SENSOR_DELAY_NORMAL);
        } else {
            if (hasStoragePermission()) {
                startService(new Intent(this, TTSService.class).putExtra("msg", getString(R.string.your_phone_has_no_step_counter)));
            }
            Toast.makeText(this, getString(R.string.your_phone_has_no_step_counter), Toast.LENGTH_SHORT).show();
        }
    }

    private void showRunningView() {
        binding.idleView.setVisibility(View.GONE);
        binding.runningView.setVisibility(View.VISIBLE);
    }

    private void pauseExercise() {
        // Saves the running total before unregistering, so resume can add new steps on top of it.
        ExerciseDataHolder.getExerciseData().stepBeforePause = ExerciseDataHolder.getExerciseData().StepNum;
        if (stepListener != null) {
            sensorManager.unregisterListener(stepListener, stepSensor);
        }
        // Stopping the timer freezes Duration and the values derived from it while paused.
        viewModel.stopTimer();
        if (hasStoragePermission()) {
            startService(new Intent(IndoorExerciseActivity.this, TTSService.class).putExtra("msg", getString(R.string.exercise_paused)));
        }
        binding.pauseButton.setVisibility(View.GONE);
        binding.pausedView.setVisibility(View.VISIBLE);
    }

    private void resumeExercise() {
        // Forces a new baseline because the sensor total keeps growing while unregistered. Steps
        // taken during the pause are therefore excluded.
        isFirstAfterResume = true;
        if (stepListener != null) {
            skipNextStepEvent = true;
            sensorManager.registerListener(stepListener, stepSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
        // Starts a fresh interval. Its first tick at 0 adds no second, so resuming does not count
        // extra time.
        viewModel.startTimer();
        if (hasStoragePermission()) {
            startService(new Intent(IndoorExerciseActivity.this, TTSService.class).putExtra("msg", getString(R.string.exercise_resume)));
        }
        binding.pausedView.setVisibility(View.GONE);
        binding.pauseButton.setVisibility(View.VISIBLE);
    }


    private void showFinishDialog() {
        View dialog_layout_view = LayoutInflater.from(this).inflate(R.layout.dialog_layout, null);//获取自定义布局
        AlertDialog dialog = new AlertDialog.Builder(this).setView(dialog_layout_view).create();//创建对话框
        TextView tvTitle = dialog_layout_view.findViewById(R.id.tv_title);//标题
        TextView btnCancel = dialog_layout_view.findViewById(R.id.tv_cancel);//取消按钮
        TextView btnOk = dialog_layout_view.findViewById(R.id.tv_ok);//确定按钮

        // Sessions with a Distance of 0.1 or more are uploaded and shorter ones are dropped. For
        // example, 0.05 takes the no-retention branch.
        if (ExerciseDataHolder.getExerciseData().Distance >= 0.1f) {
            tvTitle.setText(R.string.quit_exercise_data_retention);
            btnOk.setOnClickListener(v -> {
                dialog.dismiss();
                uploadExerciseData();
            });
        } else {
            tvTitle.setText(R.string.quit_exercise_data_no_retention);
            btnOk.setOnClickListener(v -> {
                dialog.dismiss();
                if (hasStoragePermission()) {
                    startService(new Intent(IndoorExerciseActivity.this, TTSService.class).putExtra("msg", getString(R.string.exercise_quit)));
                }
                // super here reaches the base class onBackPressed and bypasses this class's empty
                // override, so the activity actually closes.
                super.onBackPressed();
            });
        }
        btnCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private void showIdleView() {
        binding.runningView.setVisibility(View.GONE);
        binding.idleView.setVisibility(View.VISIBLE);
    }

    public void bindListeners() {
        binding.startButton.setOnClickListener(v -> {
            showRunningView();
        });


        binding.pauseButton.setOnClickListener(v -> {
            pauseExercise();
        });

        binding.resumeButton.setOnClickListener(v -> {
            resumeExercise();
        });


        binding.finishButton.setOnClickListener(v -> {
            showFinishDialog();
        });

        // The running view consumes every touch and feeds it to the gesture detector, whose
        // rightward fling returns to the idle view.
        binding.runningView.setOnTouchListener((v, event) -> {
            gestureDetector.onTouchEvent(event);
            return true;
        });

        // On success, the finish screen receives the ExerciseData as the "bean" extra and the base
        // back handling closes this activity. On failure, the finish button is re-enabled for a
        // retry.
        viewModel.uploadSuccess.observe(this, aBoolean -> {
            if (aBoolean) {
                if (hasStoragePermission()) {
                    startService(new Intent(IndoorExerciseActivity.this, TTSService.class).putExtra("msg", getString(R.string.exercise_quit)));
                }
                startActivity(new Intent(IndoorExerciseActivity.this, IndoorExerciseFinishActivity.class).putExtra("bean", ExerciseDataHolder.getExerciseData()));
                super.onBackPressed();
            } else {
                binding.finishButton.setEnabled(true);
            }
        });

        startStepCounter();


        // The view model posts only the duration string. Each post therefore also redraws
        // distance, pace and calories from the shared ExerciseData.
        viewModel.durationText.observe(this, s -> {
            binding.durationText.setText(s);
            binding.distanceText.setText(DecimalUtil.keepTwoDecimals(ExerciseDataHolder.getExerciseData().Distance) + "");
            binding.paceText.setText(DurationFormat.formatMinSec(ExerciseDataHolder.getExerciseData().Minkm));
            binding.calorieText.setText(DecimalUtil.keepTwoDecimals(ExerciseDataHolder.getExerciseData().HeatUnit) + getString(R.string.kcal));
        });
        // The timer starts as soon as listeners are bound, before the start button is tapped, so
        // time counts from screen creation.
        viewModel.startTimer();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indoor_exercise);
        setFullScreenStableDarkMode(true);
        // Installs a fresh ExerciseData for every session, replacing whatever the holder held. The
        // second argument is the current time in epoch seconds.
        ExerciseDataHolder.setExerciseData(new ExerciseData(0, System.currentTimeMillis() / 1000));
        if (hasStoragePermission()) {
            startService(new Intent(IndoorExerciseActivity.this, TTSService.class).putExtra("msg", getString(R.string.exercise_started)));
        }
        binding = (IndoorExerciseBinding) getBinding();
        viewModel = ViewModelProviders.of(this).get(IndoorExerciseViewModel.class);
        gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Only a rightward fling of more than 200 pixels in raw screen X switches to the
                // idle view. Other flings fall through to the default handling.
                if (e2.getRawX() - e1.getRawX() > 200) {
                    showIdleView();
                    return true;
                }
                return super.onFling(e1, e2, velocityX, velocityY);
            }
        });
        bindListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the sensor listener and stops TTSService when the activity is destroyed,
        // including a session that ends without a pause.
        if (stepListener != null) {
            sensorManager.unregisterListener(stepListener, stepSensor);
        }
        stopService(new Intent(IndoorExerciseActivity.this, TTSService.class));
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Back presses do nothing, so the base onBackPressed is reached only from the finish flows
     * above.
     */
    @Override
    public void onBackPressed() {
        //不允许点击返回按钮退出
    }
}
