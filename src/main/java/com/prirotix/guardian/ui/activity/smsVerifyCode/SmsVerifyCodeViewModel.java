/*
 * Backs SmsVerifyCodeActivity in the forgot-password flow. It detects a default country and checks
 * that the phone belongs to a user before SMSSDK sends a code. It runs a 30-step countdown on the
 * send button and submits the typed code. SMSSDK answers through one EventHandler registered in
 * the constructor and removed in onCleared. A completed submit posts verifySuccess only when the
 * returned data contains the phone stored by submitCode. countingDown here means the opposite of
 * the shared base model: true allows requesting another code.
 */
package com.prirotix.guardian.ui.activity.smsVerifyCode;

import android.Manifest;
import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.content.IntentFilter;
import android.support.annotation.NonNull;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.fenlatra.util.NetworkUtils;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;
import cn.smssdk.gui.SMSReceiver;

import com.prirotix.guardian.R;
import com.prirotix.guardian.data.http.request.CheckUserNameRequest;
import com.prirotix.guardian.api.UserAuthApi;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.util.ValueHolder;
import com.google.gson.Gson;
import com.mob.tools.utils.DeviceHelper;
import com.fenlatra.base.BaseViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class SmsVerifyCodeViewModel extends BaseViewModel {
    public MutableLiveData<String[]> countryLiveData = new MutableLiveData<>();
    public MutableLiveData<String> smsCodeLiveData = new MutableLiveData<>();
    public MutableLiveData<String> countdownText = new MutableLiveData<>();
    /**
     * False while the countdown runs; true once it ends or after any failed SMSSDK request, which
     * re-enables the send button.
     */
    public MutableLiveData<Boolean> countingDown = new MutableLiveData<>();
    public MutableLiveData<Boolean> verifySuccess = new MutableLiveData<>();
    /**
     * The send result starts the countdown, the submit result checks the phone, and every
     * non-complete result shows the error message.
     */
    EventHandler eventHandler = new EventHandler() {
        @Override
        public void afterEvent(int event, int result, Object data) {
            logInfo(tag, event + ";" + result + "---------------" + data);
            if (result == SMSSDK.RESULT_COMPLETE) {
                if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                    logInfo(tag, "验证码下发成功---------------");
                    showToastRes(R.string.sms_code_sent);
                    startCountdown();
                } else if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                    logInfo(tag, "验证码校验成功---------------");

                    // Matching is a substring test over every map value against the phone stored
                    // in submitCode; the first hit ends the loop.
                    HashMap<String, Object> map = (HashMap<String, Object>) data;
                    boolean phoneMatch = false;
                    Set<String> keys = map.keySet();
                    for (String key : keys) {
                        logInfo(tag, key + " = " + map.get(key).toString());
                        if (map.get(key).toString().contains(phone)) {
                            phoneMatch = true;
                            break;
                        }
                    }
                    if (phoneMatch) {
                        verifySuccess.postValue(true);
                    } else {
                        showToastRes(R.string.phone_number_not_match);
                    }
                }
            } else {
                // A failed request's data is expected to be a Throwable whose message is JSON
                // readable as ValueHolder; if the cast or parse throws, the raw data is shown
                // instead.
                try {
                    Throwable throwable = (Throwable) data;
                    Gson gson = new Gson();
                    ValueHolder valueHolder = gson.fromJson(throwable.getMessage(), ValueHolder.class);
                    showToast(valueHolder.getValue());
                    // Posting true lets the user request a new code right after a failed send or
                    // submit.
                    countingDown.postValue(true);
                    throwable.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast(String.valueOf(data));
                    countingDown.postValue(true);
                }
            }
        }

        @Override
        public void beforeEvent(int event, Object data) {
            super.beforeEvent(event, data);
        }

        @Override
        public void onRegister() {
            super.onRegister();
        }

        @Override
        public void onUnregister() {
            super.onUnregister();
        }
    };
    private SMSReceiver smsReceiver;
    private int countdownSeconds = 30;
    private Disposable countdownDisposable;
    /**
     * Written only by submitCode, so it holds the number of the latest submitted code when the
     * submit event arrives.
     */
    private String phone;

    public SmsVerifyCodeViewModel(@NonNull Application application) {
        super(application);
        registerSmsReceiver();
        SMSSDK.registerEventHandler(eventHandler);
    }

    /**
     * 根据运营商的MCC获取国家信息，获取不到时使用默认国家
     */
    private String[] detectCountry() {
        String[] country = null;
        String mcc = getMccOperator();
        if (!TextUtils.isEmpty(mcc)) {
            country = SMSSDK.getCountryByMCC(mcc);
        }

        if (country == null) {
            logInfo(tag, "no country found by MCC: " + mcc);
            country = SMSSDK.getCountry("42");
        }
        return country;
    }

    private String getMccOperator() {
        TelephonyManager tm = (TelephonyManager) getContext()
                .getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) {
            return null;
        }
        String operator = tm.getNetworkOperator();
        if (!TextUtils.isEmpty(operator)) {
            return operator;
        }
        return tm.getSimOperator();
    }

    private void registerSmsReceiver() {
        try {
            DeviceHelper helper = DeviceHelper.getInstance(getApplication());
            if (helper.checkPermission(Manifest.permission.RECEIVE_SMS)) {
                smsReceiver = new SMSReceiver(phone1 -> smsCodeLiveData.postValue(phone1));
                getApplication().registerReceiver(smsReceiver, new IntentFilter("android.provider.Telephony.SMS_RECEIVED"));
            }
        } catch (Throwable ignored) {
            ignored.printStackTrace();
            smsReceiver = null;
        }
    }

    public void loadCountry() {
        String[] country = detectCountry();
        if (country == null) {
            country = new String[]{"中国", "86"};
        }
        countryLiveData.postValue(country);
    }

    /**
     * Restarts any running countdown and posts a fresh value for countdownText and countingDown on
     * every tick.
     */
    public void startCountdown() {
        // countingDown 为 true 表示倒计时已结束，可以重新获取验证码
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        countdownDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // interval emits 0, 1, 2…; emission 0 shows "29 Sec." and emission 29 shows "0
                    // Sec.".
                    countdownText.postValue(String.valueOf(countdownSeconds - aLong - 1) + " Sec.");
                    // On emission 30 the computed "-1 Sec." is replaced at once by the sec_30
                    // text; postValue keeps only the latest pending value, so observers normally
                    // see just the sec_30 text.
                    if (aLong == 30) {
                        countdownDisposable.dispose();
                        countdownText.postValue(getContext().getString(R.string.sec_30));
                        countingDown.postValue(true);
                    } else {
                        // Each earlier tick keeps countingDown false so the send button stays
                        // disabled.
                        countingDown.postValue(false);
                    }
                });
        // Registered with the base composite as well, so clearing the ViewModel stops the timer.
        addCompositeDisposable(countdownDisposable);
    }


    public void unregisterSmsReceiver() {
        try {
            if (smsReceiver != null) {
                getApplication().unregisterReceiver(smsReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCleared() {
        SMSSDK.unregisterEventHandler(eventHandler);
        unregisterSmsReceiver();
        super.onCleared();
    }

    /**
     * The phone is not stored here; submitCode stores it before the submit event is matched.
     */
    private void requestVerifyCode(String country, String phone) {
        SMSSDK.getVerificationCode(country, phone);
    }

    public void checkUserAndSendCode(String country, String phone) {
        if (!TextUtils.isEmpty(country)) {
            // Sends the phone as plain text to checkUserName and requests a code only when Data is
            // true; errors go to ErrorConsumer.
            addCompositeDisposable(UserAuthApi.checkUserName(new CheckUserNameRequest(phone))
                    .subscribe(response -> {
                        if (response.Data) {
                            requestVerifyCode(country, phone);
                        } else {
                            showToastRes(R.string.user_not_ok);
                        }
                    }, new ErrorConsumer()));

        } else {
            showToastRes(R.string.please_input_phone_number);
        }
    }

    public void submitCode(String country, String phone, String code) {
        // Without a network the phone is not stored and nothing is submitted, only a toast is
        // shown.
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            // Stored before submitting because afterEvent reads it when SMSSDK reports the result.
            this.phone = phone;
            SMSSDK.submitVerificationCode(country, phone, code);
        } else {
            showToastRes(R.string.no_available_network);
        }
    }

}
