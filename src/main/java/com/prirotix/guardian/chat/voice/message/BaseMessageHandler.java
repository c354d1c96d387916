/*
 * Stores each incoming message once and announces it: receive looks the id up in the message
 * store, saveAndNotify fills in the receiving side's fields, saves the message and posts two
 * EventBus events, and then the onStored hook runs for subclasses.
 */
package com.prirotix.guardian.chat.voice.message;

import android.content.Context;

import com.prirotix.guardian.chat.voice.util.IdUtil;
import com.prirotix.guardian.database.MessageStore;
import com.prirotix.guardian.prefs.AppPreferences;
import com.prirotix.guardian.ui.im.bean.MessageBean;

import org.simple.eventbus.EventBus;

public abstract class BaseMessageHandler {
    private MessageStore messageDao = MessageStore.getInstance();
    private AppPreferences userSession = AppPreferences.getInstance();

    public BaseMessageHandler(Context context) {

    }

    protected boolean isSaved(String messageId) {
        return messageDao.findById(messageId) != null;
    }

    public void receive(MessageBean message) {
        // A message whose id is already stored is dropped here, so neither the events nor onStored
        // fire twice for it.
        if (isSaved(message.getId())) {
            return;
        }

        saveAndNotify(message);

        onStored(message);
    }

    protected void saveAndNotify(MessageBean messageBean) {
        messageBean.Direction = 0;
        // The receiving user must be set before the group id is built, since buildGroupId reads
        // it.
        messageBean.ReceiveUserId = userSession.getUserInfo().Id;
        messageBean.GroupId = IdUtil.buildGroupId(messageBean.getSendUserId(), messageBean.getReceiveUserId());
        messageDao.saveMessage(messageBean);
        EventBus.getDefault().post(messageBean, "voice_msg_new");
        EventBus.getDefault().post(0, "refresh_conversation_list");
    }

    public void onStored(MessageBean message) {
        onStoredWithTag(message, null);
    }

    public void onStoredWithTag(MessageBean message, String extraTag) {

    }
}
