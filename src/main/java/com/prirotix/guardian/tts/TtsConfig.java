/*
 * Holds the speech service's credentials, its mode and extra parameters. The fields are
 * package-private, so TtsSpeaker reads them directly.
 */
package com.prirotix.guardian.tts;

import com.baidu.tts.client.TtsMode;

import java.util.Map;

/**
 * The speech service's keys, its mode and the synthesizer parameters.
 */
public class TtsConfig {
    final String appId;
    final String appKey;
    final String secretKey;
    final TtsMode ttsMode;
    /**
     * TtsSpeaker passes each entry to setParam before initTts and iterates the map, so it must not
     * be null.
     */
    final Map<String, String> params;

    public TtsConfig(String appId, String appKey, String secretKey, TtsMode ttsMode, Map<String, String> params) {
        this.appId = appId;
        this.appKey = appKey;
        this.secretKey = secretKey;
        this.ttsMode = ttsMode;
        this.params = params;
    }
}
