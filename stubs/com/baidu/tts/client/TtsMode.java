// Stand-in for the Baidu speech synthesis SDK (com.baidu.tts): how the engine synthesizes.
package com.baidu.tts.client;

public enum TtsMode {
    ONLINE, MIX
}
