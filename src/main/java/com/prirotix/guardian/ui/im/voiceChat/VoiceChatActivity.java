/*
 * Runs the voice chat screen for one pupil passed in the intent. Messages come from
 * VoiceChatViewModel: the first load fills the list and scrolls to the bottom, and each
 * pull-to-refresh asks for more starting at the current count and prepends them. Tapping a row
 * plays its clip through the shared VoicePlayer, downloading it first if the file is missing. An
 * incoming clip that finishes chains to the next unheard incoming one, and playingPosition tracks
 * the playing row, -1 for none. Finished recordings go to the view model, and event bus messages
 * add or update rows of this conversation.
 */
package com.prirotix.guardian.ui.im.voiceChat;

import android.Manifest;
import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenlatra.util.AppUtils;

import com.alibaba.fastjson.JSON;
import com.prirotix.guardian.R;
import com.prirotix.guardian.app.StoragePaths;
import com.prirotix.guardian.app.ToastUtil;
import com.prirotix.guardian.voice.media.VoicePlayer;
import com.prirotix.guardian.chat.voice.util.VoiceTaskDispatcher;
import com.prirotix.guardian.database.MessageStore;
import com.prirotix.guardian.databinding.ChatListBinding;
import com.prirotix.guardian.entity.Pupil;
import com.prirotix.guardian.ui.im.bean.MessageBean;
import com.prirotix.guardian.ui.im.bean.VoiceMsg;
import com.fenlatra.base.BaseTitleBarActivity;
import com.solvotec.view.refresh.SimpleRefreshHeader;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class VoiceChatActivity extends BaseTitleBarActivity {
  VoiceChatViewModel viewModel;
  private ChatListBinding binding;
  private ArrayList<MessageBean> messages;
  private ChatAdapter adapter;
  private int messageCount = 0;
  /**
   * Adapter position of the clip being played, or -1; tapping the same position again stops
   * playback.
   */
  private int playingPosition = -1;
  /**
   * vvOd must be a right-side holder when isSelf is true and a left-side one otherwise. Only
   * incoming clips pass a completion callback, which clears playingPosition and looks for the next
   * unheard clip after this one, so outgoing clips never start a chain.
   */
  final void playVoice(int position, boolean isSelf,File file, RecyclerView.ViewHolder vvOd)
  {
    if(isSelf){
      ViewHolderVoiceRight viewHolder = (ViewHolderVoiceRight)vvOd;
      VoicePlayer.getInstance().playOnView(file.getAbsolutePath(),isSelf,viewHolder.binding.imageView,null);
    }else {
      ViewHolderVoiceLeft viewHolder = (ViewHolderVoiceLeft)vvOd;
      VoicePlayer.getInstance().playOnView(file.getAbsolutePath(),isSelf,viewHolder.binding.contentImage,() -> runOnUiThread(() -> {
        playingPosition = -1;
        playNextUnread(position);
      }));
    }
  }

  private void playNextUnread(int position) {
    // There are no rows after the last one, so the chain ends here.
    if(position+1 >=adapter.getItemCount()){
      return;
    }

    for(int i=position+1; i<adapter.getItemCount(); i++)
    {
      final boolean isSelf = adapter.getItemViewType(i) == 5;
      final MessageBean messageItem = adapter.getItem(i);
      final VoiceMsg voiceMsg = (VoiceMsg) messageItem.getMsgData();
      // Skips own messages and clips whose play state is not 0; the click handler and this method
      // set it to 1 once a clip is heard. The loop breaks after the first match, so each call
      // starts at most one clip.
      if(isSelf || voiceMsg.playState != 0)
        continue;

      playingPosition = i;
      final int last_i = i;
      // Scrolls first and posts the lookup so the row can be laid out and get a holder. If it
      // still has none, the chain stops with playingPosition reset.
      binding.messageList.scrollToPosition(i);
      binding.messageList.post(() -> {
        RecyclerView.ViewHolder vvOd = binding.messageList.findViewHolderForAdapterPosition(last_i);
        if (vvOd == null) {
          playingPosition = -1;
          return;
        }
        // Marks the clip heard before playing and persists that by writing the VoiceMsg back as
        // the message's JSON content, so the dot stays hidden after a reload.
        voiceMsg.playState = 1;
        ViewHolderVoiceLeft viewHolder = (ViewHolderVoiceLeft)vvOd;
        viewHolder.binding.unreadDot.setVisibility(View.INVISIBLE);
        messageItem.setContent(JSON.toJSONString(voiceMsg));
        MessageStore.getInstance().saveMessage(messageItem);

        File file = new File(StoragePaths.AUDIO_DIR,voiceMsg.Path);
        // A missing file is downloaded first and then played from the download callback on the UI
        // thread, using the holder found now.
        if(!file.exists()){
          ToastUtil.showErrorRes(VoiceChatActivity.this,R.string.voice_downloading);
          VoiceTaskDispatcher.enqueueDownloadWithCallback(voiceMsg.Path,messageItem.getId(),
            () -> runOnUiThread(() -> playVoice(last_i,isSelf,file,vvOd)));
          return;
        }

        playVoice(last_i,isSelf,file,vvOd);
      });
      break;
    }
  }

  private void showPermissionDialog() {
    new AlertDialog.Builder(getContext())
      .setTitle(getString(R.string.chat_permission_title))
      .setMessage(R.string.chat_record_permission_msg)
      .setPositiveButton(R.string.chat_go_settings, (dialog, which) -> {
        dialog.dismiss();
        AppUtils.openAppSettings(VoiceChatActivity.this);
      }).create().show();
  }

  private void refreshMessages(){
    viewModel.loadMessages(messageCount);
  }

  private void scrollToBottom(){
    // Posted so the scroll runs after the pending adapter update has been applied.
    binding.messageList.post(() -> binding.messageList.scrollToPosition(messages.size()-1));
  }

  /**
   * Delivered on the main thread; messages from other conversations are ignored.
   */
  @Subscriber(mode = ThreadMode.MAIN, tag = "voice_msg_new")
  private void onNewMessage(MessageBean message) {
    if (!message.getGroupId().equals(viewModel.getConversationId())) {
      return;
    }
    logInfo(tag, "onNewMessage");
    // indexOfMessage already replaces the stored item. An existing message gets a single-row
    // refresh, a new one is appended with a full refresh, and the list then scrolls to the bottom.
    int index = indexOfMessage(message);
    if(index>=0){
      this.messages.set(index,message);
      adapter.notifyItemChanged(index);
    }else {
      this.messages.add(message);
      adapter.notifyDataSetChanged();
    }
    scrollToBottom();
    viewModel.onMessageReceived(message);
  }

  @Subscriber(mode = ThreadMode.MAIN, tag = "voice_msg_is_played")
  private void onVoiceMsgIsPlayed(MessageBean message) {
    if (!message.getGroupId().equals(viewModel.getConversationId())) {
      return;
    }
    logInfo(tag, "onVoiceMsgIsPlayed");
    // Only updates rows already in the list; an unknown message is ignored.
    int index = indexOfMessage(message);
    if(index>=0){
      this.messages.set(index,message);
      adapter.notifyItemChanged(index);
    }
  }

  public void finishRefreshing(){
    binding.refreshLayout.finishRefresh();
  }

  public void loadMessages(){
    // Clears the view model's conversation state, then loads starting at messageCount.
    viewModel.clearConversation();
    refreshMessages();
  }

  /**
   * 动态获取权限
   */
  @SuppressLint("CheckResult")
  protected void requestPermissions(){
    // Below API level M nothing is requested at runtime. The request emits one result, true only
    // when all three permissions are granted, and any denial shows a toast and closes the screen.
    // It runs on every resume, so a permission revoked in settings is caught on return.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      new com.tbruyelle.rxpermissions2.RxPermissions(this)
        .request(Manifest.permission.READ_EXTERNAL_STORAGE,
          Manifest.permission.WRITE_EXTERNAL_STORAGE,
          Manifest.permission.RECORD_AUDIO
        )
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(granted -> {
          if (!granted) {
            ToastUtil.showErrorRes(getContext().getApplicationContext(), R.string.chat_permission_denied);
            finish();
          }
        }, Throwable::printStackTrace);
    }
  }
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    super.setContentView(R.layout.chat_voice_activity);
    //设置全屏幕和 使用沉浸样式
    setFullScreenStableDarkMode(false);
    binding = (ChatListBinding)getBinding();

    viewModel = ViewModelProviders.of(this).get(VoiceChatViewModel.class);
    Intent intent = getIntent();
    // Requires a Serializable "pupil" extra; its remark name becomes the title and its id is given
    // to the adapter.
    Pupil pupil = (Pupil)intent.getSerializableExtra("pupil");
    viewModel.setPupil(pupil);
    setTitleText(pupil.getRemarkName());
    // Any loading-state change ends the refresh animation, including loads that return no
    // messages.
    viewModel.loadingState.observe(this,state -> finishRefreshing());
    viewModel.messages.observe(this,this::onMessagesLoaded);

    binding.messageList.setLayoutManager(new LinearLayoutManager(this));
    messages = new ArrayList<>();
    adapter = new ChatAdapter(this,messages,viewModel.getPupil().getId());
    binding.messageList.setAdapter(adapter);
    adapter.setOnItemClickListener((position,item) -> {

      // Tapping the playing row stops it instead of restarting it.
      if(position == playingPosition){
        VoicePlayer.getInstance().stop();
        playingPosition = -1;
        return;
      }
      playingPosition = position;

      final int last_i = position;
      final int viewType = adapter.getItemViewType(position);
      final RecyclerView.ViewHolder vvOd = binding.messageList.findViewHolderForAdapterPosition(position);
      final boolean isSelf = (viewType == 5);

      VoiceMsg voiceMsg = (VoiceMsg)item.getMsgData();
      // An unheard incoming clip is marked heard, its dot hidden and the change saved before
      // playback, as in playNextUnread.
      if(!isSelf && voiceMsg.playState == 0){
        voiceMsg.playState = 1;
        ViewHolderVoiceLeft viewHolder = (ViewHolderVoiceLeft)vvOd;
        viewHolder.binding.unreadDot.setVisibility(View.INVISIBLE);
        item.setContent(JSON.toJSONString(voiceMsg));
        MessageStore.getInstance().saveMessage(item);
      }

      File file = new File(StoragePaths.AUDIO_DIR,voiceMsg.Path);
      // Same download-then-play path as in playNextUnread.
      if(!file.exists()){
        ToastUtil.showErrorRes(VoiceChatActivity.this,R.string.voice_downloading);
        VoiceTaskDispatcher.enqueueDownloadWithCallback(voiceMsg.Path,item.getId(),
          () -> runOnUiThread(() -> playVoice(last_i,isSelf,file,vvOd)));
        return;
      }

      playVoice(position,isSelf,file,vvOd);
    });

    SimpleRefreshHeader header = new SimpleRefreshHeader(this);
    header.setShowText(false);
    binding.refreshLayout.setRefreshHeader(header);
    binding.refreshLayout.setEnableLoadMore(false);
    binding.refreshLayout.setOnRefreshListener(refreshLayout -> refreshMessages());

    binding.recordButton.setAudioFinishRecorderListener(new AudioRecordButton.AudioFinishListener() {
      @Override
      public void onRecordFinished(int seconds, String filePath) {
        VoiceChatActivity.this.sendVoice(seconds, filePath);
      }

      @Override
      public void onRecordAborted() {
        showPermissionDialog();
      }
    });

    loadMessages();
  }
  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Removes the record button's queued handler messages so none run after the screen is gone,
    // and releases the shared player.
    binding.recordButton.cancelPendingMessages();
    VoicePlayer.getInstance().release();
  }

  @Override
  protected void onPause() {
    super.onPause();
    VoicePlayer.getInstance().stop();
    // Stopping mid-recording goes through the normal release path, so a recording of at least 0.6
    // s whose last touch was inside the dialog is still sent.
    binding.recordButton.interruptRecording();
  }

  @Override
  protected void onResume() {
    super.onResume();
    requestPermissions();
  }

  public void onMessagesLoaded(List<MessageBean> items){
    // Null or empty results leave the list and messageCount unchanged.
    if(items == null || items.isEmpty()){
      return;
    }
    //首次加载
    if(messageCount == 0) {
      messages.clear();
      // The first load adds the items in the reverse of their given order.
      for (int i = items.size() - 1; i >= 0; i--) {
        messages.add(items.get(i));
      }

      adapter.notifyDataSetChanged();
      scrollToBottom();
    }else{ //下拉加载
      // Inserting each item at index 0 also reverses them: items A, B, C end up as C, B, A above
      // the existing rows, matching the first load's order.
      for(int i=0; i<= items.size()-1; i++){
        messages.add(0,items.get(i));
        adapter.notifyItemInserted(0);
      }
    }
    // The new total becomes the offset for the next pull-to-refresh.
    messageCount = messages.size();
  }

  private void sendVoice(int seconds,String audioFilePath){
    viewModel.sendVoiceFile(seconds,audioFilePath);
  }

  /**
   * Matches by id and, as a side effect, replaces the matched element with the given message;
   * returns -1 when the list is null or has no match.
   */
  public int indexOfMessage(MessageBean message){
    if(messages != null) {
      for (int i = 0; i < messages.size(); i++) {
        if (message.getId().equals(messages.get(i).getId())) {
          messages.set(i, message);
          return i;
        }
      }
    }
    return -1;
  }
}
