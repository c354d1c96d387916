/*
 * Works out the paths of a voice's two offline model files under a tts folder in internal storage,
 * creating the folder if needed; it does not check that the files exist.
 */
package com.prirotix.guardian.tts;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/**
 * The offline model files of one voice ("F" female, "M" male, ...) in the app's files folder.
 */
public class TtsModel {
    private final String textModelFile;
    private final String speechModelFile;

    public TtsModel(Context context, String voiceType) throws IOException {
        File dir = new File(context.getFilesDir(), "tts");
        // Throws only when the folder is absent and cannot be made; an existing folder is reused.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        textModelFile = new File(dir, "bd_etts_text.dat").getPath();
        // The voice type becomes part of the name: "F" gives bd_etts_speech_F.dat.
        speechModelFile = new File(dir, "bd_etts_speech_" + voiceType + ".dat").getPath();
    }

    public String getTextModelFile() {
        return textModelFile;
    }

    public String getSpeechModelFile() {
        return speechModelFile;
    }
}
