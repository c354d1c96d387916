/*
 * Gives scan feedback: a beep from a raw resource when the ringer is in normal mode, otherwise a
 * 200 ms vibration. initFeedback must run before playFeedback, and releaseFeedback frees the
 * player and vibrator.
 */
package com.prirotix.guardian.ui.activity.qrCodeScan;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.support.annotation.NonNull;

import com.prirotix.guardian.R;
import com.fenlatra.base.BaseViewModel;

import java.io.IOException;

public class QRCodeScanViewModel
        extends BaseViewModel {
    private MediaPlayer beepPlayer;
    private boolean     vibrateEnabled;
    private boolean     soundEnabled;
    private Vibrator    vibrator;

    public QRCodeScanViewModel( @NonNull Application application ) {
        super( application );
    }

    public void initFeedback( Activity activity ) {
        soundEnabled = true;
        AudioManager audioService = ((AudioManager) activity.getSystemService( Context.AUDIO_SERVICE ));
        // Silent or vibrate ringer mode turns the beep off and vibration on.
        if ( audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL ) {
            soundEnabled = false;
            vibrateEnabled = true;
            vibrator = (Vibrator) activity.getSystemService( Context.VIBRATOR_SERVICE );
        }
        if ( soundEnabled && beepPlayer == null ) {
            // Volume keys then adjust the music stream the beep plays on.
            activity.setVolumeControlStream( AudioManager.STREAM_MUSIC );
            beepPlayer = new MediaPlayer();
            beepPlayer.setAudioStreamType( AudioManager.STREAM_MUSIC );
            beepPlayer.setOnCompletionListener( completionListener );
            AssetFileDescriptor file = getApplication().getResources()
                    .openRawResourceFd( R.raw.beep );
            try {
                beepPlayer.setDataSource( file.getFileDescriptor(),
                                          file.getStartOffset(), file
                                                  .getLength() );
                file.close();
                beepPlayer.setVolume( 0.5f, 0.5f );
                // Prepared synchronously here so later start calls can play it without preparing
                // again.
                beepPlayer.prepare();
            } catch ( IOException ioe ) {
                // On a load error the player is dropped, so playFeedback simply stays silent.
                beepPlayer = null;
            }
        }
    }

    /**
     * Rewinds after each beep so the next start plays from the beginning.
     */
    public final MediaPlayer.OnCompletionListener completionListener = player -> player.seekTo( 0 );

    public void playFeedback() {
        if ( soundEnabled && beepPlayer != null ) {
            beepPlayer.start();
        }
        if ( vibrateEnabled && vibrator != null ) {
            vibrator.vibrate( 200 );
        }
    }

    public void releaseFeedback() {
        // After release the player is null, so playFeedback plays no sound until initFeedback runs
        // again.
        if ( beepPlayer != null ) {
            beepPlayer.stop();
            beepPlayer.release();
            beepPlayer = null;
        }
        if ( vibrator != null ) {
            vibrator.cancel();
            vibrator = null;
        }
    }
}
