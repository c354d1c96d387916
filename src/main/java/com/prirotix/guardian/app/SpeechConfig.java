package com.prirotix.guardian.app;

import com.baidu.tts.client.TtsMode;

/**
 * How the app's speech engine synthesizes.
 */
public class SpeechConfig {
    public static TtsMode TTS_MODE = TtsMode.MIX;
}
