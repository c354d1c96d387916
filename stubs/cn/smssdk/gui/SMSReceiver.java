// Stand-in for MobTech SMSSDK's SMSReceiver (cn.smssdk.gui), which is not served: reads incoming
// text messages and hands the verification code found in one to the listener.
package cn.smssdk.gui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SMSReceiver extends BroadcastReceiver {
    private static final Pattern CODE = Pattern.compile("(?<!\\d)(\\d{4,6})(?!\\d)");

    public interface VerifyCodeReadListener {
        void onReadVerifyCode(String code);
    }

    private final VerifyCodeReadListener listener;

    public SMSReceiver(VerifyCodeReadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        StringBuilder text = new StringBuilder();
        for (SmsMessage message : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
            if (message != null) {
                text.append(message.getMessageBody());
            }
        }
        Matcher matcher = CODE.matcher(text);
        if (text.indexOf("验证码") >= 0 && matcher.find()) {
            listener.onReadVerifyCode(matcher.group(1));
        }
    }
}
