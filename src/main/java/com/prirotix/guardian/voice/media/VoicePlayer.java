/*
 * Plays one voice file at a time through a single shared MediaPlayer and animates a small icon
 * beside the message while it plays. A timer thread posts a tick every 500 ms to a Handler, which
 * cycles the icon through three frames for the left or right side; stopping ends the timer and
 * puts the static icon back. Each play first stops the current one, and release frees the player,
 * which play creates again when needed.
 */
package com.prirotix.guardian.voice.media;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.prirotix.guardian.R;
import com.prirotix.guardian.ui.im.voiceChat.ActionListener;

import java.io.IOException;

public class VoicePlayer {
    private static VoicePlayer instance;
    private MediaPlayer mediaPlayer;
    private ImageView imageView; //主要是用于在消息前有个小图标展示播放动画
    private boolean rightSide; //主要是用来针对小图标进行左右翻转

    private static int[] leftFrames = {
            R.drawable.chatfrom_voice_playing_f1,
            R.drawable.chatfrom_voice_playing_f2,
            R.drawable.chatfrom_voice_playing_f3
    };
    private static int[] rightFrames = {
            R.drawable.chatto_voice_playing_f1,
            R.drawable.chatto_voice_playing_f2,
            R.drawable.chatto_voice_playing_f3
    };

    private VoicePlayer() {
        mediaPlayer = new MediaPlayer();
    }

    public static VoicePlayer getInstance() {
        if (instance == null) {
            instance = new VoicePlayer();
        }
        return instance;
    }
    //清除小图标
    private void clearImageView() {
        imageView = null;
    }
    //刷新小图标
    private void refreshImage() {
        if (imageView != null) {
            if (rightSide) {
                imageView.setImageResource(R.drawable.ic_chat_voice_msg_right);
            } else {
                imageView.setImageResource(R.drawable.ic_chat_voice_msg_left);
            }
        }
    }

    private PlayTimerThread timer;
    //开始定时器（小图标动画播放）
    private void startTimer() {
        // Only one timer runs at a time; a call while one exists does nothing.
        if (timer == null) {
            timer = new PlayTimerThread();
            timer.start();
        }
    }

    private class PlayTimerThread extends Thread{
        /**
         * Starts at -1 so the first tick, 500 ms in, shows frame 0.
         */
        private int time = -1;

        public PlayTimerThread() {
            super();
        }

        @Override
        public void run() {
            try {
                while (true) {
                    Thread.sleep(500);
                    time++;
                    Message message = handler.obtainMessage(0x111, this);
                    Bundle bundle = new Bundle();
                    bundle.putInt("time",time);
                    message.setData(bundle);
                    handler.sendMessage(message);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    // 定义一个 Handler 对象
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        // Built with no Looper, this Handler uses the looper of the thread that first calls
        // getInstance, so that thread needs one, such as the main thread, and icon updates happen
        // there.
        @Override
        public void handleMessage(Message msg) {
            // Ticks are shown only if they come from the current timer; once stopTimer sets timer
            // to null, ticks already queued by the old thread fail this test.
            if (msg.what == 0x111 && msg.obj == timer) {
                Bundle bundle = msg.getData();
                int time = bundle.getInt("time", 0);
                showFrame(time);
            }
        }
    };

    //停止定时器
    private void stopTimer() {
        if (timer != null) {
            if (timer.isAlive()) {
                // The interrupt wakes the sleep with InterruptedException, which ends the loop.
                timer.interrupt();
            }
            timer = null;
        }
    }

    public void stop() {
        stopTimer();
        refreshImage();
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }
    //这个方法是ImageView用于小图标便于与语音播放动画同步
    public void playOnView(String path, boolean isRightSide, ImageView view, ActionListener listener) {
        // The old icon is reset before rightSide and imageView change, so it gets its own side's
        // static image.
        refreshImage();
        rightSide = isRightSide;
        this.imageView = view;
        play(path, listener);
    }

    public void play(String path, ActionListener listener) {
        try {
            stop();

            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();

            mediaPlayer.start();

            // On completion the icon and timer are stopped first, then the listener is told.
            mediaPlayer.setOnCompletionListener((mp) -> {
                stop();
                if (listener != null) listener.onResult();
            });

            startTimer();
        } catch (IOException e) {
            e.printStackTrace();
            stop();
        }
    }

    //释放资源
    public void release() {
        stop();
        clearImageView();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
    //小图标切换
    private void showFrame(int frameNo) {
        if (imageView != null) {
            if (rightSide) {
                // Example: tick 4 gives 4 % 3 = 1, the second frame.
                imageView.setImageResource(rightFrames[frameNo % rightFrames.length]);
            } else {
                imageView.setImageResource(leftFrames[frameNo % leftFrames.length]);
            }
        }
    }
}
