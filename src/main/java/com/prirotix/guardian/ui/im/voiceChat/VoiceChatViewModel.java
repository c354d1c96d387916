/*
 * Backs a one-to-one voice chat between the current user and one pupil. setPupil must run before
 * loadMessages, clearConversation, sendVoiceFile or onMessageReceived, since each of them reads
 * the pupil; setPupil also derives the conversation id from both user ids. Loaded messages reach
 * observers through two LiveData fields, and changes to the store are followed by an EventBus post
 * tagged refresh_conversation_list.
 */
package com.prirotix.guardian.ui.im.voiceChat;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.prirotix.guardian.chat.voice.util.IdUtil;
import com.prirotix.guardian.chat.voice.util.VoiceSender;
import com.prirotix.guardian.entity.Pupil;
import com.prirotix.guardian.entity.UserInfo;
import com.prirotix.guardian.ui.im.bean.MessageBean;
import com.fenlatra.base.BaseViewModel;

import java.io.File;
import java.util.List;

import org.simple.eventbus.EventBus;

public class VoiceChatViewModel extends BaseViewModel {
    private final UserInfo userInfo;

    public VoiceChatViewModel(@NonNull Application application) {
        super(application);
        userInfo = getUserInfo();
    }

    MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    private String conversationId;

    MutableLiveData<List<MessageBean>> messages = new MutableLiveData<>();
    private Pupil pupil; //对话的另一方

    public void setPupil(Pupil pupil) {
        this.pupil = pupil;
        // onMessageReceived compares each incoming GroupId with this value.
        conversationId = IdUtil.buildGroupId(userInfo.Id, pupil.getId());
    }

    public void loadMessages(int start) {
        // The count is fixed at 10, and the group id is rebuilt exactly as setPupil builds it.
        List<MessageBean> msgList = getDataManager().queryGroupMessages(IdUtil.buildGroupId(userInfo.Id, pupil.getId()), start, 10);
        // postValue lets this run off the main thread; observers get the values later, not during
        // this call.
        loadingState.postValue(true);
        messages.postValue(msgList);
    }

    public String getConversationId() {
        return conversationId;
    }

    public Pupil getPupil() {
        return pupil;
    }

    public void clearConversation() {
        getDataManager().updateStatusBetween(pupil.getId(), userInfo.getId());
        EventBus.getDefault().post(0, "refresh_conversation_list");
    }

    public void sendVoiceFile(int type, String filePath) {
        logWarning("sendVoiceFilePath", filePath);
        File sampleFile = new File(filePath);
        // A missing file ends the call after a log line; nothing is sent and the caller gets no
        // signal.
        if (!sampleFile.exists()) {
            logInfo(tag, "filePath is invalid!");
            return;
        }

        MessageBean message = new MessageBean();
        message.setSendUserId(userInfo.Id);
        message.setReceiveUserId(pupil.getId());
        // Falls back from the pupil's remark name to the nickname to a fixed default, treating
        // null and empty alike.
        message.SenderNickName = TextUtils.isEmpty(pupil.getRemarkName()) ? (TextUtils.isEmpty(pupil.getNickName()) ? "LemHealth" : pupil.getNickName()) : pupil.getRemarkName();

        VoiceSender.sendVoice(message, sampleFile, type);
    }

    public void onMessageReceived(MessageBean message) {
        // Only status 0 messages sent by this pupil in this conversation are marked and announced;
        // all others are ignored.
        if (message.GroupId.equals(getConversationId()) && message.SendUserId == getPupil().getId() && message.Status == 0) {
            getDataManager().markDelivered(message.Id);
            EventBus.getDefault().post(0, "refresh_conversation_list");
        }
    }
}
