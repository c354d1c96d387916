/*
 * Turns a button into a hold-to-talk voice recorder with a 15-second limit. A long press starts
 * the shared VoiceRecorder and shows a LoadingDialog. The recorder's start callback reaches the
 * main-thread handler, which sets the recording state and starts a timer thread; that thread adds
 * 0.1 s every 100 ms and posts UI updates. Lifting or cancelling the touch, or a call to
 * interruptRecording, stops recording and then decides. The file is discarded if the clip lasted
 * under 0.6 s or the finger ended outside the dialog's bounds; otherwise the rounded duration and
 * file path go to the AudioFinishListener. Reaching the limit stops the recorder early but still
 * waits for the release to decide.
 */
package com.prirotix.guardian.ui.im.voiceChat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.prirotix.guardian.R;
import com.prirotix.guardian.app.LogUtil;
import com.prirotix.guardian.app.ToastUtil;
import com.prirotix.guardian.widget.record.dialog.LoadingDialog;
import com.prirotix.guardian.voice.media.VoicePlayer;
import com.prirotix.guardian.voice.media.VoiceRecorder;

public class AudioRecordButton extends android.support.v7.widget.AppCompatButton {

  /**
   * recordState goes IDLE → RECORDING on start and RECORDING → CANCEL once recording has stopped
   * and the file path is captured, while the release decision is still pending. It returns to IDLE
   * whenever the dialog is dismissed.
   */
  private static final int FLAG_IDLE = 1;
  private static final int FLAG_RECORDING = 2;
  private static final int FLAG_CANCEL = 3;
  private static final int MSG_START = 272;
  private static final int MSG_UPDATE = 273;
  private static final int MSG_FINISHED = 274;
  private static final int MAX_SECONDS = 15;

  private final String TAG = "AudioRecordButton";
  private LoadingDialog recordDialog;
  private String audioPath;
  private AudioFinishListener finishListener;
  private int recordState = FLAG_IDLE;
  private int touchX, touchY;

  /**
   * Written by the timer thread and read on the main thread, hence volatile; reset to 0 on the
   * main thread before each timer starts.
   */
  private volatile float seconds = 0.0f;     //录音时长
  private RecordTimerThread timerThread;   //录音线程
  private VoiceRecorder recorder;

  public AudioRecordButton(Context context) {
    this(context, null);
  }

  /**
   * Rounds up to whole seconds, clamped to 1..15: 0.4 gives 1, 3.2 gives 4, 15.3 gives 15.
   */
  private int getTime() {
    return seconds < 1 ? 1 : (seconds > (float) MAX_SECONDS ? (int) MAX_SECONDS : (int) Math.ceil(seconds));
  }

  private void showRecordTooShort() {
    ToastUtil.showErrorRes(getContext(), R.string.record_too_short);
    cancelRecord();
  }

  /**
   * Captures the recorder's file path now, because finishRecord reports audioPath rather than
   * asking the recorder again.
   */
  private void prepareCancel() {
    recordState = FLAG_CANCEL;
    audioPath = recorder.getFilePath();
  }

  /**
   * Closes any earlier dialog first, which also resets the state to IDLE; RECORDING is only set
   * later, when onRecordStarted arrives through the handler. Any voice playback is stopped before
   * the recorder starts.
   */
  private void startRecord() {
    dismissDialog();
    recordDialog = new LoadingDialog(getContext());
    recordDialog.setOnDismissListener(di -> LogUtil.logInfo(TAG, "onDismiss"));
    recordDialog.show();
    VoicePlayer.getInstance().stop();
    recorder = VoiceRecorder.getInstance();
    recorder.setListener(new VoiceRecorder.RecordListener() {
      @Override
      public void onRecordStarted() {
        handler.sendEmptyMessage(MSG_START);
      }

      @Override
      public void onRecordFailed() {
        dismissDialog();
        if (finishListener != null) {
          finishListener.onRecordAborted();
        }
      }
    });
    recorder.startRecording();
  }

  private void stopRecord() {
    stopTimer();
    if (recorder != null) {
      recorder.stopRecording();
    }
  }

  private void dismissDialog() {
    recordState = FLAG_IDLE;
    if (recordDialog != null) {
      recordDialog.dismiss();
    }
    recordDialog = null;
  }

  private void updateRecordView() {
    // While the finger is outside the dialog bounds, the progress is hidden instead of updated.
    if (recordDialog != null && recordDialog.isOutsideBounds(touchX, touchY)) {
      recordDialog.hideProgress();
      return;
    }

    int sec = getTime();
    // Pads to two digits, e.g. 7 becomes "07" while 12 stays "12".
    final String timeFormat = sec < 10 ? String.valueOf("0" + sec) : String.valueOf(sec);

    if (recordDialog != null) {
      // At the 15 s cap the dialog shows its error message instead of a level; below it, the
      // recorder's maximum amplitude divided by 7000 is passed as the level.
      if (sec >= 15) {
        recordDialog.showErrorMessage();
      } else {
        float amp = (float) recorder.getMaxAmplitude();
        recordDialog.updateProgress(timeFormat, (amp/7000.0F));
      }
    }
  }

  /**
   * start the record timer thread, and update view by the handler
   */
  private void startTimer() {
    timerThread = new RecordTimerThread();
    timerThread.start();
  }

