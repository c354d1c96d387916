/*
 * Adapts a list of chat messages to RecyclerView rows and supports only voice messages. Each
 * message gets a view type from its type and direction, and onCreateViewHolder inflates the
 * matching left or right layout. onBindViewHolder binds the holder, hands its container to the
 * base adapter's click handling and applies data binding at once. A time header is shown when a
 * message follows the previous one by more than five minutes, and it is formatted relative to
 * today.
 */
package com.prirotix.guardian.ui.im.voiceChat;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.ChatItemBinding;
import com.prirotix.guardian.databinding.ContainedPanelsBinding;
import com.prirotix.guardian.ui.im.bean.MessageBean;
import com.prirotix.guardian.util.DateUtil;
import com.fenlatra.base.BaseRecyclerViewAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ChatAdapter extends BaseRecyclerViewAdapter<MessageBean> {
  /**
   * Created with a full date-time pattern, but formatMessageTime re-patterns it on every call.
   */
  private SimpleDateFormat dateFormat;

  public ChatAdapter(Context context,
                     ArrayList<MessageBean> messages,
                     int myUserId){
    super(context,messages);
    dateFormat = DateUtil.newDateFormat("yyyy-MM-dd HH:mm");
  }

  public boolean needsTimeHeader(int index,MessageBean msg){
    // The first row compares against 0, so it shows a header for any time past 300000 ms since the
    // epoch. Otherwise, a previous time of 1,000,000 and a current time of 1,400,000 give a gap of
    // 400,000 > 300,000, so a header shows; a gap of exactly 300,000 shows none.
    long prevAddTime = (index==0)?0:((MessageBean) getItems().get(index-1)).getAddTime();
    return (msg.getAddTime() - prevAddTime > 300000);
  }

  @Override
  public int getItemViewType(int position) {
    MessageBean messageItem = items.get(position);
    // 4: voice message on the left, 5: voice message on the right
    return messageItem.getType() != 1 ? -1 : messageItem.Direction == 1 ? 5 : 4;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    MessageBean messageItem = getItem(position);
    String showTime = needsTimeHeader(position,messageItem)?formatMessageTime(messageItem.AddTime):"";

    // Types other than 4 and 5 bind nothing. executePendingBindings applies binding changes now
    // rather than on the next frame.
    switch (getItemViewType(position)) {
      case 4:
        ViewHolderVoiceLeft vvLeft = (ViewHolderVoiceLeft) holder;
        vvLeft.bind(messageItem,showTime,position);
        super.bindClick(vvLeft.binding.container,position);
        vvLeft.binding.executePendingBindings();
        break;
      case 5:
        ViewHolderVoiceRight vvRight = (ViewHolderVoiceRight) holder;
        vvRight.bind(messageItem,showTime,position);
        super.bindClick(vvRight.binding.container,position);
        vvRight.binding.executePendingBindings();
        break;
      default:
        break;
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    BaseMsgLeftViewHolder viewHolder = null;
    switch (viewType) {
      case 4:
        ChatItemBinding chatItemBinding = (ChatItemBinding) inflate2(R.layout.chat_item_voice_left,parent);
        viewHolder = new ViewHolderVoiceLeft(chatItemBinding);
        break;
      case 5:
        ContainedPanelsBinding msgActionBinding = (ContainedPanelsBinding) inflate2(R.layout.chat_item_voice_right,parent);
        viewHolder = new ViewHolderVoiceRight(msgActionBinding);
        break;
      default:
        // Non-voice types get an empty placeholder view, so they occupy a row but show nothing.
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
    }
    return viewHolder;
  }

  @Override
  public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
    super.onViewRecycled(holder);
  }

  /**
   * Same-day messages show the time only, and others show the date only. The exception is when
   * DateUtil.isYesterday matches, which returns a fixed string. dateFormat is shared and
   * re-patterned, so calls must stay on one thread.
   */
  private String formatMessageTime(long timeStamp) {
    String pattern;
    if (DateUtil.isSameDay(timeStamp)) { //今天的消息
      pattern = "HH:mm";
    } else if(DateUtil.isYesterday(timeStamp)){
      return getContext().getString(R.string.message_time_yesterday);
    } else {
      pattern = "yyyy-MM-dd";
    }
    dateFormat.applyPattern(pattern);
    return dateFormat.format(new Date(timeStamp));
  }
}
