/*
 * Callback with one no-argument method, onResult, that returns nothing.
 */
package com.prirotix.guardian.ui.im.voiceChat;

public interface ActionListener {
    void onResult();
}
