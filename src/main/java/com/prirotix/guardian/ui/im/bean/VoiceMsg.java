/*
 * Voice payload decoded from a message's JSON content. It holds the file path, the duration and a
 * play state using the PlayState codes.
 */
package com.prirotix.guardian.ui.im.bean;

/**
 * 语音消息实体类
 */
public class VoiceMsg extends BaseMsgData {

    public String Path;//语音存放路径
    public int Duration;//时长
    public int playState;//播放状态

    public VoiceMsg() {
    }

    public final class PlayState{
        public static final int NOT_PLAY = 0;
        public static final int PLAYED = 1;
    }

    public VoiceMsg(String path, int duration, int playState) {
        Path = path;
        Duration = duration;
        this.playState = playState;
    }
}
