/*
 * Callback with a single no-argument complete method and no return value.
 */
package com.prirotix.guardian.ui.im.voiceChat;

public interface OnCompleteListener {
    void complete();
}
