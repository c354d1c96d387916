/*
 * Handles an incoming voice message: resets its play state, stores it through the base handler,
 * and queues a download when the audio file is not yet on disk.
 */
package com.prirotix.guardian.chat.voice.message;

import android.annotation.SuppressLint;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.prirotix.guardian.app.StoragePaths;
import com.prirotix.guardian.chat.voice.util.VoiceTaskDispatcher;
import com.prirotix.guardian.ui.im.bean.MessageBean;
import com.prirotix.guardian.ui.im.bean.VoiceMsg;

import java.io.File;

public class VoiceMessageHandler extends BaseMessageHandler {
    public VoiceMessageHandler(Context context) {
        super(context);
    }

    @SuppressLint("CheckResult")
    @Override
    public void receive(MessageBean message) {
        VoiceMsg voiceMsg = (VoiceMsg) message.getMsgData();
        voiceMsg.playState = 0;
        // Content is rewritten before super.receive so the stored JSON carries the reset play
        // state.
        message.setContent(JSON.toJSONString(voiceMsg));

        super.receive(message);

        // This check runs even when super.receive skipped a duplicate, so a stored message whose
        // file is missing still gets a download queued.
        File audioFile = new File(StoragePaths.AUDIO_DIR, voiceMsg.Path);
        if (audioFile.exists()) {
            return;
        }
        VoiceTaskDispatcher.enqueueDownload(voiceMsg.Path, message.getId());
    }
}
