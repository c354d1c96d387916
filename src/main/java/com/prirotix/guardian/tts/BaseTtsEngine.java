package com.prirotix.guardian.tts;

/**
 * An engine that reads texts aloud.
 */
public abstract class BaseTtsEngine {
    public abstract void speak(String text);

    public abstract void stop();
}
