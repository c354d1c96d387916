/*
 * Records microphone audio to AMR-NB files with random UUID names in the audio directory through
 * one shared recorder. startRecording prepares and starts a MediaRecorder and reports the outcome
 * to an optional listener; stopRecording finishes and frees it; getFilePath and deleteFile let the
 * caller use or drop the file.
 */
package com.prirotix.guardian.voice.media;

import android.media.MediaRecorder;

import com.prirotix.guardian.app.StoragePaths;
import com.prirotix.guardian.app.LogUtil;

import java.io.File;
import java.util.UUID;

public class VoiceRecorder {
    private static final Object lock = new Object();
    private static VoiceRecorder instance;
    private boolean recording;
    private MediaRecorder recorder;
    private String save_path = StoragePaths.AUDIO_DIR;
    private String filePath;
    private VoiceRecorder() {}
    public static VoiceRecorder getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = new VoiceRecorder();
            }
        }
        return instance;
    }

    public interface RecordListener {
        void onRecordStarted();
        void onRecordFailed();
    }

    public RecordListener listener;

    /**
     * Used only when starting fails: frees the recorder, clears the flag and reports
     * onRecordFailed.
     */
    private void releaseRecorder(){
        recorder.reset();
        recorder.release();
        recorder = null;
        recording = false;
        if (listener != null) {
            listener.onRecordFailed();
        }
    }

    public void deleteFile() {
        // With no path set this does nothing; clearing filePath makes a second call a no-op.
        if (null != filePath) {
            File file = new File(filePath);
            file.delete();
            filePath = null;
        }
    }

    public String getFilePath() {
        return filePath;
    }

    public int getMaxAmplitude() {
        // Returns 0 while not recording, when no recorder exists, or when the recorder throws.
        if (recording) {
            try {
                if (null != recorder) {
                    int amplitude = recorder.getMaxAmplitude();
                    LogUtil.logInfo("MaxAmplitude", amplitude + "");
                    return amplitude;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }
    public void startRecording() {
        try {
            // Cleared first so getMaxAmplitude and stopRecording ignore the recorder until start
            // succeeds.
            recording = false;
            String name;
            File file = new File(save_path);
            if (!file.exists()) {
                file.mkdirs();
            }
            // 文件名
            name = UUID.randomUUID().toString();
            // 文件路径
            file = new File(file, name);
            // filePath is set before the recorder runs, so it stays set even when starting fails.
            filePath = file.getAbsolutePath();

            if (null == recorder) {
                recorder = new MediaRecorder();
            }
            // 设置录音的输出路径
            recorder.setOutputFile(file.getAbsolutePath());
            // 设置音频源
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            // 设置输出格式
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            // 设置编码格式
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);

            recorder.prepare();

            long currTime = System.currentTimeMillis();

            recorder.start();

            long recordTime = System.currentTimeMillis() - currTime;
            LogUtil.logInfo("挂起时间", recordTime + "ms");
            // A start call that blocks longer than 200 ms counts as a failure: the recorder is
            // freed and the listener gets onRecordFailed instead of onRecordStarted.
            if( recordTime > 200) {
                releaseRecorder();
            }
            else {
                recording = true;
                if (null != listener) {
                    listener.onRecordStarted();
                }
            }

        } catch (Exception e) {
            // Any error during setup or start ends the same way as a slow start.
            releaseRecorder();
        }
    }

    public void stopRecording() {
        // Stopping does nothing unless a start succeeded; afterwards the recorder is nulled, so
        // the next startRecording builds a new one.
        if (recording && null != recorder) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                // No valid audio was written; delete the file but keep filePath for the caller.
                e.printStackTrace();
                new File(filePath).delete();
            }
            recorder.reset();
            recorder.release();
            recorder = null;
            recording = false;
        }
    }

    public void setListener(RecordListener listener) {
        this.listener = listener;
    }
}
