/*
 * Loads and deletes the signed-in user's voice conversations through the data manager, tying each
 * subscription to the view model's disposables. Loaded lists are published on conversations for
 * the activity to observe, and a successful delete posts true on sendSuccess. Errors from either
 * call go to ErrorConsumer.
 */
package com.prirotix.guardian.ui.im.conversation;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.base.BasePupilViewModel;
import com.prirotix.guardian.chat.voice.util.IdUtil;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.ui.im.bean.ConversationItem;

import java.util.List;

public class ChatVoiceConversationViewModel extends BasePupilViewModel {
    MutableLiveData<List<ConversationItem>> conversations = new MutableLiveData<>();
    MutableLiveData<Boolean> sendSuccess = new MutableLiveData<>();

    public ChatVoiceConversationViewModel(@NonNull Application application) {
        super(application);
    }

    public void fetchConversations() {
        addDisposable(getDataManager().loadConversations(getUserInfo().Id)
                .subscribe((messages) -> {
                    // setValue must run on the main thread, so the loader has to emit there,
                    // unlike the postValue used for deletes.
                    conversations.setValue(messages);
                }, new ErrorConsumer()));
    }

    public void deleteConversation(ConversationItem conversation) {
        // The stored conversation is addressed by a group id built from the pupil id and the
        // current user id.
        addDisposable(getDataManager().deleteByGroup(IdUtil.buildGroupId(conversation.friendBean.getId(), getUserInfo().Id))
                .subscribe((result) -> {
                    sendSuccess.postValue(true);
                }, new ErrorConsumer()));
    }
}
