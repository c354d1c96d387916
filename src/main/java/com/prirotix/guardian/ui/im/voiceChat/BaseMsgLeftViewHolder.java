/*
 * Base holder for chat rows. It looks up the time label, avatar and container views once, and bind
 * fills them for a message and wires taps to overridable hooks. Subclasses call super.bind first
 * and then fill their own views from the stored message field.
 */
package com.prirotix.guardian.ui.im.voiceChat;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirotix.guardian.R;

import com.prirotix.guardian.app.LogUtil;
import com.prirotix.guardian.ui.im.bean.MessageBean;
import com.fenlatra.glide.ImageLoader;

public abstract class BaseMsgLeftViewHolder extends RecyclerView.ViewHolder {
  protected String logTag;
  protected ViewGroup container;
  protected MessageBean message;
  protected Context context;
  protected ImageView avatarView;
  protected TextView contentView;

  public BaseMsgLeftViewHolder(View itemView) {
    super(itemView);
    logTag = getClass().getSimpleName();
    context = itemView.getContext();
    // tv_content holds the time header shown above the message, not the message body.
    contentView = itemView.findViewById(R.id.tv_content);
    avatarView = itemView.findViewById(R.id.iv_avatar);
    container = itemView.findViewById(R.id.container);
  }

  public void bind(final MessageBean message, String showTime, int position) {
    this.message = message;
    // An empty or null showTime hides the header with GONE, so the row keeps no space for it.
    if (!TextUtils.isEmpty(showTime)) {
      contentView.setVisibility(View.VISIBLE);
      contentView.setText(showTime);
    } else {
      contentView.setVisibility(View.GONE);
    }

    // Requires the holder's context to be a FragmentActivity; the sender id is passed as the image
    // signature.
    ImageLoader.loadCircleWithSignature((FragmentActivity) context, avatarView, this.message.getSendUserAvatar(), this.message.SendUserId);
    avatarView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // position is the value captured at bind time and is only logged.
        LogUtil.logInfo(logTag, "avatar==" + position);
        onAvatarClick();
      }
    });

    container.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        onLongClickContainer();
        return true;
      }
    });
  }

  protected void onLongClickContainer() {
    LogUtil.logInfo(logTag, "onLongClickLayoutContainer");
    VoiceChatActivity attachActivity = (VoiceChatActivity) context;
  }

  protected void onAvatarClick() {

  }

}
