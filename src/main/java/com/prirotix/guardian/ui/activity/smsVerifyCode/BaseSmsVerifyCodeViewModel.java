/*
 * Runs the SMS-code flow shared by verification screens. It picks a default country from the
 * phone's operator code and checks the user name against the server with an anti-forgery token and
 * RSA-encrypted name. It then asks SMSSDK to send a code and runs a 30-step countdown. Results
 * come back through one SMSSDK EventHandler registered in the constructor and removed in
 * onCleared. The handler posts to LiveData fields the screen observes. An optional SMS broadcast
 * receiver, registered only with RECEIVE_SMS permission, posts incoming codes to smsCodeLiveData.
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

import com.fenlatra.util.RsaUtils;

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

public class BaseSmsVerifyCodeViewModel extends BaseViewModel {
    /**
     * Null when permission was missing or registration threw; unregisterSmsReceiver relies on that
     * null check.
     */
    private SMSReceiver smsReceiver;
    public MutableLiveData<String[]> countryLiveData = new MutableLiveData<>();
    public MutableLiveData<String> smsCodeLiveData = new MutableLiveData<>();
    public MutableLiveData<String> countdownText = new MutableLiveData<>();
    /**
     * True while a countdown is running or a code was just sent; set back to false when the
     * countdown ends or any SMSSDK request fails.
     */
    public MutableLiveData<Boolean> countingDown = new MutableLiveData<>();
    public MutableLiveData<Boolean> verifySuccess = new MutableLiveData<>();
    /**
     * Set by requestVerifyCode and compared against the submit-event data; a submit result before
     * any code request has no phone to match.
     */
    private String phone;
    /**
     * SMSSDK reports every request through afterEvent. A completed send starts the countdown, and
     * a completed submit checks the phone. Any non-complete result goes to the error branch.
     */
    EventHandler eventHandler = new EventHandler() {
        @Override
        public void afterEvent(int event, int result, Object data) {
            logInfo(tag, event + ";" + result + "---------------" + data);
            if (result == SMSSDK.RESULT_COMPLETE) {
                if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                    logInfo(tag, "验证码下发成功---------------");
                    countingDown.postValue(true);
                    showToastRes(R.string.sms_code_sent);
                    startCountdown();
                } else if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                    logInfo(tag, "验证码校验成功---------------");

                    // Passes only if some value in the returned map contains the requested phone
                    // as a substring. Otherwise verifySuccess is not posted and a mismatch toast
                    // is shown.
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
                try {
                    // On failure, data is a Throwable whose message is parsed as JSON. If the cast
                    // or the parse throws, the raw data is shown and countingDown is reset.
                    Throwable throwable = (Throwable) data;
                    Gson gson = new Gson();
                    ValueHolder valueHolder = gson.fromJson(throwable.getMessage(), ValueHolder.class);
                    showToast(valueHolder.getValue());
                    countingDown.postValue(false);
                    throwable.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast(String.valueOf(data));
                    countingDown.postValue(false);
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
    /**
     * The tick limit below is the literal 30, so changing this field alters only the displayed
     * numbers, not when the countdown stops.
     */
    private int countdownSeconds = 30;
    private Disposable countdownDisposable;

    /**
     * Registration happens at construction, so the receiver and handler live as long as this
     * ViewModel; onCleared undoes both.
     */
    public BaseSmsVerifyCodeViewModel(@NonNull Application application) {
        super(application);
        registerSmsReceiver();
        SMSSDK.registerEventHandler(eventHandler);
    }

    /**
     * 根据运营商的MCC获取国家信息，获取不到时使用默认国家
     */
    private String[] detectCountry() {
        String[] country = null;
        // The operator string is passed as-is to SMSSDK's MCC lookup; an empty or missing one
        // skips straight to the fixed fallback.
        String mcc = getMccOperator();
        if (!TextUtils.isEmpty(mcc)) {
            country = SMSSDK.getCountryByMCC(mcc);
        }

        if (country == null) {
            logInfo(tag, "no country found by MCC: " + mcc);
            // When the MCC lookup fails or is skipped, SMSSDK's country with id "42" is used, the
            // same id the country picker preselects.
            country = SMSSDK.getCountry("42");
        }
        return country;
    }

    /**
     * Prefers the network operator and falls back to the SIM operator; returns null only when the
     * telephony service is unavailable.
     */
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
                // The SDK receiver reports the code text, which is posted so the screen can fill
                // in the code field.
                smsReceiver = new SMSReceiver(phone1 -> smsCodeLiveData.postValue(phone1));
                getApplication().registerReceiver(smsReceiver, new IntentFilter("android.provider.Telephony.SMS_RECEIVED"));
            }
        } catch (Throwable ignored) {
            ignored.printStackTrace();
            smsReceiver = null;
        }
    }

    /**
     * Adds a hard-coded {"中国", "86"} when even SMSSDK's fallback returns null; index 0 is the name
     * and index 1 the dial code.
     */
    public void loadCountry() {
        String[] country = detectCountry();
        if (country == null) {
            country = new String[]{"中国", "86"};
        }
        countryLiveData.postValue(country);
    }

    public void startCountdown() {
        // Disposing any earlier timer first keeps repeated sends from running two countdowns that
        // would both post text.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        countdownDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // interval emits 0, 1, 2…; emission 30 arrives after about 31 seconds, stops
                    // the timer and clears countingDown.
                    if (aLong == 30) {
                        countdownDisposable.dispose();
                        countingDown.postValue(false);
                    } else {
                        countingDown.postValue(true);
                        // With countdownSeconds 30, emission 0 shows "29 Sec." and emission 29
                        // shows "0 Sec.".
                        countdownText.postValue(String.valueOf(countdownSeconds - aLong - 1) + " Sec.");
                    }
                });
        // Also tracked by the base class's composite so it is disposed when the ViewModel is
        // cleared.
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
        // The handler is removed before the receiver so no late SMSSDK callback posts into a
        // cleared ViewModel.
        SMSSDK.unregisterEventHandler(eventHandler);
        unregisterSmsReceiver();
        super.onCleared();
    }

    private void requestVerifyCode(String country, String phone) {
        // The phone is stored before the SDK call so the later submit event can be matched against
        // it.
        this.phone = phone;
        SMSSDK.getVerificationCode(country, phone);
    }

    public void checkUserAndSendCode(String country, String phone) {
        if (!TextUtils.isEmpty(country)) {
            CheckUserNameRequest request = new CheckUserNameRequest(phone);
            // The request first fetches a token and public key, then encrypts UserName in place
            // before checking it. Only a true Data response leads to sending a code.
            addCompositeDisposable(UserAuthApi.getAntiForgeryToken()
                    .flatMap(tokenResponse -> {
                        request.UserName = RsaUtils.encrypt(request.UserName, tokenResponse.Data.PublicKey);
                        return UserAuthApi.checkUserNameNoAuth(tokenResponse.Data.Token, request);
                    })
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

    public void sendVerifyCode(String country, String phone) {
        if (!TextUtils.isEmpty(country)) {
            requestVerifyCode(country, phone);
        } else {
            showToastRes(R.string.please_input_phone_number);
        }
    }


}
