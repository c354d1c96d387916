/*
 * Holds the network side of registration and the starting country guess for RegisterActivity.
 * loadCaptcha asks for a challenge, stores its id in verificationId, then downloads the image
 * bytes and posts them to captchaImage. register copies that id into its request, so a captcha
 * must have been loaded first. It fetches an anti-forgery token that comes with a public key,
 * RSA-encrypts the user name and both passwords, and sends the request. On success it saves the
 * credentials locally and posts true; on any error it posts false. Each subscription is added to
 * the base class's composite disposable.
 */
package com.prirotix.guardian.ui.activity.register;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.support.annotation.NonNull;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.fenlatra.util.RsaUtils;

import cn.smssdk.SMSSDK;

import com.prirotix.guardian.R;
import com.prirotix.guardian.api.UserAuthApi;
import com.prirotix.guardian.data.http.request.RegisterRequest;
import com.prirotix.guardian.data.http.response.BaseHttpResponse;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.entity.ChallengeImageResponse;
import com.prirotix.guardian.entity.UserInfo;
import com.fenlatra.base.BaseViewModel;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

public class RegisterViewModel extends BaseViewModel {

    /**
     * Posted true after a successful registration and false after any error; the activity observes
     * it.
     */
    MutableLiveData<Boolean> registerResult = new MutableLiveData<>();
    MutableLiveData<byte[]> captchaImage = new MutableLiveData<>();
    private Disposable disposable;
    /**
     * Written by each loadCaptcha and read by register, so a request always carries the latest
     * challenge id.
     */
    private String verificationId;

    public RegisterViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Looks the country up from the carrier's MCC/MNC string. If that string is empty or unknown,
     * it falls back to SDK country "42". The result can still be null if that lookup fails, and
     * getCountryInfo handles that case.
     */
    private String[] selectCountryByCarrier() {
        String carrierOperator = getCarrierOperator();

        String[] current = null;

        if (!TextUtils.isEmpty(carrierOperator)) {
            current = SMSSDK.getCountryByMCC(carrierOperator);
        }

        if (current==null) {
            logWarning(tag, "no country found by MCC: " + carrierOperator);
            current = SMSSDK.getCountry("42");
        }

        return current;
    }

    /**
     * Prefers the network operator and uses the SIM operator only when the network value is empty.
     * Returns null when there is no TelephonyManager.
     */
    private String getCarrierOperator() {
        String carrier = null;
        TelephonyManager tm = (TelephonyManager)getContext().getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            carrier = tm.getNetworkOperator();
            if(TextUtils.isEmpty(carrier)) {
                carrier = tm.getSimOperator();
            }
        }

        return carrier;
    }

    public void register(String captcha, String phone, String password, String countryCode) {

        // The same password fills both the password field and the repeat field.
        RegisterRequest request = new RegisterRequest(captcha, phone, password, password, countryCode);
        request.VerificationId = verificationId;

        disposable = UserAuthApi.getAntiForgeryToken()
                .flatMap(response -> {
                    // Credentials are encrypted with the server's public key before sending
                    request.UserName = RsaUtils.encrypt(request.UserName, response.Data.PublicKey);
                    // The request fields are overwritten in place with ciphertext. The phone and
                    // password captured by register stay plain for the local save below.
                    request.Password = RsaUtils.encrypt(request.Password, response.Data.PublicKey);
                    request.RePassword = RsaUtils.encrypt(request.RePassword, response.Data.PublicKey);
                    // Sends the token from the same response together with the encrypted request.
                    return UserAuthApi.registerUser(response.Data.Token, request);
                })
                .subscribe(response -> {

                    showToastRes(R.string.message_register_succeed);

                    // Stores the plain phone and password, with the mobile number formed as code
                    // plus phone, for example "+86" followed by the digits.
                    UserInfo userInfo = new UserInfo();
                    userInfo.setUserName(phone);
                    userInfo.setUserPwd(password);
                    userInfo.setMobile(countryCode + phone);
                    getUserManager().saveUserInfo(userInfo);

                    registerResult.postValue(true);
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                        // ErrorConsumer handles the error first; false then makes the activity
                        // clear the captcha and load a new one.
                        registerResult.postValue(false);
                    }
                });

        addCompositeDisposable(disposable);
    }

    public String[] getCountryInfo() {
        String[] country = selectCountryByCarrier();
        // The fallback has the same shape as an SDK country: name, then dialing code.
        return country == null ? new String[]{"中国", "86"} : country;
    }

    public void loadCaptcha() {
        Disposable subscription = UserAuthApi.getChallengeImage()
                .flatMap((Function<BaseHttpResponse<ChallengeImageResponse>, ObservableSource<ResponseBody>>)
                        response -> {
                            // Each load overwrites the id, so an older challenge is never sent
                            // with register.
                            verificationId = response.Data.Challenge;
                            return UserAuthApi.getVerificationImage(response.Data.Challenge);
                        })
                .subscribeOn(Schedulers.io())
                .subscribe(responseBody -> {
                    // Reads the whole body into memory. postValue is needed because this runs off
                    // the main thread.
                    byte[] bytes = responseBody.bytes();
                    captchaImage.postValue(bytes);
                }, new ErrorConsumer());
        
        addCompositeDisposable(subscription);
    }
}
