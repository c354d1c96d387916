/*
 * Keeps one speech synthesizer for the life of the service and speaks the "msg" extra of each
 * start command. onCreate builds the synthesizer from a parameter map that uses the "F" model and
 * a config with SpeechConfig.TTS_MODE. If that setup fails, synthesizer stays null and the next
 * start command tries again. Each new message stops whatever is playing before it starts.
 */
package com.prirotix.guardian.service.tts;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;

import com.baidu.tts.chainofresponsibility.logger.LoggerProxy;
import com.baidu.tts.client.SpeechSynthesizer;
import com.prirotix.guardian.app.SpeechConfig;
import com.prirotix.guardian.tts.BaseTtsEngine;
import com.prirotix.guardian.tts.TtsConfig;
import com.prirotix.guardian.tts.TtsModel;
import com.prirotix.guardian.tts.TtsSpeaker;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 语音播报服务
 */
public class TTSService extends Service {


    /**
     * Null until initSynthesizer succeeds; onStartCommand checks it before every use.
     */
    protected BaseTtsEngine synthesizer;

    protected Map<String, String> buildParams() throws Exception {
        Map<String, String> params = new HashMap<>();
        //参数包括,说话人，音量，速度，音调
        params.put(SpeechSynthesizer.PARAM_SPEAKER, "0"); //默认说话人，设置为0
        params.put(SpeechSynthesizer.PARAM_VOLUME, "9");
        params.put(SpeechSynthesizer.PARAM_SPEED, "6");
        params.put(SpeechSynthesizer.PARAM_PITCH, "5");

        // loadModel returns null when the files cannot be read. The next line then throws, and
        // initSynthesizer's catch leaves synthesizer unset.
        TtsModel ttsModel = loadModel("F");
        params.put(SpeechSynthesizer.PARAM_TTS_TEXT_MODEL_FILE, ttsModel.getTextModelFile());
        params.put(SpeechSynthesizer.PARAM_TTS_SPEECH_MODEL_FILE, ttsModel.getSpeechModelFile());
        return params;

    }

    protected void initSynthesizer() {
        try {
            LoggerProxy.printable(true); //设置是否打印日志
            Map<String, String> params = buildParams();
            TtsConfig ttsConfig = new TtsConfig("YOUR_APP_ID", "YOUR_API_KEY",
                    "YOUR_SECRET_KEY", SpeechConfig.TTS_MODE, params);
            // Built with an empty message, so it only sets up the engine here; text arrives later
            // through speak.
            synthesizer = new TtsSpeaker(getApplicationContext(), ttsConfig, "");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        // Runs before super.onCreate, so the synthesizer is ready before the first start command.
        initSynthesizer();
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String message = intent.getStringExtra("msg");
        Log.i("bdtts", "收到了通知:" + message);
        if (synthesizer == null) {//初始化失败时重新初始化
            initSynthesizer();
        }
        if(synthesizer != null) {
            // Stopping first cuts off any message still playing, so a newer message replaces an
            // older one rather than queuing behind it.
            synthesizer.stop();
            synthesizer.speak(message);
        }
        // If the process is killed, the service is not recreated until another start command
        // arrives.
        return START_NOT_STICKY ;
    }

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
