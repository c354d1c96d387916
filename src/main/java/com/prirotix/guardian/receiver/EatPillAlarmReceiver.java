/*
 * Turns a pill-reminder broadcast into a blocking dialog and spoken prompts. onReceive copies the
 * msg, countTimer and delayMinutes extras into fields, and the dialog, timer and speech methods
 * then read them. It shows a non-cancellable dialog with the message plus a confirm prompt. Right
 * after that, the same text goes to the speech service once when countTimer is 1, and otherwise on
 * every tick of a countdown that the OK button cancels.
 */
package com.prirotix.guardian.receiver;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.view.WindowManager;

import com.prirotix.guardian.R;
import com.prirotix.guardian.app.LogUtil;
import com.prirotix.guardian.service.tts.TTSIntentService;

public class EatPillAlarmReceiver extends BroadcastReceiver {

    int delayMinutes;
    int countTimer;
    String message;

    private CountDownTimer countDownTimer;
    private AlertDialog.Builder dialogBuilder;
    private String tag = "bdtts";

    private void startCountdown(final Context context) {
        // The whole run is countTimer × delayMinutes minutes, with a tick every delayMinutes
        // minutes; countTimer 3 and delayMinutes 5 give 900,000 ms with ticks 300,000 ms apart.
        // Each onTick and the final onFinish speak the message.
        countDownTimer = new CountDownTimer(countTimer * delayMinutes * 60 * 1000, delayMinutes * 60 * 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                LogUtil.logInfo(tag, "语音提示1,2");
                speakMessage(context);
                LogUtil.logInfo(tag, "onTick time :" + millisUntilFinished);
            }

            @Override
            public void onFinish() {
                LogUtil.logInfo(tag, "语音提示3");
                speakMessage(context);
                LogUtil.logInfo(tag, "语音结束！");
            }
        };
        countDownTimer.start();

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        message = intent.getStringExtra("msg");
        // Both counts default to 0 when the extra is absent; any countTimer other than 1, 0
        // included, takes the countdown path in presentDialog.
        countTimer = intent.getIntExtra("countTimer", 0);
        LogUtil.logInfo("bdtts", "test: " + countTimer);
        delayMinutes = intent.getIntExtra("delayMinutes", 0);
        showDialog(context);
    }

    private void speakMessage(Context context) {
        Intent intent = new Intent(context, TTSIntentService.class);
        String textToSpeech = message + context.getString(R.string.confirm_eat_prompt);
        intent.putExtra("msg", textToSpeech);
        context.startService(intent);

    }

    private void showDialog(Context context) {
        dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setTitle(R.string.prompt)
                .setMessage(message + context.getString(R.string.confirm_eat_prompt))
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.ok), new DialogInterface.OnClickListener() {
                    // Pressing OK dismisses the dialog and stops further spoken reminders; with a
                    // single announcement there is no timer to cancel.
                    public void onClick(DialogInterface dialog, int id) {
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }

                    }
                });

        AlertDialog dialog = dialogBuilder.create();


        presentDialog(context, dialog);

    }

    private void presentDialog(Context context, AlertDialog dialog) {
        int layoutFlag;
        // A receiver's context has no activity window, so the dialog needs a system window type,
        // picked by API level. It is application overlay from O, phone on N, toast from
        // JELLY_BEAN_MR2 up to N, and system alert below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutFlag = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            layoutFlag = WindowManager.LayoutParams.TYPE_PHONE;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            layoutFlag = WindowManager.LayoutParams.TYPE_TOAST;
        } else {
            layoutFlag = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }

        dialog.getWindow().setType(layoutFlag);
        dialog.show();
        if (countTimer == 1) {
            LogUtil.logInfo(tag, "语音提示1");
            speakMessage(context);
            LogUtil.logInfo(tag, "语音结束！");
        } else {
            startCountdown(context);
        }
    }
}
