/*
 * Shows the list of voice-message conversations and keeps it in step with the view model. onCreate
 * binds the layout, then wires up the view model, the list and the click handlers. Each onResume,
 * and each event tagged refresh_conversation_list, asks the view model to fetch again. Fetched
 * lists arrive through LiveData and replace the contents of the list given to the adapter. Tapping
 * a row opens VoiceChatActivity for that pupil, and the delete button removes the conversation
 * both from storage and from the local list.
 */
package com.prirotix.guardian.ui.im.conversation;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.SwipeMessageListBinding;
import com.prirotix.guardian.ui.im.bean.ConversationItem;
import com.prirotix.guardian.ui.im.voiceChat.VoiceChatActivity;
import com.fenlatra.base.BaseTitleBarActivity;
import com.fenlatra.view.systemHelper.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 语音聊天会话列表
 */

public class ChatVoiceConversationActivity extends BaseTitleBarActivity {
    private SwipeMessageListBinding binding;
    ArrayList<ConversationItem> conversationItems;
    ChatVoiceConversationViewModel viewModel;
    ChatVoiceConversationAdapter adapter;

    @Subscriber(tag = "refresh_conversation_list", mode = ThreadMode.MAIN)
    private void refreshList(int value) {
        refreshConversations();
    }


    public void updateConversations(List<ConversationItem> liveMessageList) {
        // A null list leaves the screen unchanged. The contents are copied into conversationItems
        // rather than swapping the reference, because conversationItems is the list object that
        // was handed to the adapter.
        if (liveMessageList != null) {
            conversationItems.clear();
            conversationItems.addAll(liveMessageList);
            adapter.refreshItems();
        }
    }

    public void initViews() {
        viewModel = ViewModelProviders.of(this).get(ChatVoiceConversationViewModel.class);
        viewModel.conversations.observe(this, messageList-> updateConversations(messageList));
        // This list must exist before the adapter is built two lines below.
        conversationItems = new ArrayList<>();
        adapter = new ChatVoiceConversationAdapter(this, conversationItems,binding.messageList);
        binding.messageList.setLayoutManager(new LinearLayoutManager(this));
        binding.messageList.addItemDecoration(new DividerItemDecoration(this));
        binding.messageList.setAdapter(adapter);

        adapter.setOnItemClickListener((position, item) ->{
            Intent intent = new Intent(this,VoiceChatActivity.class);
            intent.putExtra("pupil",item.friendBean);
            startActivity(intent);
        });

        adapter.setOnDeleteClickListener(new ChatVoiceConversationAdapter.ItemClickListener<ConversationItem>() {
            @Override
            public void onItemClick(int position, ConversationItem item) {
                // The storage delete runs asynchronously while the row is removed locally at once,
                // with no refetch afterwards.
                viewModel.deleteConversation(item);
                conversationItems.remove(position);
                adapter.refreshItems();
            }
        });

    }

    protected void refreshConversations() {
        viewModel.fetchConversations();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_voice_conversation_activity);
        setFullScreenStableDarkMode(false);
        setTitle(R.string.menu_voice_conversation);
        // The binding must be set before initViews, which reads binding.messageList.
        binding = (SwipeMessageListBinding) getBinding();
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshConversations();
    }
}
