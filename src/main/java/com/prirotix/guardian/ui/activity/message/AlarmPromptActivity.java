/*
 * Shows an alarm prompt 80% of the screen width, plays the ringtone set for the user named in the
 * launching intent, and silences it on a repeating five-second timer. The "userId" and "msg"
 * extras drive the screen. handleIntent checks them, restarts the timer, asks AlarmPromptViewModel
 * to play and shows the message. A new intent sent to the running activity takes the same path, so
 * the sound and the timer window restart for the latest alarm. The screen closes on back, the
 * action button, invalid extras or a timer error.
 */
package com.prirotix.guardian.ui.activity.message;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.fenlatra.util.ScreenUtils;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.LinearButtonTextBinding;
import com.fenlatra.base.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class AlarmPromptActivity extends BaseActivity {
    AlarmPromptViewModel viewModel;
    LinearButtonTextBinding binding;
    /**
     * Subscription of the five-second interval; null while no timer runs, so stopTimer can be
     * called any number of times.
     */
    private Disposable timerDisposable;

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_alarm_prompt_dialog);
        setFullScreenStableDarkMode(false);
        binding = (LinearButtonTextBinding) getBinding();
        //设置dialog大小
        binding.container.getLayoutParams().width = (int) (ScreenUtils.getScreenWidth(this) * 0.8);

        initViews();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        logInfo(tag, "onNewIntent");
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy keeps later ticks from calling into the ViewModel once
        // the screen is gone.
        stopTimer();
        super.onDestroy();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API level 26 the orientation request is dropped and never reaches the framework;
        // every other level passes it through.
        if (Build.VERSION.SDK_INT == 26) { // Android 8.0
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    public void initViews() {
        // The ViewModel must exist before handleIntent runs, because a valid intent immediately
        // calls playAlarm on it.
        viewModel = ViewModelProviders.of(this).get(AlarmPromptViewModel.class);
        binding.actionButton.setOnClickListener(v -> {
            finish();
        });
        handleIntent(getIntent());
    }

    private void handleIntent(Intent intent) {
        // Disposing first keeps a second alarm intent from leaving two intervals running; the five
        // seconds count again from now.
        stopTimer();
        int userId=intent.getIntExtra("userId",0);
        String msg = intent.getStringExtra("msg");
        // A missing userId reads as 0 and a missing msg as null, so either one closes the prompt
        // without any sound.
        if(userId==0||TextUtils.isEmpty(msg)){
            finish();
        }else{
            startTimer();
            viewModel.playAlarm(userId);
            binding.titleText.setText(msg);
        }
    }

    private void startTimer() {
        //每5秒停止响铃，出错时关闭窗口
        timerDisposable = Observable.interval(5, TimeUnit.SECONDS)
                .subscribe((it) -> {
                    // Observable.interval first emits after five seconds and then every five
                    // seconds, so the first tick ends the alarm and later ticks only stop a source
                    // that is still playing.
                    viewModel.stopPlayback();
                }, (it) -> {
                    finish();
                });
    }

    private void stopTimer() {
        if (timerDisposable != null) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }
}
