/*
 * Captures the arguments of one playVoice call so it can run later as a Runnable; run passes them
 * unchanged to the activity.
 */
package com.prirotix.guardian.ui.im.voiceChat;

import android.support.v7.widget.RecyclerView;

import java.io.File;

class VoiceSendRunnable implements Runnable {
    final VoiceChatActivity activity;
    final int position;
    final boolean isSelf;
    final File file;
    final RecyclerView.ViewHolder holder;

    VoiceSendRunnable(VoiceChatActivity activity, int position, boolean isSelf, File file, RecyclerView.ViewHolder holder) {
        this.activity = activity;
        this.position = position;
        this.isSelf = isSelf;
        this.file = file;
        this.holder = holder;
    }

    @Override
    public void run() {
        // Runs on whatever thread executes this Runnable.
        activity.playVoice(position, isSelf, file, holder);
    }
}
