/*
 * Wraps voice downloads as tasks on the shared voice pool, with or without a completion listener;
 * each call returns at once and the download runs later.
 */
package com.prirotix.guardian.chat.voice.util;

import com.prirotix.guardian.chat.voice.message.VoiceDownloadTask;
import com.prirotix.guardian.ui.im.voiceChat.OnCompleteListener;

public class VoiceTaskDispatcher {
    public static void enqueueDownload(String fileName, String url) {
        VoiceTaskExecutor.submit(new VoiceDownloadTask(fileName, url));
    }

    public static void enqueueDownloadWithCallback(String fileName, String url, OnCompleteListener callback) {
        VoiceTaskExecutor.submit(new VoiceDownloadTask(fileName, url, callback));
    }
}
