/*
 * Plays an alarm sound for a user and stops it on request, for AlarmPromptActivity. playAlarm
 * looks up the user's AlarmRingtone. A file path goes to a reused MediaPlayer that is prepared
 * asynchronously. No ringtone, no path or a load failure falls back to the system default alarm
 * Ringtone. stopPlayback silences whichever source is playing, and onCleared stops playback and
 * releases the player.
 */
package com.prirotix.guardian.ui.activity.message;

import android.app.Application;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.support.annotation.NonNull;

import com.prirotix.guardian.ui.activity.alarmSetting.ringtone.AlarmRingtone;
import com.fenlatra.base.BaseViewModel;

import java.io.IOException;

public class AlarmPromptViewModel extends BaseViewModel {
    /**
     * Created on the first fallback and kept, so later fallbacks replay the same default alarm
     * tone.
     */
    private Ringtone ringtone;
    /**
     * Created for the first file-based alarm and reused afterwards, with a reset before each new
     * data source.
     */
    private MediaPlayer mediaPlayer;

    public AlarmPromptViewModel(@NonNull Application application) {
        super(application);
    }

    private void playDefaultRingtone() {
        if (ringtone == null) {
            ringtone = RingtoneManager.getRingtone(getContext(), RingtoneManager.getActualDefaultRingtoneUri(getContext(), RingtoneManager.TYPE_ALARM));
        }
        ringtone.play();
    }

    private AlarmRingtone selectedRingtone;

    public void playAlarm(int userId) {
        selectedRingtone = getUserManager().getAlarmRingtone(userId);
        if (selectedRingtone != null && selectedRingtone.path != null) {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            // Stopping and then resetting returns a player that may still hold an earlier file to
            // the idle state that setDataSource requires.
            stopPlayback();
            mediaPlayer.reset();
            try {
                //加载音乐,有可能引发IOException
                mediaPlayer.setDataSource(selectedRingtone.path);
                //调用异步加载
                mediaPlayer.prepareAsync();
                //设置准备的监控，准备好了之后才可以播放
                mediaPlayer.setOnPreparedListener((mp) -> {
                    //播放音乐
                    mediaPlayer.start();
                });
            } catch (IOException e) {
                // On IOException the chosen file cannot play, so the default tone is used instead.
                e.printStackTrace();
                playDefaultRingtone();
            }
        } else {
            stopPlayback();
            playDefaultRingtone();
        }
    }

    public void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    public void stopPlayback() {
        // A source is stopped only when it reports that it is playing, so calling this with
        // nothing playing, or before either source exists, does nothing.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();//暂停
            mediaPlayer.stop();//停止
        }
        if (ringtone != null && ringtone.isPlaying()) {
            ringtone.stop();
        }
    }

    @Override
    protected void onCleared() {
        // Stops both sources before releasing the player, so nothing keeps sounding once the
        // ViewModel is cleared.
        stopPlayback();
        releasePlayer();
        super.onCleared();
    }
}
