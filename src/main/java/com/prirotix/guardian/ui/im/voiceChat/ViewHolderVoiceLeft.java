/*
 * Fills an incoming voice-message row: bubble width grows with the clip length, the label shows
 * the duration in seconds, and an unread dot shows until the clip's play state is 1.
 */
package com.prirotix.guardian.ui.im.voiceChat;

import android.view.View;
import android.view.ViewGroup;

import com.fenlatra.util.ScreenUtils;

import com.prirotix.guardian.databinding.ChatItemBinding;
import com.prirotix.guardian.ui.im.bean.MessageBean;
import com.prirotix.guardian.ui.im.bean.VoiceMsg;

public class ViewHolderVoiceLeft extends BaseMsgLeftViewHolder {

  private VoiceMsg voiceMsg;
  public final ChatItemBinding binding;
  ViewHolderVoiceLeft(ChatItemBinding view) {
    super(view.getRoot());
    binding = view;
  }

  public void bind(final MessageBean message, String showTime, int position) {
    super.bind(message,showTime,position);
    // Requires the message data to be a VoiceMsg; the adapter only creates this holder for
    // messages of type 1.
    voiceMsg = (VoiceMsg)this.message.getMsgData();

    ViewGroup.LayoutParams layoutParams = binding.voiceBubble.getLayoutParams();
    layoutParams.width = calcBubbleWidth(voiceMsg.Duration);

    binding.durationText.setText(String.valueOf(voiceMsg.Duration) + " \"");

    binding.unreadDot.setVisibility(voiceMsg.playState == 1 ? View.INVISIBLE : View.VISIBLE);

  }

  private int calcBubbleWidth(int seconds){
    // Width is 1/15 of (screen width − 200 dp) per second, capped at that maximum. On a 1080 px
    // screen at 3x density the cap is 480 px and each second is 32 px, so 10 s gives 320 px and 20
    // s is capped at 480 px.
    int maxWidth = ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(context,200.0F);
    int perWidth = maxWidth/15;
    int w = perWidth*seconds;
    return (w>maxWidth)?maxWidth:w;
  }
}
