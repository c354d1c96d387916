/*
 * Loads built-in audio marked as ringtone or notification from MediaStore on an io thread and
 * posts the list to ringtonesLiveData. One MediaPlayer, created on the first preview, is reused
 * for every preview and released when the view model is cleared. The chosen ringtone is stored per
 * pupil id through the user manager.
 */
package com.prirotix.guardian.ui.activity.alarmSetting.ringtone;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.provider.MediaStore;
import android.support.annotation.NonNull;

import com.prirotix.guardian.base.BasePupilViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AlarmListViewModel extends BasePupilViewModel {
    public AlarmListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Columns are later looked up by name, so their order here does not matter.
     */
    private static String[] projection = {
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.IS_RINGTONE,
            MediaStore.Audio.Media.IS_NOTIFICATION,
    };

    MutableLiveData<List<AlarmRingtone>> ringtonesLiveData = new MutableLiveData<>();

    public void saveSelectedRingtone(AlarmRingtone ringtone){
        getUserManager().saveAlarmRingtone(getPupilId(),ringtone);
    }

    public AlarmRingtone getSelectedRingtone(){
        return getUserManager().getAlarmRingtone(getPupilId());
    }

    public void loadRingtones(){
        // just(0) only starts the chain so that the query runs on the io thread. Errors are
        // printed and nothing is posted.
        Observable.just(0)
                .subscribeOn(Schedulers.io())
                .map(integer -> queryRingtones(getContext()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(alarmRingtones -> {
                    ringtonesLiveData.postValue(alarmRingtones);
                },Throwable::printStackTrace);
    }

    @Override
    protected void onCleared() {
        // Stops before releasing; releasePlayer is a no-op if nothing was ever played.
        stopPlayback();
        releasePlayer();
        super.onCleared();
    }

    private MediaPlayer mediaPlayer;

    public void releasePlayer(){
        if (mediaPlayer != null) mediaPlayer.release();
    }

    public void stopPlayback(){
        if (mediaPlayer != null){
            // Only a playing player is paused and stopped; other states are left to the reset in
            // playRingtone.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mediaPlayer.stop();
            }
        }
    }

    public void playRingtone(AlarmRingtone ringtone){
        // Created lazily on the first preview.
        if (mediaPlayer == null) mediaPlayer = new MediaPlayer();

        stopPlayback();
        // reset returns the player to idle, so setDataSource is legal whether or not it played
        // before.
        mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(ringtone.path);
            mediaPlayer.prepareAsync();
            // The listener is set after prepareAsync and starts playback once preparation
            // completes.
            mediaPlayer.setOnPreparedListener(mp -> {
                mediaPlayer.start();
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public List<AlarmRingtone> queryRingtones(Context context) {
        List<AlarmRingtone> ringtones = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Audio.Media.INTERNAL_CONTENT_URI,
                projection,
                "is_ringtone=1 or is_notification=1",
                null,
                null);

        // A null cursor yields an empty list instead of an error.
        if (cursor == null)
            return ringtones;

        if (cursor.getCount() > 0) {
            // Each row becomes one AlarmRingtone, with every column read as a string: id, title,
            // data path, ringtone flag, notification flag.
            while (cursor.moveToNext()) {
                String melodyId = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media._ID));
                String title = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE));
                String url = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
                String isRingtone = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.IS_RINGTONE));
                String isNotification = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.IS_NOTIFICATION));
                AlarmRingtone ringtone = new AlarmRingtone(melodyId, title, url, isRingtone, isNotification);
                logInfo(tag,ringtone.toString());
                ringtones.add(ringtone);
            }
        }
        // Closed once the loop has finished; an empty cursor is closed too.
        cursor.close();
        return ringtones;
    }
}
