/*
 * Speaks each message delivered by intent, on the IntentService worker thread. For every intent it
 * builds a fresh map of speaker, volume, speed and pitch values. When the model for voiceType
 * loads, it adds the text and speech model files. It then wraps the map in a TtsConfig with
 * ttsMode and creates a new TtsSpeaker for the message. Nothing is kept between intents, so every
 * message gets its own speaker.
 */
package com.prirotix.guardian.service.tts;

import android.app.IntentService;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.baidu.tts.chainofresponsibility.logger.LoggerProxy;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.TtsMode;
import com.prirotix.guardian.app.LogUtil;
import com.prirotix.guardian.tts.TtsConfig;
import com.prirotix.guardian.tts.TtsModel;
import com.prirotix.guardian.tts.TtsSpeaker;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class TTSIntentService extends IntentService {
    /**
     * Protected so subclasses can change the mode and voice; both are read anew each time speak
     * and buildParams run.
     */
    protected TtsMode ttsMode = TtsMode.MIX;
    protected String voiceType = "M";

    public TTSIntentService() {
        super("MyIntentService");
    }

    protected Map<String, String> buildParams() {
        Map<String, String> params = new HashMap<String, String>();
        //参数包括,说话人，音量，速度，音调
        params.put(SpeechSynthesizer.PARAM_SPEAKER, "0"); //默认说话人，设置为0
        params.put(SpeechSynthesizer.PARAM_VOLUME, "9");
        params.put(SpeechSynthesizer.PARAM_SPEED, "5");
        params.put(SpeechSynthesizer.PARAM_PITCH, "5");

        // When the model fails to load, the map is returned without the two model file entries
        // instead of failing.
        TtsModel ttsModel = loadModel(voiceType);
        if (ttsModel != null) {
            params.put(SpeechSynthesizer.PARAM_TTS_TEXT_MODEL_FILE, ttsModel.getTextModelFile());
            params.put(SpeechSynthesizer.PARAM_TTS_SPEECH_MODEL_FILE, ttsModel.getSpeechModelFile());
        }
        return params;

    }

    protected void speak(String message) {
        LoggerProxy.printable(true); //设置是否打印日志
        Map<String, String> params = buildParams();
        TtsConfig ttsConfig = new TtsConfig("YOUR_APP_ID", "YOUR_API_KEY",
               "YOUR_SECRET_KEY", ttsMode, params);
        // The speaker is not kept; the message is handed over at construction.
        new TtsSpeaker(getApplicationContext(), ttsConfig, message);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // The text comes from the "msg" extra; IntentService handles queued intents one at a time.
        String message = intent.getStringExtra("msg");
        LogUtil.logInfo("bdtts", "收到了通知:" + message);
        speak(message);
    }

    /**
     * Returns null rather than throwing when the model files cannot be read; buildParams checks
     * for that null.
     */
    protected TtsModel loadModel(String voiceType) {
        TtsModel ttsModel = null;
        try {
            ttsModel = new TtsModel(getApplicationContext(), voiceType);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return ttsModel;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
