/*
 * Prepares outgoing voice messages and hands them to the shared pool as upload tasks. sendVoice
 * gives a message a fresh UUID, direction 1, type 1, status 4, a group id and JSON content naming
 * the file and duration; resendVoice keeps those fields and only refreshes the time.
 */
package com.prirotix.guardian.chat.voice.util;

import com.alibaba.fastjson.JSON;
import com.prirotix.guardian.app.LogUtil;
import com.prirotix.guardian.app.StoragePaths;
import com.prirotix.guardian.chat.voice.message.VoiceUploadTask;
import com.prirotix.guardian.ui.im.bean.MessageBean;
import com.prirotix.guardian.ui.im.bean.VoiceMsg;

import java.io.File;

public class VoiceSender {
    public static void sendVoice(MessageBean messageBean, File file, int duration) {
        String messageId = IdUtil.generateUuid();
        messageBean.setId(messageId);
        LogUtil.logInfo("sendVoiceFileId", messageId + "");
        messageBean.setDirection(1);
        messageBean.setType(1);
        messageBean.setAddTime(System.currentTimeMillis());
        messageBean.setStatus(4);
        messageBean.setGroupId(IdUtil.buildGroupId(messageBean.getSendUserId(), messageBean.getReceiveUserId()));
        messageBean.setContent(JSON.toJSONString(new VoiceMsg(file.getName(), duration, 1)));

        VoiceTaskExecutor.submit(new VoiceUploadTask(messageBean, file));
    }

    public static void resendVoice(MessageBean messageBean) {
        VoiceMsg voiceMsg = (VoiceMsg)messageBean.getMsgData();
        File file = new File(StoragePaths.AUDIO_DIR + File.separatorChar + voiceMsg.Path);
        // Resending silently does nothing when the audio file is no longer in the audio directory.
        if (!file.exists()) {
            return;
        }
        messageBean.setAddTime(System.currentTimeMillis());
        VoiceTaskExecutor.submit(new VoiceUploadTask(messageBean, file));
    }
}
