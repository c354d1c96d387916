/*
 * Saves an outgoing voice message, shows it, uploads its audio, and saves it again with the
 * result. Each save is followed by the same two EventBus events, so views see the message first
 * with the status the caller set and then with status 1 after success or 2 after failure.
 */
package com.prirotix.guardian.chat.voice.message;

import android.annotation.SuppressLint;

import com.prirotix.guardian.api.ChatService;
import com.prirotix.guardian.data.http.request.VoiceMsgRequest;
import com.prirotix.guardian.database.MessageStore;
import com.prirotix.guardian.ui.im.bean.MessageBean;
import com.prirotix.guardian.ui.im.bean.VoiceMsg;

import java.io.File;

import org.simple.eventbus.EventBus;

public class VoiceUploadTask implements Runnable {
    private MessageBean message;
    private File file;

    public VoiceUploadTask(MessageBean message, File file) {
        this.message = message;
        this.file = file;
    }

    @SuppressLint("CheckResult")
    @Override
    public void run() {
        MessageStore.getInstance().saveMessage(message);
        EventBus.getDefault().post(message, "voice_msg_new");
        EventBus.getDefault().post(0, "refresh_conversation_list");
        VoiceMsg voiceMsg = (VoiceMsg)message.getMsgData();
        // No scheduler is set here, so these callbacks run on whatever thread the stream from
        // ChatService.sendVoice emits on.
        ChatService.sendVoice(new VoiceMsgRequest(1, message.Id, message.ReceiveUserId, file, voiceMsg.Duration))
                .subscribe(resp -> {
                    message.setStatus(1);
                    MessageStore.getInstance().saveMessage(message);
                    EventBus.getDefault().post(message, "voice_msg_new");
                    EventBus.getDefault().post(0, "refresh_conversation_list");
                }, e -> {
                    e.printStackTrace();
                    message.setStatus(2);
                    MessageStore.getInstance().saveMessage(message);
                    EventBus.getDefault().post(message, "voice_msg_new");
                    EventBus.getDefault().post(0, "refresh_conversation_list");
                });
    }
}
