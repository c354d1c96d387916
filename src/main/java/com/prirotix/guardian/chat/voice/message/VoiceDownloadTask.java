/*
 * Downloads one voice file and writes it into the audio directory under a given name, then calls
 * the completion listener if there is one. run only subscribes on the IO scheduler, so the pool
 * thread running it is freed before the download ends; the whole body is read into memory, the
 * name is checked against the directory, and the bytes are written in one go. Errors, including a
 * rejected name, are only printed.
 */
package com.prirotix.guardian.chat.voice.message;

import android.annotation.SuppressLint;

import com.prirotix.guardian.api.ChatService;
import com.prirotix.guardian.app.StoragePaths;
import com.prirotix.guardian.ui.im.voiceChat.OnCompleteListener;

import io.reactivex.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class VoiceDownloadTask implements Runnable {
    private final String fileName;
    private final String url;

    private OnCompleteListener callback;

    public VoiceDownloadTask(String fileName, String url) {
        this.fileName = fileName;
        this.url = url;
    }

    public VoiceDownloadTask(String fileName, String url, OnCompleteListener callback) {
        this.fileName = fileName;
        this.url = url;
        this.callback = callback;
    }

    @SuppressLint("CheckResult")
    @Override
    public void run() {
        ChatService.downloadFile(url)
                .subscribeOn(Schedulers.io()).subscribe(body -> {
                    byte[] data = body.bytes();
                    File audioFile = new File(StoragePaths.AUDIO_DIR, fileName);
                    // A name such as "../x" resolves outside the directory; the IOException thrown
                    // here goes to the error handler, so nothing is written and the callback is
                    // skipped.
                    if (!isInsideDir(new File(StoragePaths.AUDIO_DIR, "."), audioFile)) {
                        throw new IOException("Invalid file name: " + fileName);
                    }
                    if (!audioFile.getParentFile().exists()) {
                        audioFile.getParentFile().mkdirs();
                    }
                    try (OutputStream out = new BufferedOutputStream(new FileOutputStream(audioFile))) {
                        out.write(data);
                    }
                    if (callback != null) {
                        callback.complete();
                    }
                }, e -> {
                    e.printStackTrace();
                });
    }

    private static boolean isInsideDir(File dir, File file) throws IOException {
        String dirPath = dir.getCanonicalPath();
        // The trailing separator stops a sibling such as "/data/audio2/f" from matching the prefix
        // "/data/audio".
        if (!dirPath.endsWith(File.separator)) {
            dirPath = dirPath + File.separator;
        }
        return file.getCanonicalPath().startsWith(dirPath);
    }
}
