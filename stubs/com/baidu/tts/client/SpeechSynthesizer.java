// Stand-in for the Baidu speech synthesis SDK (com.baidu.tts): the one synthesizer of the process.
// It has no voice here; what it is asked to say is logged and kept in spokenTexts, where a run or a
// test can read it.
package com.baidu.tts.client;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class SpeechSynthesizer {
    public static final String PARAM_SPEAKER = "spd_speaker";
    public static final String PARAM_VOLUME = "vol";
    public static final String PARAM_SPEED = "spd";
    public static final String PARAM_PITCH = "pit";
    public static final String PARAM_TTS_TEXT_MODEL_FILE = "tts_text_model_file";
    public static final String PARAM_TTS_SPEECH_MODEL_FILE = "tts_speech_model_file";

    /** Every text spoken in this process, oldest first. */
    public static final List<String> spokenTexts = new CopyOnWriteArrayList<>();

    private static final SpeechSynthesizer INSTANCE = new SpeechSynthesizer();

    private final Map<String, String> params = new HashMap<>();
    private TtsMode mode;
    private String appId;

    public static SpeechSynthesizer getInstance() {
        return INSTANCE;
    }

    public void setContext(Context context) {
    }

    public int setAppId(String appId) {
        this.appId = appId;
        return 0;
    }

    public int setApiKey(String apiKey, String secretKey) {
        return 0;
    }

    public int setParam(String key, String value) {
        params.put(key, value);
        return 0;
    }

    /** 0 once set up; -1 without an app id. */
    public int initTts(TtsMode mode) {
        this.mode = mode;
        return appId == null ? -1 : 0;
    }

    public int speak(String text) {
        if (mode == null) {
            return -1;
        }
        spokenTexts.add(text);
        Log.i("SpeechSynthesizer", "speak: " + text);
        return 0;
    }

    public int stop() {
        return 0;
    }
}
