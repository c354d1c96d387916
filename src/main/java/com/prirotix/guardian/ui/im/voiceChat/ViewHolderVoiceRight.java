/*
 * Fills an outgoing voice-message row on top of the send-status handling: bubble width grows with
 * the clip length and the label shows the duration in seconds.
 */
package com.prirotix.guardian.ui.im.voiceChat;

import android.view.ViewGroup;

import com.fenlatra.util.ScreenUtils;

import com.prirotix.guardian.databinding.ContainedPanelsBinding;
import com.prirotix.guardian.ui.im.bean.MessageBean;
import com.prirotix.guardian.ui.im.bean.VoiceMsg;

public class ViewHolderVoiceRight extends BaseMsgRightViewHolder {
  private VoiceMsg voiceMsg;
  public final ContainedPanelsBinding binding;

  ViewHolderVoiceRight(ContainedPanelsBinding view) {
    super(view.getRoot());
    binding = view;
  }

  public void bind(final MessageBean message, String showTime, int position) {
    super.bind(message,showTime,position);
    voiceMsg = (VoiceMsg)this.message.getMsgData();

    ViewGroup.LayoutParams layoutParams = binding.voiceBubble.getLayoutParams();
    layoutParams.width = calcBubbleWidth(voiceMsg.Duration);

    binding.durationText.setText(String.valueOf(voiceMsg.Duration) + " \"");

  }

  private int calcBubbleWidth(int seconds){
    int maxWidth = ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(context,200.0F);
    int perWidth = maxWidth/15;
    // Same scaling as the incoming row: 15 s reaches the maximum, less the remainder of the
    // division, longer clips are capped, and a duration of 0 gives width 0.
    int w = perWidth*seconds;
    return (w>maxWidth)?maxWidth:w;
  }
}
