/*
 * Extends the chat row holder for messages sent from this device by adding a send-status area: a
 * status icon that offers resend, and a progress spinner. Both start hidden, and bind picks one
 * from the message status.
 */
package com.prirotix.guardian.ui.im.voiceChat;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.prirotix.guardian.R;

import com.prirotix.guardian.app.LogUtil;
import com.prirotix.guardian.chat.voice.util.VoiceSender;
import com.prirotix.guardian.ui.im.bean.MessageBean;

public abstract class BaseMsgRightViewHolder extends BaseMsgLeftViewHolder {
  protected ProgressBar progressBar;
  protected ImageView statusIcon;

  public BaseMsgRightViewHolder(View itemView) {
    super(itemView);

    statusIcon = itemView.findViewById(R.id.img_msg_status);
    progressBar = itemView.findViewById(R.id.progress_bar);

    statusIcon.setVisibility(View.GONE);
    progressBar.setVisibility(View.GONE);
  }

  @Override
  public void bind(MessageBean message, String showTime, int position) {
    super.bind(message, showTime, position);

    // Status 2 shows the resend icon, 1 hides both and 4 shows the spinner. Any other value leaves
    // the views as the previous bind of this recycled holder set them.
    if (this.message.getStatus() == 2) {
      showResendIcon();
    } else if (this.message.getStatus() == 1) {
      hideStatus();
    } else if (this.message.getStatus() == 4) {
      showSendingProgress();
    }
  }

  protected void showResendIcon() {
    statusIcon.setVisibility(View.VISIBLE);
    progressBar.setVisibility(View.GONE);

    // The listener reads this.message at click time, so it resends whichever message is bound when
    // the icon is tapped.
    statusIcon.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        resend();
      }
    });
  }

  protected void hideStatus() {
    statusIcon.setVisibility(View.GONE);
    progressBar.setVisibility(View.GONE);
  }

  protected void showSendingProgress() {
    statusIcon.setVisibility(View.GONE);
    progressBar.setVisibility(View.VISIBLE);
  }

  public void resend() {

    LogUtil.logInfo(logTag, "reSend");

    //重发语音
    VoiceSender.resendVoice(this.message);
  }

  @Override
  protected void onLongClickContainer() {
    LogUtil.logInfo(logTag, "onLongClickLayoutContainer");
    VoiceChatActivity attachActivity = (VoiceChatActivity) context;
  }

}