  private void stopTimer() {
    if (timerThread != null) {
      // Interrupting makes Thread.sleep throw, which ends the loop. An interrupt that arrives
      // between sleeps still ends it at the next sleep, because sleep throws when the interrupt
      // flag is already set.
      timerThread.interrupt();
      timerThread = null;
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    LogUtil.logInfo("onTouchEvent", "" + event.getAction());

    final int x = (int) event.getX();
    final int y = (int) event.getY();

    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        touchX = x;
        touchY = y;
        break;

      case MotionEvent.ACTION_UP:
        touchX = x;
        touchY = y;
        finishRecord();
        break;

      case MotionEvent.ACTION_MOVE:
        touchX = x;
        touchY = y;
        // Moves only update the dialog once recording has begun or stopped at the limit; before
        // MSG_START arrives the state is IDLE and moves are ignored.
        if ((recordState == FLAG_RECORDING || recordState == FLAG_CANCEL) && recordDialog != null) {
          if (recordDialog.isOutsideBounds(touchX, touchY)) {
            recordDialog.hideProgress();
          } else {
            refreshVolume();
          }
        }
        break;

      case MotionEvent.ACTION_CANCEL:
        touchX = x;
        touchY = y;
        finishRecord();
        break;

      default:
        touchX = x;
        touchY = y;
        break;
    }
    // Passing the event on keeps the base button's long-press detection working, and that
    // detection is what starts recording.
    return super.onTouchEvent(event);
  }

  public void setAudioFinishRecorderListener(AudioFinishListener listener) {
    finishListener = listener;
  }

  public interface AudioFinishListener {
    /**
     * call back when the speech flow is finished
     *
     * @param seconds  speech duration
     * @param filePath file path
     */
    void onRecordFinished(int seconds, String filePath);

    void onRecordAborted();
  }

  public AudioRecordButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Returns false, so the long press is not marked as consumed.
    setOnLongClickListener(view -> {
      startRecord();
      return false;
    });
  }

  /**
   * delete the speech file
   */
  private void cancelRecord() {
    recorder.deleteFile();
  }

  private void finishRecord() {
    stopRecord();
    // Under 0.6 s the file is deleted and the state stays RECORDING, so the CANCEL branch below is
    // skipped. Otherwise prepareCancel moves to CANCEL and control falls through.
    if (recordState == FLAG_RECORDING) {
      if (seconds < .6f) {
        showRecordTooShort();
      }else {
        prepareCancel();
      }
    }
    if (recordState == FLAG_CANCEL) {
      // Releasing outside the dialog bounds discards the recording. Inside, the listener gets
      // getTime() and the captured path, e.g. 4.3 s is reported as 5.
      if(recordDialog!=null && recordDialog.isOutsideBounds(touchX, touchY)){
        cancelRecord();
      }else{
        if (finishListener != null) {
          finishListener.onRecordFinished(getTime(), audioPath);
        }
      }
    }
    // Always ends in IDLE with the dialog closed, whichever branch ran.
    dismissDialog();
  }

  private void refreshVolume() {
    updateRecordView();
  }
  @SuppressLint("HandlerLeak")
  private Handler handler = new Handler(Looper.getMainLooper()) {
    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case MSG_START:
          onStartRecord();
          break;
        case MSG_UPDATE:
          refreshVolume();
          break;
        case MSG_FINISHED:
          onMaxDuration();
          break;
      }
    }
  };

  private void onMaxDuration() {
    // Ignored unless still recording, e.g. when the finger was already released.
    if (recordState != FLAG_RECORDING) {
      return;
    }
    stopRecord();
    if (recordDialog != null) {
      recordDialog.showErrorMessage();
    }
    // Moves to CANCEL without reporting; the later release in finishRecord then sends or discards
    // the 15 s file.
    prepareCancel();
  }

  /**
   * update UI when start record
   */
  private void onStartRecord() {
    seconds = 0f;
    if (recordDialog != null) {
      recordDialog.showProgress();
    }
    recordState = FLAG_RECORDING;
    startTimer();
  }

  private class RecordTimerThread extends Thread {
    @Override
    public void run() {
      while (true) {
        // Checked before each sleep, so reaching the limit posts MSG_FINISHED once and ends the
        // thread, after about 150 ticks.
        if (seconds >= (float) MAX_SECONDS) {
          handler.sendEmptyMessage(MSG_FINISHED);
          break;
        }
        try {
          Thread.sleep(100);
          seconds += .1f;
          LogUtil.logInfo("TimerTask", seconds + "");
          handler.sendEmptyMessage(MSG_UPDATE);
        } catch (InterruptedException e) {
          e.printStackTrace();
          break;
        }
      }
    }
  }

  /**
   * Drops queued start, update and limit messages so none of them act on this view after its
   * screen is destroyed.
   */
  public void cancelPendingMessages() {
    handler.removeMessages(MSG_START);
    handler.removeMessages(MSG_UPDATE);
    handler.removeMessages(MSG_FINISHED);
  }

  /**
   * Runs the same stop-and-decide path as lifting the finger, so a recording of at least 0.6 s
   * whose last touch was inside the dialog is still delivered.
   */
  public void interruptRecording() {
    finishRecord();
  }
}
