/*
 * Configures the synthesizer from a TtsConfig in a fixed order: context, app id, keys, then each
 * parameter. Only after that does it call initTts, so the parameters apply to that initialization.
 * speak and stop pass straight through.
 */
package com.prirotix.guardian.tts;

import android.content.Context;

import com.baidu.tts.client.SpeechSynthesizer;

import java.util.Map;

/**
 * Sets the synthesizer up from a config and reads the given text at once, if it has any.
 */
public class TtsSpeaker extends BaseTtsEngine {
    private final SpeechSynthesizer synthesizer = SpeechSynthesizer.getInstance();

    public TtsSpeaker(Context context, TtsConfig config, String text) {
        synthesizer.setContext(context);
        synthesizer.setAppId(config.appId);
        synthesizer.setApiKey(config.appKey, config.secretKey);
        for (Map.Entry<String, String> param : config.params.entrySet()) {
            synthesizer.setParam(param.getKey(), param.getValue());
        }
        synthesizer.initTts(config.ttsMode);
        // Null or empty text only sets the engine up; speak can be called later.
        if (text != null && !text.isEmpty()) {
            speak(text);
        }
    }

    @Override
    public void speak(String text) {
        synthesizer.speak(text);
    }

    @Override
    public void stop() {
        synthesizer.stop();
    }
}
